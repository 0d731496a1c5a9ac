/*
 * Shows the localized auth_verify_continue label at 16 sp, medium weight, in the button content
 * colour, the same size and weight VerificationButtonContent uses for its auth_verify label.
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
internal fun RowScope.VerificationButtonLabel() {
    Text(
        stringResource(R.string.auth_verify_continue),
        color      = AppColors.buttonContent,
        fontSize   = 16.sp,
        fontWeight = FontWeight.Medium
    )
}
