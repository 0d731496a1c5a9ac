/*
 * Runs a four-step sign-up flow on one screen: email, password with confirmation, a six-character
 * verification code, then name and postal code. Two pieces of remembered state drive it, the
 * current step number and one RegisterStepData value. Each step's input callbacks replace that
 * value with a modified copy. The step changes through each step's own onNext, the bottom
 * navigation buttons, or the top bar's back icon, which leaves the screen through onNavigateBack
 * only from step 1.
 */
package app.auth.register

import com.milerix.android.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.IconButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth.components.EmailInput
import app.auth.components.RegisterPasswordInput
import app.auth.components.showEmailVerification
import app.auth.components.RegisterStep4PersonalInfo
import app.auth.components.StepNavigationButtons
import theme.AppShapes
import androidx.compose.ui.graphics.Color
import theme.AppColors

/**
 * The caller supplies only the three navigation callbacks. All form state lives inside this
 * function, and none of the entered data is handed back through onRegisterSuccess.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisterStepScreen(
    onRegisterSuccess: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The MutableIntState object itself, not its Int value, is passed to both step indicators.
    // Each indicator can then read the step on its own and redraw whenever any handler changes it.
    val stepState = remember { mutableIntStateOf(1) }
    var step by stepState
    // Every field starts empty, so the step-1 Next button stays disabled until an email is typed.
    // remember keeps this data across recompositions but not when the activity is recreated, so a
    // rotation would reset the whole flow to step 1.
    var registerData by remember { mutableStateOf(RegisterStepData("", "", "", "", "", "")) }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 顶部栏：显示步骤指示器
            TopAppBar(
                title = {
                    RegisterStepIndicatorContent(
                        currentStep = stepState
                    )
                },
                navigationIcon = {
                    IconButton(onClick = {
                        if (step > 1) step-- else onNavigateBack()
                    }) { BackIconContent.INSTANCE.invoke(currentComposer, 0) }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = AppColors.background,
                    navigationIconContentColor = AppColors.onBackground,
                    titleContentColor = AppColors.onBackground,
                    actionIconContentColor = AppColors.onBackground
                )
            )

            // 步骤指示器卡片
            Card(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(AppShapes.medium),
                colors = CardDefaults.cardColors(
                    containerColor = Color(AppColors.surface.toULong())
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 0.dp
                ),
                border = BorderStroke(1.dp, AppColors.outline)
            ) {
                RegisterStepIndicatorContent(
                    currentStep = stepState
                )
            }

            // 内容区域
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // weight(1f) gives the step content all the height left in the column. That keeps
                // StepNavigationButtons pinned below it at the bottom.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // 根据步骤显示不同内容
                    when (step) {
                        // The onNext callbacks inside the steps set an absolute step number. They
                        // don't check canProceed, so each step component decides for itself when
                        // to call them.
                        1 -> EmailInput(
                            email = registerData.email,
                            onEmailChange = { registerData = registerData.copy(email = it) },
                            onNext = { step = 2 },
                            onNavigateToLogin = onNavigateToLogin,
                        )

                        2 -> RegisterPasswordInput(
                            email = registerData.email,
                            password = registerData.password,
                            confirmPassword = registerData.confirmPassword,
                            onPasswordChange = { registerData = registerData.copy(password = it) },
                            onConfirmPasswordChange = {
                                registerData = registerData.copy(confirmPassword = it)
                            },
                            onNext = { step = 3 }
                        )

                        3 -> showEmailVerification(
                            email = registerData.email,
                            verificationCode = registerData.verificationCode,
                            onVerificationCodeChange = {
                                registerData = registerData.copy(verificationCode = it)
                            },
                            onNext = { step = 4 }
                        )

                        // The step's postal-code value is read from and written to
                        // registerData.phone. onComplete calls onRegisterSuccess directly with no
                        // arguments.
                        4 -> RegisterStep4PersonalInfo(
                            email = registerData.email,
                            password = registerData.password,
                            name = registerData.name,
                            postalCode = registerData.phone,
                            onNameChange = { registerData = registerData.copy(name = it) },
                            onPostalCodeChange = { registerData = registerData.copy(phone = it) },
                            onComplete = onRegisterSuccess,
                        )
                    }
                }

                // 当前步骤的输入是否允许继续
                val canProceed = when (step) {
                    // isNotBlank rejects whitespace-only input. For example, "  " leaves Next
                    // disabled, while "a@b" enables it.
                    1 -> registerData.email.isNotBlank()
                    2 -> registerData.password.isNotBlank() && registerData.confirmPassword.isNotBlank()
                    // Only the length is checked, not whether the characters are digits. For
                    // example, "12345" keeps Next disabled and "abc123" enables it.
                    3 -> registerData.verificationCode.length == 6
                    else -> false
                }

                // 导航按钮
                StepNavigationButtons(
                    step = step,
                    onPrevious = { if (step > 1) step-- },
                    onNext = { if (step < 4) step++ else step = 1 },
                    enabled = canProceed,
                    modifier = Modifier.padding(24.dp),
                    previousButtonText = stringResource(R.string.previous_step),
                    nextButtonText = stringResource(R.string.next_step)
                )
            }
        }
    }
}
