/*
 * Shows the fixed complete-registration text for the password step's button, in the theme content
 * color at 16sp medium weight. Unlike the other button labels, it has no loading state.
 */
package app.auth.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.milerix.android.R
import androidx.compose.ui.graphics.Color
import theme.AppColors

/**
 * 密码验证按钮文本
 */
@Composable
fun RowScope.PasswordInputButtonLabel() {
    // As a RowScope extension, it can only be called from inside a Row content lambda, such as a
    // Button's.
    Text(
        text = stringResource(R.string.auth_complete_registration),
        color = Color(AppColors.contentColor.toULong()),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
}
