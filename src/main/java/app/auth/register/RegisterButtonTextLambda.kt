/*
 * Shows the localized register-tab label as button text in the theme's button color at 16sp medium
 * weight; as a RowScope extension it can only be called inside Row-scoped content.
 */
package app.auth.register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppColors
import com.milerix.android.R

/**
 * 注册按钮文本的 Lambda
 *  - 使用本地化字符串作为按钮文本
 */
@Composable
public  fun RowScope.RegisterButtonTextLambda() {
    Text(
        text = stringResource(R.string.step_auth_register_tab),
        color = AppColors.buttonText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
}
