/*
 * Wraps three different no-argument click actions in one function object, chosen by `variant`,
 * with four untyped slots that each branch casts. Variant 0 launches a password change from three
 * text states. Variant 4 checks an email and either shows an error or calls `onValid`. Any other
 * variant starts an eSIM job, or asks for storage permission on older Android versions.
 */
package ui.screens.user

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.activity.result.ActivityResultLauncher
import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.milerix.android.R
import com.milerix.android.data.model.Esim
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.account.ChangePasswordLambda
import ui.account.PasswordViewModel
import esim.ui.EsimLoadJob
import esim.ui.EsimReloadJob

class ActionLambda(
    public val variant: Int,
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
    public val fourth: Any?,
) : () -> Any? {

    /**
     * The arguments are stored as errorState second and email third, unlike their parameter order,
     * because the variant 4 branch reads them back in that slot order.
     */
    public constructor(onValid: () -> Any?, email: String, context: Context, errorState: MutableState<String?>)
            : this(4, onValid, errorState, email, context)

    override fun invoke(): Any? = when (variant) {
        0 -> {
            val viewModel = first as PasswordViewModel
            val currentPasswordState = second as MutableState<*>
            val newPasswordState = third as MutableState<*>
            val confirmPasswordState = fourth as MutableState<*>
            // The state values are read when the action runs, not when it is built, so the latest
            // entered text is sent, and each value must be a String or the cast throws.
            val currentPassword = currentPasswordState.value as String
            val newPassword = newPasswordState.value as String
            val confirmPassword = confirmPasswordState.value as String
            // The change runs in `viewModelScope`, so it is cancelled if the view model is
            // cleared.
            viewModel.viewModelScope.launch {
                ChangePasswordLambda(viewModel, newPassword, confirmPassword, currentPassword).change()
            }
            Unit
        }

        4 -> {
            val onValid = first as () -> Any?
            val email = third as String
            val context = fourth as Context
            val errorState = second as MutableState<String?>
            // `isBlank` treats both an empty string and a whitespace-only string as missing.
            if (email.isBlank()) {
                errorState.value = context.getString(R.string.coupon_error_empty)
            } else {
                // The check only needs an "@" and a "." somewhere in the text, so "a.b@c" passes
                // while "user@host" fails.
                if (email.contains("@", false) && email.contains(".", false)) {
                    // The error is cleared before `onValid` runs, so an earlier message does not
                    // stay on screen.
                    errorState.value = null
                    onValid.invoke()
                } else {
                    errorState.value = context.getString(R.string.email_invalid)
                }
            }
            Unit
        }

        else -> {
            val scope = first as CoroutineScope
            val context = second as Context
            val permissionLauncher = third as ActivityResultLauncher<String>
            val esim = fourth as Esim
            // On API 29 (Q) and above, no storage permission is checked and `EsimLoadJob` starts
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scope.launch(block = EsimLoadJob(context, esim))
            } else {
                // Below Q, `EsimReloadJob` runs only when write permission is granted. Otherwise
                // the permission is requested and no job starts on this call.
                if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    scope.launch(block = EsimReloadJob(context, esim))
                } else {
                    permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null)
                }
            }
            Unit
        }
    }
}
