/*
 * Renders the user screen body inside a BoxScope by picking one of three views from uiState: a
 * loading card, an error card, or a LazyColumn whose items come from userScreenItems. The when
 * branches are checked in order, so the first matching condition wins, and every callback plus
 * dialogState passes unchanged to the item builder.
 */
package ui.screens.user

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.milerix.android.R
import app.ui.components.StateComponents.ErrorStateCard
import app.ui.components.StateComponents.LoadingStateCard
import theme.AppDimens

@Composable
fun BoxScope.UserScreenContent(
    uiState: State<UserUiState>,
    viewModel: UserViewModel,
    onItemClick: () -> Unit,
    onEditProfile: () -> Unit,
    onChangePassword: () -> Unit,
    onViewPlans: () -> Unit,
    onAction: () -> Unit,
    onRefresh: () -> Unit,
    dialogState: MutableState<Boolean>,
) {
    when {
        // The loading card shows only while nothing has loaded yet: isLoading true with a non-null
        // user falls through to the next branches, so a reload keeps the list on screen.
        uiState.value.isLoading && uiState.value.user == null -> {
            LoadingStateCard(
                text = stringResource(R.string.loading_user_info)
            )
        }
        // Checked after loading, so an error replaces the list even during a reload; retry only
        // calls viewModel.clearError.
        uiState.value.error != null -> {
            ErrorStateCard(
                message = uiState.value.error!!,
                onRetry = { viewModel.clearError() },
                icon = Icons.Default.Person
            )
        }
        else -> {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = AppDimens.bottomContentPadding)
            ) {
                userScreenItems(
                    uiState,
                    viewModel,
                    onItemClick,
                    onEditProfile,
                    onChangePassword,
                    onViewPlans,
                    onAction,
                    onRefresh,
                    dialogState
                )
            }
        }
    }
}
