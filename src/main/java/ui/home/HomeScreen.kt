/*
 * Shows the home tab: HomeViewModel's uiState is drawn by HomeScreenContent inside a
 * pull-to-refresh box driven by isRefreshing. PopularDestinationsSection lays out the title row
 * and a two-column grid of DestinationGridCard. A card click hands its country code upward.
 */
package ui.home

import android.app.Application
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.components.CardStyles
import com.milerix.android.R
import theme.AppDimens

/**
 * The home tab: popular countries in a pull-to-refresh box. A country leads on with its code,
 * "show all" with onAllEsimsClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    onAllEsimsClick: () -> Unit,
    onCountryClick: (String) -> Unit,
    viewModel: HomeViewModel = viewModel(factory = HomeViewModelFactory(LocalContext.current.applicationContext as Application)),
) {
    // The default viewModel() gives the instance already stored for this owner, so the factory is
    // used only the first time. The State objects themselves, not their values, are passed on, so
    // the content always reads the latest value.
    val uiState = viewModel.uiState.collectAsState()
    val isRefreshing = viewModel.isRefreshing.collectAsState()
    // Keyed on the State object, which stays the same across recompositions, so the content is
    // rebuilt only when a callback or the ViewModel changes.
    val content = remember(viewModel, onAllEsimsClick, onCountryClick, uiState) {
        HomeScreenContent(viewModel, onAllEsimsClick, onCountryClick, uiState)
    }
    // The spinner follows isRefreshing, and a pull calls pullToRefresh.
    PullToRefreshBox(
        isRefreshing = isRefreshing.value,
        onRefresh = { viewModel.pullToRefresh() },
        modifier = Modifier.fillMaxSize(),
    ) {
        with(content) { Content() }
    }
}

// Title row with "show all", then the countries two to a row
@Composable
fun PopularDestinationsSection(
    countryCodes: List<String>,
    countryFlags: Map<String, String>,
    title: String,
    onShowAll: () -> Unit,
    onCountryClick: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The weight makes the title take the free width, which pushes "show all" to the end.
            Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            TextButton(onClick = onShowAll) { Text(stringResource(R.string.show_all)) }
        }
        // Codes are grouped in pairs. For example, five codes give rows [a,b], [c,d] and [e]; the
        // last row has one weighted card, which fills the whole width.
        countryCodes.chunked(2).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)) {
                row.forEach { code ->
                    DestinationGridCard(code, countryFlags[code] ?: "", { onCountryClick(code) }, Modifier.weight(1f))
                }
            }
        }
    }
}

// One country: its flag over its code
@Composable
fun DestinationGridCard(countryCode: String, flag: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Passing onClick makes the whole card the touch target.
    Card(onClick = onClick, modifier = modifier, shape = CardStyles.cardShape, colors = CardStyles.defaultCardColors()) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(flag, style = MaterialTheme.typography.headlineMedium)
            Text(countryCode, style = MaterialTheme.typography.titleMedium)
        }
    }
}
