/*
 * Chooses which body to show under the pull-to-refresh screen from the current EsimUiState,
 * checking flags in a fixed priority: re-login, then loading, then error, then empty list, then
 * the list itself. The caller supplies the state, the view model and the navigation callbacks.
 * Retry buttons call the view model's loadEsimList, and the login prompt goes through
 * logoutAndNavigateToLogin so the view model acts before navigation happens. Item taps are passed
 * on unchanged to onItemClick.
 */
package esim.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.EsimCard
import app.ui.components.LoginPromptCard
import app.ui.components.StateComponents
import com.milerix.android.data.model.Esim
import theme.AppColors
import theme.AppDimens
import com.milerix.android.R

/** esim 下拉刷新内容区说明 */
@Composable
fun BoxScope.EsimPullToRefreshContent(
    onRefresh: () -> Unit,
    viewModel: EsimViewModel,
    uiState: State<EsimUiState>,
    onItemClick: (Esim) -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigateToStore: () -> Unit
) {
    // needRelogin is checked first, so a state with both needRelogin and isLoading set to true
    // shows the login prompt, not the spinner.
    if (uiState.value.needRelogin) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = AppDimens.horizontalPadding),
            verticalArrangement = Arrangement.Center
        ) {
            item {
                LoginPromptCard(
                    error = "",
                    onLogin = { viewModel.logoutAndNavigateToLogin(onNavigateToLogin) },
                    onRetry = { viewModel.loadEsimList() }
                )
            }
        }
    } else if (uiState.value.isLoading) {
        StateComponents.LoadingStateCard(stringResource(R.string.esim_fetching))
    } else if (uiState.value.error != null) {
        Box(
            modifier = Modifier.fillMaxSize().background(AppColors.screenBackground).padding(AppDimens.screenPadding),
            contentAlignment = Alignment.Center
        ) {
            // error is read through State.value, so the null check above cannot smart-cast it, and
            // the fallback string keeps the argument non-null.
            ErrorCard(
                error = uiState.value.error ?: stringResource(R.string.esim_load_failed),
                onRetry = { viewModel.loadEsimList() },
                onLogin = onNavigateToLogin
            )
        }
    } else if (uiState.value.esims.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize().background(AppColors.screenBackground).padding(AppDimens.screenPadding),
            contentAlignment = Alignment.Center
        ) {
            // The empty state leads to the store.
            EmptyEsimCard(onNavigateToStore)
        }
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize().background(AppColors.screenBackground),
            contentPadding = PaddingValues(AppDimens.listPadding),
            verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)
        ) {
            // Each Esim becomes one card, and each click lambda captures its own item, so the
            // tapped entry is the one that reaches onItemClick.
            items(uiState.value.esims) { item ->
                EsimCard(
                    esim = item,
                    onClick = { onItemClick(item) }
                )
            }
        }
    }
}
