/*
 * Renders the localized complete-registration string as a button label in the app's button text
 * colour, at 16 sp and medium weight.
 */
package app.auth.components

import com.milerix.android.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppColors

object ButtonLabelLambda {
    @Composable
    fun invoke(scope: RowScope) {
        // The text is read from resources on each composition, so it follows the device locale.
        Text(
            text = stringResource(R.string.complete_registration),
            color = AppColors.buttonText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
