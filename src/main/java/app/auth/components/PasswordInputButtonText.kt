/*
 * Draws the localized auth_next label at 15 sp, medium weight, in the button content colour; as a
 * RowScope extension it can only be called inside a Row's content lambda.
 */
package app.auth.components

import theme.AppColors
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.milerix.android.R

@Composable
internal fun RowScope.PasswordInputButtonText() {
    Text(
        stringResource(R.string.auth_next),
        color = AppColors.buttonContent,
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium
    )
}
