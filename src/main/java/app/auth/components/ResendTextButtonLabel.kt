/*
 * Chooses the resend button's label. While loading it shows a 16dp spinner. Otherwise it shows the
 * countdown text formatted with the remaining seconds while that number is above zero, else the
 * plain resend text.
 */
package app.auth.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milerix.android.R

@Composable
fun RowScope.ResendTextButtonLabel(
    isLoading: MutableState<Boolean>,
    countdownSeconds: IntState
) {
    if (isLoading.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            strokeWidth = 2.dp
        )
    } else {
        // Loading takes priority over the countdown. For example, with countdownSeconds at 42 and
        // not loading, the countdown string receives 42 as its format argument; at 0 the plain
        // resend text appears.
        if (countdownSeconds.intValue > 0) {
            Text(stringResource(R.string.auth_resend_verification_countdown, countdownSeconds.intValue))
        } else {
            Text(stringResource(R.string.auth_resend_verification))
        }
    }
}
