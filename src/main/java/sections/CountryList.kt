/*
 * Adds the home list's popular-destinations block as one lazy item, taking its countries and flags
 * from the Success state. Its fourth argument fills the section's onShowAll slot, so "show all"
 * calls onRefresh.
 */
package sections

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import com.milerix.android.R
import ui.home.PopularDestinationsSection
import ui.home.Success

// The home list: the popular destinations section, its "show all" leading on with onRefresh
fun LazyListScope.countryList(onRefresh: () -> Unit, state: Success, onCountryClick: (String) -> Unit) {
    item {
        PopularDestinationsSection(
            state.countryCodesList,
            state.countryFlags,
            stringResource(R.string.position_sticker_popular),
            onRefresh,
            onCountryClick,
        )
    }
}
