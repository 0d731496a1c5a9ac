/*
 * Draws the retry button's content: the retry text, with a small progress spinner in front of it
 * while loading is true.
 */
package app.packages

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milerix.android.R

@Suppress("FunctionName")
class LoadingButtonContent(private val loading: Boolean
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // Vertical centring keeps the 16dp spinner and the text on one line. The 8dp spacer is
        // added only together with the spinner, so the text has no gap before it when nothing is
        // loading.
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    strokeWidth = 2.dp
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // The text is always the retry string; loading only decides whether the spinner is
            // shown.
            Text(stringResource(R.string.retry))
        }
    }
}
