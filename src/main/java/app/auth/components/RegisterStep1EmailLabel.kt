/*
 * Draws one centered label from the user_email_label resource, padded 16 dp on every side, in the
 * secondary text color at 13 sp with medium weight.
 */
package app.auth.components

import com.milerix.android.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * 注册第 1 步卡片中的居中提示文字。
 */
object RegisterStep1EmailLabel {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // TextAlign.Center centers the lines within the text's own width. Where the text sits
        // horizontally in the column depends on the caller's alignment.
        Text(
            stringResource(R.string.user_email_label),
            Modifier.padding(16.dp),
            color = AppColors.textSecondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}
