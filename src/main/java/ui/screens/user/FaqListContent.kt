/*
 * Shows FAQ entries in a lazy vertical list that fills its space. The list applies the padding
 * values it is given, adds 16dp at each side and spaces its rows 8dp apart.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 常见问题 - 列表内容
 */
class FaqListContent(val faqItems: List<Any>) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .padding(
                            horizontal = 16.dp, // dp_16
                            vertical = 0.dp // dp_0
                        ),
                    verticalArrangement = Arrangement.spacedBy(8.dp) // dp_8
) {
// Elements are typed Any and each is cast to FaqItem, so every element must be a FaqItem for the
// list to compose.
items(faqItems) { item ->
FAQItem(item as FaqItem)
}
}
    }
}
