/*
 * Draws the inner content of an outlined refresh button: an 18 dp refresh icon, an 8 dp gap and a
 * medium-weight title-small label.
 */
package esim.ui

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

/**
 * 描边按钮内容：刷新图标和文字，使用默认内容颜色。
 */
@Composable
internal fun RowScope.OutlinedRefreshButtonContent() {
    // Vertical centring keeps the small 18 dp icon level with the text line.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Neither the icon nor the text sets a colour, so both take the content colour provided by
        // the enclosing button.
        Icon(
            Icons.Default.Refresh,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            stringResource(R.string.txt_refresh),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
