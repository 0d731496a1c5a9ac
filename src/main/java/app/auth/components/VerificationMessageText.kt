/*
 * Displays a centred 13 sp message in the secondary text colour with 12 dp padding on every side;
 * as a ColumnScope extension it can only be called from inside a Column.
 */
package app.auth.components

import theme.AppColors
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun ColumnScope.VerificationMessageText(text: String) {
    Text(
        text       = text,
        modifier   = Modifier.padding(12.dp),
        color      = AppColors.textSecondary,
        fontSize   = 13.sp,
        textAlign  = TextAlign.Center
    )
}
