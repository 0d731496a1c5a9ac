/*
 * Composes the list row at index by choosing a card composable from caseIndex and casting
 * items[index] to the type that case expects. Each case wraps onClick, the item and a small
 * integer in SelectAction or PackageCodeAction. That object is then cast to the no-argument click
 * handler the card takes.
 */
package app.store

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.ui.components.EsimCard
import app.ui.components.PackageCard
import com.milerix.android.data.model.CountryInfo
import com.milerix.android.data.model.Esim
import com.milerix.android.data.model.Package

// Renders one lazy list row; caseIndex selects which kind of item the list holds.
class StoreItemContent(
    val onClick: (Any?) -> Any?,
    val items: List<Any>,
    val caseIndex: Int
) {

    @Composable
    operator fun invoke(`$this$LazyColumn`: LazyItemScope, index: Int) {
        // Case 3 and the else branch both render Package cards; they differ only in the integer
        // given to PackageCodeAction (1 versus 2). Any caseIndex other than 0 to 3 falls into the
        // else branch.
        when (caseIndex) {
            0 -> {
                // For case 0 every element must be a CountryInfo; any other type makes this cast
                // throw ClassCastException.
                val country = items[index] as CountryInfo
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    countryCard(country, SelectAction(onClick, country, 0) as () -> Unit)
                }
            }
            1 -> {
                // Cases 1, 3 and else all expect Package elements, and index must lie within
                // items.
                val saved = items[index] as Package
                PackageCard(saved, PackageCodeAction(onClick, saved, 0) as () -> Unit)
            }
            2 -> {
                val esim = items[index] as Esim
                EsimCard(esim, SelectAction(onClick, esim, 1) as () -> Unit)
            }
            3 -> {
                val pkg = items[index] as Package
                PackageCard(pkg, PackageCodeAction(onClick, pkg, 1) as () -> Unit)
            }
            else -> {
                val item = items[index] as Package
                PackageCard(item, PackageCodeAction(onClick, item, 2) as () -> Unit)
            }
        }
    }
}
