/*
 * Renders the eSIM list screen: a primary-colored header with a title, a subtitle and a refresh
 * button, above a pull-to-refresh area whose body is handed to EsimPullToRefreshContent.
 * EsimScreen reads EsimViewModel.state as Compose state, loads the list once on entry, and calls
 * onNavigateToStore when the state's navigateToStore flag becomes true. A local isRefreshing flag
 * links the pull gesture to a reload: the gesture sets it, and an effect keyed on it calls
 * loadEsimList and then clears it. EmptyEsimCard and ErrorCard are standalone cards that only
 * expose callbacks and leave each action to the caller.
 */
package esim.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.graphics.Color
import com.milerix.android.R
import com.milerix.android.data.model.Esim
import theme.AppColors
import theme.AppDimens
import theme.AppElevation
import theme.AppShapes

/**
 * Card holding a single cart icon button; tapping it calls onNavigateToStore, so the caller
 * decides where the store is.
 */
@Composable
fun EmptyEsimCard(onNavigateToStore: () -> Unit) {
    // Flat, with zero elevation and a 1 dp outline, whereas ErrorCard uses AppElevation.small and
    // the large corner shape.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppShapes.medium),
        colors = CardDefaults.cardColors(
            containerColor = Color(AppColors.surface.toULong())
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, AppColors.outline)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDimens.spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            IconButton(onClick = onNavigateToStore) {
                Icon(Icons.Filled.ShoppingCart, contentDescription = stringResource(R.string.action_esim))
            }
        }
    }
}

/**
 * Shows the error text above a row of two icon buttons that have no content descriptions: Refresh
 * calls onRetry and Person calls onLogin.
 */
@Composable
fun ErrorCard(error: String, onRetry: () -> Unit, onLogin: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppDimens.spacingMedium),
        shape = RoundedCornerShape(AppShapes.large),
        colors = CardDefaults.cardColors(
            containerColor = Color(AppColors.surface.toULong())
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = AppElevation.small),
        border = BorderStroke(1.dp, AppColors.outline)
    ) {
        Column {
            Text(
                text = error,
                color = AppColors.textPrimary
            )
            Row {
                IconButton(onClick = onRetry) {
                    Icon(Icons.Filled.Refresh, contentDescription = null)
                }
                IconButton(onClick = onLogin) {
                    Icon(Icons.Filled.Person, contentDescription = null)
                }
            }
        }
    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EsimScreen(
    onNavigateToLogin: () -> Unit,
    onItemClick: (Esim) -> Unit,
    onNavigateToStore: () -> Unit,
    viewModel: EsimViewModel = viewModel()
) {
    // Recomposes this screen whenever the view model emits a new state value.
    val uiState by viewModel.state.collectAsState()
    // Kept in this composable, not in the view model; true means a pull has asked for a reload
    // that the effect keyed on it has not yet finished.
    var isRefreshing by remember { mutableStateOf(false) }
    val pullState = rememberPullToRefreshState()

    // Keyed on Unit, so it runs once when EsimScreen enters composition and not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadEsimList()
    }

    // Keyed on the flag itself, so the callback fires when the flag changes to true, or on entry
    // if it is already true; while it stays true, recompositions do not navigate again.
    LaunchedEffect(uiState.navigateToStore) {
        if (uiState.navigateToStore) {
            onNavigateToStore()
        }
    }

    // A pull changes the key to true, so this body runs: it reloads and then resets the flag to
    // false, which lets the next pull change the key again and start another reload.
    LaunchedEffect(isRefreshing) {
        if (isRefreshing) {
            viewModel.loadEsimList()
            isRefreshing = false
        }
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Top app bar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.primary)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppDimens.spacingMedium),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = stringResource(R.string.my_esims),
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        color = AppColors.onPrimary
                    )

                    Text(
                        text = stringResource(R.string.manage_your_esims),
                        fontSize = 14.sp,
                        color = AppColors.onPrimary.copy(alpha = 0.9f)
                    )
                }

                // Reloads directly without setting isRefreshing, so this button never shows the
                // pull indicator.
                IconButton(onClick = { viewModel.loadEsimList() }) {
                    Icon(Icons.Filled.Refresh, contentDescription = null)
                }
            }
        }

        // isRefreshing drives the indicator, while onRefresh only sets the flag; the actual reload
        // happens in the LaunchedEffect keyed on isRefreshing.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { isRefreshing = true },
            modifier = Modifier.fillMaxSize(),
            state = pullState
        ) {

            // Gets the same onRefresh, so a refresh started inside the content follows the same
            // flag-and-effect path; uiState is passed as a State object, not as the unwrapped
            // value.
            EsimPullToRefreshContent(
                onRefresh = { isRefreshing = true },
                viewModel = viewModel,
                uiState = viewModel.state.collectAsState(),
                onItemClick = onItemClick,
                onNavigateToLogin = onNavigateToLogin,
                onNavigateToStore = onNavigateToStore
            )
        }
    }
}
