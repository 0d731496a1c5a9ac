/*
 * Lays out the about screen as a full-size lazy column whose children are centred horizontally. It
 * passes the back, share, version and contact callbacks, together with the version string and
 * contact email, to AboutUsListItems unchanged.
 */
package ui.screens.user

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * アプリ情報画面コンテンツ
 *
 * 【構成】
 * - 中央寄せのリスト
 */
class AboutUsContent(
    private val onBackClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val appVersion: String,
    private val onVersionClick: (String) -> Unit,
    private val contactEmail: String,
    private val onContactClick: (String) -> Unit
) {

    /**
     * As an operator, an instance can be called like a function with the scaffold's padding, for
     * example content(padding).
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Vertical extra padding is 0, so top and bottom spacing come only from paddingValues;
        // with a 64dp top inset the list starts 64dp down and is inset 16dp more on each side.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 16.dp, vertical = 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Every row comes from AboutUsListItems, and the version and email callbacks take a
            // String argument.
            AboutUsListItems(
                onBackClick = onBackClick,
                onShareClick = onShareClick,
                appVersion = appVersion,
                onVersionClick = onVersionClick,
                contactEmail = contactEmail,
                onContactClick = onContactClick
            )
        }
    }
}
