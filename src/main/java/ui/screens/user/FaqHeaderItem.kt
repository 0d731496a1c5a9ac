/*
 * A stateless object that draws the FAQ heading as a single lazy-list item, so one instance serves
 * every list that uses it.
 */
package ui.screens.user

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milerix.android.R

/**
 * FAQヘッダー項目
 */
object FaqHeaderItem : ComposeNode<LazyItemScope> {

    /**
     * Ignores the item scope; the heading uses the headline-medium style with its weight forced to
     * bold and 16dp of space above and below.
     */
    @Composable
    override fun Compose(scope: LazyItemScope) {
        Text(
            text = stringResource(id = R.string.menu_search_subtitle_partial),
            style = MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(vertical = 16.dp)
        )
    }
}
