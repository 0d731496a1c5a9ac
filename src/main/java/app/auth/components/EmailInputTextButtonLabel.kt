/*
 * Shows the localized email-login label in a button row, in the text-button color at 15 sp with
 * medium weight.
 */
package app.auth.components

import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.milerix.android.R
import theme.AppColors

@Composable
internal fun RowScope.EmailInputTextButtonLabel() {
    // The RowScope receiver only limits callers to row content, and no row-specific modifier is
    // used.
    Text(
        text = stringResource(R.string.login_email_button),
        color = AppColors.textButtonLabel,
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium
    )
}
