/*
 * Draws the inner content of a filled refresh button: a 24 dp refresh icon, a gap of
 * AppDimens.spacing and a bold title-medium label. Both the icon and the label are tinted with
 * AppColors.buttonContent.
 */
package esim.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milerix.android.R
import theme.AppColors
import theme.AppDimens

/**
 * 按钮内容：居中的刷新图标和加粗文字。
 */
@Composable
internal fun RowScope.RefreshButtonContent() {
    // Arrangement.Center centres the icon and label horizontally within whatever width this Row
    // receives. When the Row only wraps its content, this centring has no visible effect.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so screen readers rely on the label to name the
        // action.
        Icon(
            Icons.Default.Refresh,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppColors.buttonContent
        )
        // The gap comes from AppDimens rather than a fixed dp value, so it follows the theme's
        // spacing.
        Spacer(modifier = Modifier.width(AppDimens.spacing))
        Text(
            stringResource(R.string.txt_refresh),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
            color = AppColors.buttonContent
        )
    }
}
