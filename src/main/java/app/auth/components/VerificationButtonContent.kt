/*
 * Swaps a verify button's content between a 20 dp spinner while loading and the localized
 * auth_verify label the rest of the time.
 */
package app.auth.components

import theme.AppColors
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerix.android.R

@Composable
internal fun RowScope.VerificationButtonContent(loading: Boolean) {
    if (loading) {
        // The spinner takes the same buttonContent colour as the label, so the button's foreground
        // colour stays the same when loading toggles.
        CircularProgressIndicator(
            modifier    = Modifier.size(20.dp),
            color       = AppColors.buttonContent,
            strokeWidth = 2.dp
        )
    } else {
        Text(
            stringResource(R.string.auth_verify),
            color      = AppColors.buttonContent,
            fontSize   = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
