/*
 * Supplies the inside of an eSIM download button as row content: a 20dp download icon, an 8dp gap,
 * then the esim_download_now label text.
 */
package esim.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milerix.android.R

// 下载按钮内容：图标 + 文案
@Composable
fun RowScope.EsimDownloadLabel() {
    // The icon's content description comes from a different string resource than the visible
    // label, so screen readers announce it alongside the text.
    Icon(
        imageVector = Icons.Default.Download,
        contentDescription = stringResource(R.string.esim_download),
        modifier = Modifier.size(20.dp)
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text(text = stringResource(R.string.esim_download_now))
}
