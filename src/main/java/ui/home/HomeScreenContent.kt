/*
 * Renders the home screen body by switching on the current HomeUiState. Loading shows a full-size
 * loading card. Error shows an error card whose retry calls the view model's refresh. Success
 * shows a lazy column that countryList fills from the success data. The state is read through a
 * Compose State, so the body recomposes whenever the holder's value changes. The refresh and
 * country-click callbacks are passed unchanged to the list section.
 */
package ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.milerix.android.R
import app.ui.components.StateComponents.ErrorStateCard
import app.ui.components.StateComponents.LoadingStateCard
import sections.countryList
import theme.AppColors
import theme.AppDimens

// Content of the pull-to-refresh box on the home screen, rendered per UI state
class HomeScreenContent(
    private val viewModel: HomeViewModel,
    private val onRefresh: () -> Unit,
    private val onCountryClick: (String) -> Unit,
    private val uiState: State<HomeUiState>,
) {
    /**
     * This is a BoxScope extension, so it can only be called inside a Box content lambda such as
     * the pull-to-refresh container. Its own Box fills that parent and aligns children to the top
     * start.
     */
    @Composable
    fun BoxScope.Content() {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(AppColors.background),
            contentAlignment = Alignment.TopStart,
        ) {
            // Reading uiState.value here subscribes this composable to the state. The branches
            // read value again and cast, because a property getter result is not smart cast from
            // the when subject.
            when (uiState.value) {
                is LoadingState -> {
                    LoadingStateCard(
                        message = stringResource(R.string.loading_countries),
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                is Error -> {
                    val message = (uiState.value as Error).message
                    // Retry calls viewModel.refresh directly instead of the onRefresh callback. It
                    // resets the state to loading without toggling the refreshing indicator.
                    ErrorStateCard(
                        message = message,
                        onRetry = { viewModel.refresh() },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                is Success -> {
                    val success = uiState.value as Success
                    // The list state is remembered only while the Success branch stays in
                    // composition. Switching to loading or error discards it, so the list starts
                    // at the top after each reload.
                    val listState = rememberLazyListState()
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(AppDimens.screenPadding),
                        verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                        content = {
                            countryList(
                                onRefresh = onRefresh,
                                state = success,
                                onCountryClick = onCountryClick,
                            )
                        },
                    )
                }
            }
        }
    }
}
