/*
 * Renders the in-progress view of a profile download. It shows a download icon and a title, then a
 * circular gauge filled from the percentage, the percentage as text, and a status line chosen by
 * the current download step. Below those come an indeterminate bar and a hint card. Invoking it
 * requires the held DownloadState to be a DownloadingState, and progress and step are read from it
 * on each recomposition.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milerix.android.R
import model.DownloadState
import net.typeblog.lpac_jni.ProfileDownloadCallback

/**
 * Holds the download state to show. invoke takes the caller's ColumnScope but lays out its own
 * Column.
 */
class ProfileDownloadCardContent3(
  private val downloadController: DownloadState,
) {
  @Composable
  operator fun invoke(
    scope: ColumnScope,
  ) {
    val theme = MaterialTheme
    // Any other DownloadState subtype makes this cast throw, so this must only be invoked with a
    // DownloadingState.
    val download = downloadController as DownloadingState
    // Maps each known download step to its Chinese status line. Any step not listed here gets the
    // generic processing text.
    val text =
      when (download.state) {
        ProfileDownloadCallback.DownloadState.Preparing -> "正在准备下载..."
        ProfileDownloadCallback.DownloadState.Connecting -> "正在连接到SMDP+服务器..."
        ProfileDownloadCallback.DownloadState.Authenticating -> "正在与SMDP+服务器验证身份..."
        ProfileDownloadCallback.DownloadState.Downloading -> "正在下载配置文件..."
        ProfileDownloadCallback.DownloadState.Finalizing -> "正在完成安装..."
        else -> "处理中..."
      }
    Column(
      modifier = Modifier.fillMaxWidth().padding(32.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Size comes before padding, so the icon keeps a 64dp box whose bottom 16dp is empty space.
      // The glyph is drawn in a 64 by 48dp area.
      Icon(
        imageVector = Icons.Default.Download,
        contentDescription = null,
        modifier = Modifier.size(64.dp).padding(bottom = 16.dp),
        tint = theme.colorScheme.primary,
      )
      Text(
        text = stringResource(R.string.profile_download_in_progress),
        modifier = Modifier,
        color = theme.colorScheme.onSurface,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        style = theme.typography.headlineSmall,
      )
      Spacer(modifier = Modifier.height(24.dp))
      CircularProgressIndicator(
        progress = { download.progress / 100f },
        modifier = Modifier.size(120.dp),
        color = theme.colorScheme.primary,
        trackColor = theme.colorScheme.surfaceVariant,
        strokeWidth = 8.dp,
      )
      Spacer(modifier = Modifier.height(16.dp))
      // Shows the raw percentage, so a progress of 45 reads "45%".
      Text(
        text = "${download.progress}%",
        modifier = Modifier,
        color = theme.colorScheme.primary,
        fontWeight = FontWeight.Bold,
        style = theme.typography.headlineMedium,
      )
      Spacer(modifier = Modifier.height(24.dp))
      Text(
        text = text,
        modifier = Modifier,
        color = theme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = theme.typography.bodyLarge,
      )
      Spacer(modifier = Modifier.height(16.dp))
      // Indeterminate bar shown while the download is running
      LinearProgressIndicator(
        modifier = Modifier.fillMaxWidth(),
        color = theme.colorScheme.primary,
        trackColor = theme.colorScheme.surfaceVariant,
      )
      Spacer(modifier = Modifier.height(24.dp))
      // The card's inner content is the shared download hint (DownloadHintCardContent).
      Card(
        modifier = Modifier.fillMaxWidth(),
        shape = theme.shapes.medium,
        colors =
          CardDefaults.cardColors(
            containerColor = theme.colorScheme.secondaryContainer.copy(alpha = 0.7f),
          ),
        content = { DownloadHintCardContent.run { invoke() } },
      )
    }
  }
}
