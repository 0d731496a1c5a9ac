/*
 * Wraps the email-entry content in a flat, bordered, full-width card and maps this card's
 * callbacks onto the content's parameter names: onNext becomes the send action,
 * onNavigateToRegister becomes the back action, and showSubmitButton is passed as the loading
 * flag.
 */
package app.auth.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppShapes

/**
 * 邮箱输入卡片
 */
@Composable
fun EmailInputCard(
    email: String,
    onEmailChange: (String) -> Unit,
    onNext: () -> Unit,
    onNavigateToRegister: () -> Unit,
    modifier: Modifier = Modifier,
    showSubmitButton: Boolean = false
) {
    // Read here so the content receives the current Android context.
    val context = LocalContext.current
    // Error message for the email field, owned by this card and handed down as state. It survives
    // recomposition but starts again at null whenever the card re-enters composition.
    val emailError = remember { mutableStateOf<String?>(null) }
    
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        shape = RoundedCornerShape(AppShapes.cardCornerRadius),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
        border = BorderStroke(1.dp, AppColors.cardBorder)
    ) {
        LoginEmailInputContent(
            email = email,
            onEmailChange = onEmailChange,
            isLoading = showSubmitButton,
            context = context,
            onSendClick = onNext,
            onBackClick = onNavigateToRegister,
            errorMsg = emailError
        )
    }
}
