/*
 * Draws the first sign-up step as a card: an email field, an inline error line, a Next button and
 * a link back to login. The pieces share two remembered states. The text handler and the Next
 * action clear or set errorMessage, which drives both the field's error outline and the error
 * text. The action sets loading, which disables the button and swaps its label for a spinner. The
 * caller owns the email itself, which comes back in through email and onEmailChange.
 */
package app.auth.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.milerix.android.R
import com.milerix.android.ui.screens.auth.StepAuthViewModel
import theme.AppColors
import theme.AppShapes
import ui.screens.user.AuthFormAction

/** Mail providers whose addresses can register. */
internal val allowedEmailDomains = listOf(
    "gmail.com", "outlook.com", "hotmail.com", "yahoo.com", "icloud.com", "qq.com", "163.com", "126.com", "foxmail.com"
)

/**
 * 注册第 1 步：邮箱。Next checks the format and the domain, then asks the server whether the
 * address is taken; a free address moves on through onNext.
 */
@Composable
fun EmailInput(
    email: String,
    onEmailChange: (String) -> Unit,
    onNext: () -> Unit,
    onNavigateToLogin: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: StepAuthViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Remembered so the message and the busy flag survive recomposition. They start over as null
    // and false when the card leaves the composition.
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(false) }
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        shape = RoundedCornerShape(AppShapes.cardCornerRadius),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, AppColors.cardBorder)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RegisterStep1EmailLabel(this)
            // The change handler is remembered per onEmailChange, so it is rebuilt only when the
            // caller hands in a new callback. It also gets errorMessage, so an edit can touch the
            // error state.
            OutlinedTextField(
                value = email,
                onValueChange = remember(onEmailChange) { TextInputHandler(0, onEmailChange, errorMessage) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.auth_email)) },
                leadingIcon = { RegisterEmailIconLambda.INSTANCE.invoke(currentComposer, 0) },
                isError = errorMessage.value != null,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                shape = RoundedCornerShape(AppShapes.inputCornerRadius)
            )
            // Shown only while errorMessage is non-null, the same test that turns the field's
            // outline red.
            errorMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 12.sp) }
            // Keyed on email as well as viewModel and onNext because the action captures the
            // address as a String value. Without the email key, a click would check whatever was
            // typed when the action was first built.
            Button(
                onClick = remember(email, viewModel, onNext) {
                    AuthFormAction(email, context, allowedEmailDomains, viewModel, errorMessage, loading, onNext)
                } as () -> Unit,
                enabled = !loading.value,
                modifier = Modifier.fillMaxWidth().height(56.dp),
                shape = RoundedCornerShape(AppShapes.buttonCornerRadius)
            ) {
                // While loading is true the button is disabled and shows a 20 dp spinner instead
                // of its label, so a check in progress cannot be started again from this button.
                if (loading.value) CircularProgressIndicator(Modifier.size(20.dp), color = AppColors.OnPrimary, strokeWidth = 2.dp)
                else PasswordInputButtonText()
            }
            TextButton(onClick = onNavigateToLogin) { EmailInputTextButtonLabel() }
        }
    }
}
