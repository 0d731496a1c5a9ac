/*
 * Renders one lazy-list entry by index, as an eSIM channel card or an order detail row, and
 * remembers each click callback so it is rebuilt only when its keys change.
 */
package ui.screens.user

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.store.RegionSelectAction
import esim.components.EsimChannelCard

// id 为 0 时渲染列表项，否则渲染网格项
internal class LazyItemContent(
    private val items: List<*>,
    private val filterText: Any?,
    private val menuExpanded: Any?,
    private val id: Int,
) {
    @Composable
    operator fun invoke(index: Int) {
        if (id == 0) {
            ListItem(index)
        } else {
            GridItem(index)
        }
    }

    @Composable
    fun ListItem(index: Int) {
        // The cast throws if the entry at this index is not a ChannelItem, and an out-of-range
        // index throws as well.
        val item = items[index] as ChannelItem
        val onClickPrimary = remember(filterText, item) { ViewModelActionCallback(filterText, item, 0) }
        val onClickSecondary = remember(menuExpanded, item) { ViewModelActionCallback(menuExpanded, item, 1) }
        EsimChannelCard(
            channel = item,
            onClick = onClickPrimary,
            onQuickApply = onClickSecondary
        )
    }

    @Composable
    fun GridItem(index: Int) {
        val item = items[index] as OrderItemModel
        // This callback is keyed only on item, so a new filterText or menuExpanded alone reuses
        // the old one.
        val onClick = remember(item) { RegionSelectAction(item, filterText, menuExpanded, 1) }
        DetailRow(
            orderItem = item,
            onClick = onClick
        )
    }
}
