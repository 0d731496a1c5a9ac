/*
 * Runs a four-step login wizard driven by two pieces of remembered state: the step number and the
 * data typed so far. Each step's content reads the fields it needs and writes edits back by
 * replacing the whole stepData with a copy, which triggers recomposition. Steps advance either
 * from the content's own onNext or from the bottom navigation buttons. Both back controls share
 * one rule: go back a step, or call onNavigateBack from step 1. Step 4 finishes by calling
 * onLoginSuccess.
 */
package app.auth.register

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth.components.EmailInputCard
import app.auth.components.LoginStep2PasswordInput
import app.auth.components.LoginStep3VerificationCode
import app.auth.components.LoginStep4Complete
import app.auth.components.StepNavigationButtons
import app.auth.components.StepProgressIndicator
import theme.AppShapes
import app.theme.AuthColors

/**
 * 登录步骤屏幕组件
 * 
 * 4步登录流程：
 * 步骤1：邮箱输入
 * 步骤2：密码输入
 * 步骤3：验证码输入
 * 步骤4：登录完成确认
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginStepScreen(
    onLoginSuccess: () -> Unit,
    onNavigateToRegister: () -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The shown transitions keep this within 1..4; because it uses remember rather than
    // rememberSaveable, it resets to 1 when the screen leaves composition or the activity is
    // recreated.
    var currentStep by remember { mutableIntStateOf(1) }
    // All three fields start empty, so the bottom Next button is disabled until the email is
    // typed.
    var stepData by remember { mutableStateOf(LoginStepData("", "", "")) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The top bar uses the same back rule as onPrevious below, so both controls behave the
        // same way.
        Column(modifier = Modifier) {
            TopAppBar(
                title = { Text("Login") },
                navigationIcon = {
                    // 第一步之后返回上一步，否则退出登录流程
                    IconButton(onClick = {
                        if (currentStep > 1) currentStep-- else onNavigateBack()
                    }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = AuthColors.TopBar,
                    navigationIconContentColor = AuthColors.OnTopBar,
                    titleContentColor = AuthColors.OnTopBar,
                    actionIconContentColor = AuthColors.OnTopBar
                )
            )

            Card(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp).fillMaxWidth(),
                shape = RoundedCornerShape(AppShapes.CardCornerRadius),
                colors = CardDefaults.cardColors(containerColor = AuthColors.CardBackground),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                border = BorderStroke(1.dp, AuthColors.CardBorder)
            ) {
                // The indicator gets the raw step number and redraws whenever currentStep changes.
                StepProgressIndicator(
                    step = currentStep,
                    modifier = Modifier.padding(16.dp)
                )
            }

            // weight(1f) gives this box all the vertical space left in the Column, which keeps the
            // navigation buttons pinned to the bottom.
            Box(
                modifier = Modifier.weight(1f).padding(24.dp),
                contentAlignment = Alignment.Center
            ) {
                // There is no else branch, so a step outside 1..4 would show an empty box.
                when (currentStep) {
                    1 -> {
                        // This onNext moves to step 2 without the blank check used by the bottom
                        // button, so any check here is left to EmailInputCard.
                        EmailInputCard(
                            email = stepData.email,
                            onEmailChange = { stepData = stepData.copy(email = it) },
                            onNext = { currentStep = 2 },
                            onNavigateToRegister = onNavigateToRegister
                        )
                    }
                    2 -> {
                        LoginStep2PasswordInput(
                            email = stepData.email,
                            password = stepData.password,
                            onPasswordChange = { stepData = stepData.copy(password = it) },
                            onNext = { currentStep = 3 }
                        )
                    }
                    3 -> {
                        // The code step also gets email and password, because it has no other
                        // access to stepData.
                        LoginStep3VerificationCode(
                            email = stepData.email,
                            password = stepData.password,
                            verificationCode = stepData.verificationCode,
                            onVerificationCodeChange = { stepData = stepData.copy(verificationCode = it) },
                            onNext = { currentStep = 4 }
                        )
                    }
                    4 -> {
                        // The whole stepData and the success callback go to step 4, so login can
                        // finish from this content as well as from the bottom button.
                        LoginStep4Complete(
                            stepData = stepData,
                            onLoginSuccess = onLoginSuccess
                        )
                    }
                }
            }

            // This repeats the checks in onNext below, so the button's enabled state matches what
            // a tap would do. For example, an email of three spaces is blank, so the button is
            // disabled at step 1.
            val canProceed = when (currentStep) {
                1 -> !stepData.email.isBlank()
                2 -> !stepData.password.isBlank()
                3 -> !stepData.verificationCode.isBlank()
                4 -> true
                else -> false
            }
            // Only step 4 relabels the forward button, because that is the step where it calls
            // onLoginSuccess.
            val nextButtonText = if (currentStep == 4)
                stringResource(com.milerix.android.R.string.auth_complete_login)
            else
                stringResource(com.milerix.android.R.string.common_button_next)
            val backButtonText = stringResource(com.milerix.android.R.string.common_button_back)

            // onNext checks the same blank conditions again, so a blank field leaves the step
            // unchanged even if the call arrives while enabled is false.
            StepNavigationButtons(
                step = currentStep,
                onPrevious = {
                    if (currentStep > 1) currentStep-- else onNavigateBack()
                },
                onNext = {
                    when (currentStep) {
                        1 -> {
                            if (stepData.email.isNotBlank()) {
                                currentStep = 2
                            }
                        }
                        2 -> {
                            if (stepData.password.isNotBlank()) {
                                currentStep = 3
                            }
                        }
                        3 -> {
                            if (stepData.verificationCode.isNotBlank()) {
                                currentStep = 4
                            }
                        }
                        4 -> {
                            // The step stays at 4 here, so what happens next depends on the
                            // caller's onLoginSuccess.
                            onLoginSuccess()
                        }
                    }
                },
                enabled = canProceed,
                modifier = Modifier.padding(24.dp),
                nextButtonText = nextButtonText,
                previousButtonText = backButtonText
            )
        }
    }
}
