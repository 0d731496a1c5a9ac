/*
 * Picks the retry button's label from one flag, showing the retrying text when it is true and the
 * retry-connection text otherwise. Its invoke is a RowScope extension, so it runs inside a
 * button's content.
 */
package app.store

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.milerix.android.R

internal class RetryLabelContent(
    private val retrying: Boolean
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = if (retrying) stringResource(R.string.status_retrying) else stringResource(R.string.status_retry_connection)
        )
    }
}
