/*
 * Draws the text button's label: the no-account string in the primary colour at 15 sp medium. It
 * can only be called inside row content such as a TextButton's.
 */
package app.auth.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.milerix.android.R
import theme.AppColors

/**
 * 文本按钮标签
 */
@Composable
fun RowScope.TextButtonLabel() {
    Text(
        text = stringResource(R.string.auth_no_account),
        color = AppColors.primary,
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium
    )
}
