/*
 * Builds the content shown inside a button. While loading is true it shows a small progress
 * spinner followed by the processing string. Otherwise it shows the get_esim string in medium
 * weight. The loading flag is fixed when the object is constructed, so each new state needs a new
 * instance; CardButtonContent creates one on every composition.
 */
package app.store

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milerix.android.R

class ButtonLabelContent(private val loading: Boolean) {

    @Composable
    operator fun invoke(`$this$Button`: RowScope) {
        // The Row centers the spinner and the text on one line; the plain label needs no Row
        // because it is a single Text.
        if (loading) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 16 dp size and 2 dp stroke keep the spinner about text height.
                // onPrimaryContainer matches the button content color set in CardButtonContent.
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    strokeWidth = 2.dp
                )
                Spacer(Modifier.width(8.dp))
                Text(stringResource(R.string.processing))
            }
        } else {
            Text(
                stringResource(R.string.get_esim),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
