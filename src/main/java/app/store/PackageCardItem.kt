/*
 * Draws one lazy-list item as a full-width Material card whose only content is a CardButtonContent
 * button. The card uses primaryContainer as its color, the AppShapes corner radius, a 1 dp
 * AppColors border and zero elevation. Vertical padding of 8 dp spaces stacked items apart.
 * onClick and loading pass unchanged through PackageCardItem, then CardButtonContent, then
 * ButtonLabelContent.
 */
package app.store

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppShapes

class PackageCardItem(private val onClick: () -> Unit, private val loading: Boolean) {

    @Composable
    operator fun invoke(`$this$item`: LazyItemScope) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            shape = RoundedCornerShape(AppShapes.cornerRadius),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.primaryContainer
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            border = BorderStroke(1.dp, AppColors.borderColor),
            content = { CardButtonContent(onClick, loading).invoke(this) }
        )
    }
}
