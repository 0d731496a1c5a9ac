/*
 * Stacks the eSIM statistics card and the daily usage card in a vertically scrolling column. The
 * column fills the screen inside the given insets and leaves 16 dp between the cards.
 */
package esim.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CardStyles

/**
 * The first card chains an extra 16 dp padding onto the shared card modifier, so it sits inset
 * compared with the second card.
 */
@Composable
fun StatisticsScrollContent(
    paddingValues: PaddingValues
) {
    // Modifier order matters here. The insets padding comes before verticalScroll, so it stays
    // fixed, while the 16 dp padding after it scrolls along with the cards.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // eSIM\u4fe1\u606f\u5361\u7247\uff0c\u9ad8\u5ea6\u9002\u5e94\u5185\u5bb9\u3001\u8fb9\u8ddd\u4e3a16
        Card(
            modifier = CardStyles.cardModifier
                .padding(16.dp),
            shape = CardStyles.cardShape,
            elevation = CardStyles.defaultElevation(),
            colors = CardStyles.defaultCardColors(),
            content = { StatisticsCardsContent() }
        )

        // \u65e5\u4f7f\u7528\u91cf\u5361\u7247
        Card(
            modifier = CardStyles.cardModifier,
            shape = CardStyles.cardShape,
            elevation = CardStyles.defaultElevation(),
            colors = CardStyles.defaultCardColors(),
            content = { UsageCardContent2() }
        )
    }
}
