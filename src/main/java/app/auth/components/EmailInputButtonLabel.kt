/*
 * Supplies the send-code button label: a string resource in onPrimary color, at 16sp and medium
 * weight.
 */
package app.auth.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import theme.AppColors
import com.milerix.android.R

/**
 * The RowScope receiver limits calls to Row-scoped content, such as a Button's.
 */
@Composable
internal fun RowScope.EmailInputButtonLabel() {
    Text(
        text = stringResource(R.string.auth_forgot_send_code),
        color = AppColors.onPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
    )
}
