/*
 * Draws the Material 3 secondary tab indicator, offset under the tab at tabIndex and using the
 * theme's tabIndicator color.
 */
package app.store

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppColors

class TabIndicatorLambda(private val tabIndex: Int) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // An index outside tabPositions draws no indicator rather than throwing.
        if (tabIndex >= 0 && tabIndex < tabPositions.size) {
            TabRowDefaults.SecondaryIndicator(
                modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[tabIndex]) },
                color = AppColors.tabIndicator
            )
        }
    }
}
