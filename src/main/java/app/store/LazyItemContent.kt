/*
 * Renders one lazy-list row whose look depends on kind: 0 shows a region card, 1 an order card and
 * 2 an expandable guide section, and any other kind renders nothing. The items and payload come in
 * untyped and are cast at use, so the caller must pair each kind with a list of the matching model
 * and the right payload: a two-argument callback for kind 0, a State holding UserUiState for kind
 * 1, and a SnapshotStateList of titles for kind 2.
 */
package app.store

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.milerix.android.R
import com.milerix.android.data.model.Order
import com.milerix.android.data.model.RegionInfo
import ui.screens.user.GuideSection
import ui.screens.user.OrderCard
import ui.screens.user.UserGuideSectionCard
import ui.screens.user.UserUiState
import theme.Dimens

/**
 * Kind 0=region card,1=order card,2=guide card.
 */
class LazyItemContent(
  private val kind: Int,
  private val items: Any,
  private val payload: Any
) {
  @Composable
  operator fun invoke(scope: Any, key: Any) {
    when (kind) {
      0 -> {
        // The key is used as a list index, so it must be an Int in range or the cast or lookup
        // throws.
        val info = (items as List<*>)[key as Int] as RegionInfo
        // Known region codes map to localized strings, and anything else falls back to the model's
        // own name; for example "EUROPE" shows region_europe, while an unlisted code shows
        // info.regionName.
        val name =
          when (info.regionCode) {
            "AFRICA" -> stringResource(R.string.region_africa)
            "ASIA" -> stringResource(R.string.region_asia)
            "ASIA_PACIFIC" -> stringResource(R.string.region_asia_pacific)
            "CARIBBEAN" -> stringResource(R.string.region_caribbean)
            "CENTRAL_ASIA" -> stringResource(R.string.region_central_asia)
            "EUROPE" -> stringResource(R.string.region_europe)
            "GREATER_CHINA" -> stringResource(R.string.region_greater_china)
            "GULF" -> stringResource(R.string.region_gulf)
            "MIDDLE_EAST" -> stringResource(R.string.region_middle_east)
            "NORTH_AMERICA" -> stringResource(R.string.region_north_america)
            "OCEANIA" -> stringResource(R.string.region_oceania)
            "SOUTHEAST_ASIA" -> stringResource(R.string.region_southeast_asia)
            "SOUTH_AMERICA" -> stringResource(R.string.region_south_america)
            else -> info.regionName
          }
        val onRegionSelected = payload as Function2<*, *, *>
        // Keyed on the callback, region and name, so the click action is rebuilt only when one of
        // them changes, such as a new localized name.
        val onSelect = remember(onRegionSelected, info, name) {
          RegionSelectAction(onRegionSelected, info, name, 0) as () -> Unit
        }
        regionCard(info, onSelect)
      }
      1 -> {
        val order = (items as List<*>)[key as Int] as Order
        // Reading State.value here makes the row recompose when the UI state changes, and every
        // order row gets the same packageDetails.
        val ui = (payload as State<*>).value as UserUiState
        OrderCard(order, ui.packageDetails)
      }
      2 -> {
        val section = (items as List<*>)[key as Int] as GuideSection
        val expanded = payload as SnapshotStateList<String>
        // Expansion is matched by title, so sections that share a title expand and collapse
        // together.
        val isExpanded = section.title in expanded
        Card(
          modifier = Modifier.fillMaxWidth(),
          shape = RoundedCornerShape(Dimens.cornerRadius)
        ) {
          UserGuideSectionCard(section, expanded, isExpanded)
        }
      }
    }
  }
}
