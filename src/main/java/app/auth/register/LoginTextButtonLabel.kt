/*
 * Renders the forgot-password text in the link color at 14sp. The RowScope receiver limits calls
 * to a Row's content, such as a button's label slot.
 */
package app.auth.register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.milerix.android.R

import app.theme.AuthColors

@Composable
internal fun RowScope.LoginTextButtonLabel() {
    Text(
        text = stringResource(R.string.forgot_password),
        color = AuthColors.linkText,
        fontSize = 14.sp
    )
}
