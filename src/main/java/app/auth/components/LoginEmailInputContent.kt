/*
 * Lays out the email-entry step of the forgot-password flow as a scrollable, centered column. The
 * column holds a title, a hint, the email field, an optional error line, a send button and a back
 * button. The email and the loading flag arrive as plain values. The error is a shared
 * MutableState that this content both reads and clears. Typing goes through TextInputHandler,
 * which forwards the text and resets the error. Sending goes through ActionLambda, which receives
 * the current email, the context and that same error state.
 */
package app.auth.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import theme.AppColors
import theme.AppShapes
import com.milerix.android.R
import ui.screens.user.ActionLambda

/**
 * The caller owns the email value, so the field shows only what onEmailChange writes back to it.
 */
@Composable
fun LoginEmailInputContent(
    email: String,
    onEmailChange: (String) -> Unit,
    isLoading: Boolean,
    context: Context,
    onSendClick: () -> Unit,
    onBackClick: () -> Unit,
    errorMsg: MutableState<String?>,
) {
    // verticalScroll keeps the content reachable when the keyboard or a small screen leaves too
    // little height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.auth_forgot_title),
            color = AppColors.primary,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.5.sp,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.auth_forgot_email_hint),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The handler is remembered per onEmailChange instance, so a new callback builds a new
        // handler while a stable one is reused across recompositions. Kind 0 accepts any text,
        // unlike the digit-only kinds.
        OutlinedTextField(
            value = email,
            onValueChange = remember(onEmailChange) { TextInputHandler(0, onEmailChange, errorMsg) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.auth_email)) },
            leadingIcon = { EmailInputIconLambda.INSTANCE.invoke(currentComposer, 0) },
            isError = errorMsg.value != null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            shape = RoundedCornerShape(AppShapes.inputCornerRadius),
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = AppColors.primary,
                focusedBorderColor = AppColors.primary,
                focusedLabelColor = AppColors.primary,
            ),
        )
        // The error line and its spacer appear only while errorMsg holds text. The field's isError
        // flag follows the same null check, so both disappear together when typing resets the
        // error.
        errorMsg.value?.let { msg ->
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = msg, modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
        }
        if (isLoading) {
            Spacer(modifier = Modifier.height(24.dp))
            // The click handler is rebuilt whenever email, context or onSendClick changes, so it
            // never captures a stale address. errorMsg is not a key because the same state object
            // is passed each time.
            Button(
                onClick = remember(email, context, onSendClick) { ActionLambda(onSendClick, email, context, errorMsg) } as () -> Unit,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                enabled = true,
                shape = RoundedCornerShape(AppShapes.buttonCornerRadius),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp, pressedElevation = 8.dp),
            ) { EmailInputButtonLabel() }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Back delegates straight to onBackClick without touching the error state.
        TextButton(
            onClick = onBackClick,
            modifier = Modifier.fillMaxWidth(),
            content = { TextButtonLabel() },
        )
    }
}
