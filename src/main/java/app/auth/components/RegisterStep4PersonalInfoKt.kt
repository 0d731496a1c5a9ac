/*
 * Shows the fourth registration step, for name and optional postal code, inside a flat card with a
 * border. The name and postal code values come from the caller along with their change callbacks.
 * The composable keeps four local state holders: a name error, a submitting flag, a local error
 * and a completion flag. It passes them, with the email, password and view model, to
 * RegisterStep4PersonalInfoContent. When a write sets the completion flag to true, a
 * LaunchedEffect keyed on that flag calls onComplete.
 */
@file:JvmName("RegisterStep4PersonalInfoKt")

package app.auth.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.milerix.android.R
import com.milerix.android.ui.screens.auth.StepAuthViewModel
import theme.AppColors
import theme.AppShapes

/**
 * 步骤4：填写个人信息
 */
@Composable
fun RegisterStep4PersonalInfo(
    email: String,
    password: String,
    name: String,
    postalCode: String?,
    onNameChange: (String) -> Unit,
    onPostalCodeChange: ((String) -> Unit)?,
    onComplete: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    viewModel: StepAuthViewModel = hiltViewModel()
) {
    // 订阅步骤状态，状态变化时触发重组
    viewModel.stepStateFlow.collectAsState()

    // 国际化字符串
    val stepTitle = stringResource(R.string.register_step_4_title)
    // The back and next labels are resolved from resources here and passed down to the content as
    // plain strings.
    val nextText = stringResource(R.string.next)
    val backText = stringResource(R.string.back)

    // 本地UI状态
    val nameError = remember { mutableStateOf<String?>(null) }
    // Each holder is kept with remember, so its value survives recomposition but resets once this
    // composable leaves the composition.
    val isSubmitting = remember { mutableStateOf(false) }
    val localError = remember { mutableStateOf<String?>(null) }
    val isCompleted = remember { mutableStateOf(false) }

    // 完成后回调 onComplete
    LaunchedEffect(isCompleted.value) {
        // The effect reruns each time the flag changes, and this check skips the initial false
        // run. As a result, onComplete fires only when the flag goes from false to true.
        if (isCompleted.value) {
            onComplete()
        }
    }

    // With elevation at zero, the 1dp border alone sets the card apart from its background.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppShapes.CardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = AppColors.CardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, AppColors.CardBorder)
    ) {
        // The holders are passed as MutableState rather than plain values, so the content can
        // write to them and cause this composable to recompose.
        RegisterStep4PersonalInfoContent(
            name = name,
            onNameChange = onNameChange,
            postalCode = postalCode,
            onPostalCodeChange = onPostalCodeChange,
            stepTitle = stepTitle,
            nextText = nextText,
            backText = backText,
            viewModel = viewModel,
            email = email,
            password = password,
            isCompleted = isCompleted,
            isSubmitting = isSubmitting,
            nameError = nameError,
            localError = localError
        )
    }
}
