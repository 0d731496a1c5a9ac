/*
 * Draws the submit button's label: the full "next" action string in the on-primary colour at 16 sp
 * medium. The RowScope receiver limits it to row content such as a Button's.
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
 * 提交按钮标签
 */
@Composable
fun RowScope.SecondaryButtonLabel() {
    Text(
        text = stringResource(R.string.auth_action_next_full),
        color = AppColors.onPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
}
