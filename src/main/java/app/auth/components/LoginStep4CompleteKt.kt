/*
 * Starts the final login step as soon as it is shown and displays the outcome in a bordered card.
 * A change in stepData starts a submit through SubmitLoginEffect, while two other effects watch
 * the view model's form state. One waits after a success flag and then calls onLoginSuccess; the
 * other copies an error into local state. The loading and errorMessage states are owned here and
 * handed to the card content, so the effects and the content read the same values.
 */
package app.auth.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.register.LoginStepData
import com.milerix.android.ui.screens.auth.AuthViewModel
import theme.AppColors
import theme.AppShapes

/**
 * 第四步登录成功组件
 * 自动开始登录并在成功后回调
 * 
 * @param stepData 步骤数据
 * @param onLoginSuccess 登录成功回调
 * @param modifier 修饰符
 * @param model 认证ViewModel
 */
@Composable
fun LoginStep4Complete(
    stepData: LoginStepData,
    onLoginSuccess: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    model: AuthViewModel = hiltViewModel()
) {
    // Kept across recompositions: the submit effect sets it to true, and both state watchers reset
    // it to false.
    val loading = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val uiState by model.formStateFlow.collectAsState()

    // 监听登录成功
    LaunchedEffect(uiState.isSuccess) {
        if (uiState.isSuccess == true) {
            // The success state shows for the 1.5 s before leaving.
            loading.value = false
            kotlinx.coroutines.delay(
                timeMillis = 1500.toLong()
            )
            onLoginSuccess()
        }
    }

    // 监听错误
    LaunchedEffect(uiState.error) {
        // Keyed on the error value, so the same error arriving twice in a row does not fire again;
        // a null error leaves the old message shown.
        uiState.error?.let {
            errorMessage.value = uiState.error
            loading.value = false
        }
    }

    // 自动开始登录
    LaunchedEffect(stepData) {
        // A new stepData restarts this effect and cancels the previous run; loading is set to true
        // before the submit begins.
        loading.value = true

        // 传送邮箱、密码与验证码
        SubmitLoginEffect(model, stepData, loading, null).invokeSuspend(Result.success(Unit))
    }

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppShapes.cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = AppColors.cardBackground
        ),
        elevation = CardDefaults.cardElevation(0.dp),
        border = BorderStroke(1.dp, AppColors.cardBorder)
    ) {
        // The returned content is invoked with the card's column scope as its receiver.
        LoginStep4CompleteContent(model, loading, model.formStateFlow.collectAsState(), errorMessage)(this)
    }

}
