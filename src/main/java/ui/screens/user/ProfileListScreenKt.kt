@file:JvmName("ProfileListScreenKt")

package ui.screens.user

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.ui.components.StateComponents.EmptyStateCard
import app.ui.components.StateComponents.ErrorStateCard
import app.ui.components.StateComponents.LoadingStateCard
import com.milerix.android.R
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import theme.AppColors
import theme.AppShapes

/**
 * One card for a single profile. Tapping the card runs onClick, while the enable/disable action is
 * passed down to the content with the profile it applies to.
 */
@Composable
fun ProfileListItem(
    profile: EsimProfile,
    onClick: () -> Unit,
    onEnableDisable: (EsimProfile) -> Unit
) {
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppShapes.card))
            .border(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.2f), RoundedCornerShape(AppShapes.card)),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, AppColors.outline)
    ) { ProfileItemContent2(profile, onEnableDisable) }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileListScreen(
    slotId: Int,
    portId: Int,
    onBack: () -> Unit,
    onViewDetails: (Int, Int, String) -> Unit,
    onDownloadProfile: (Int, Int) -> Unit,
    model: PhysicalEsimViewModel = viewModel()
) {
    // Keyed on slotId and portId, so the load restarts only when either changes and not on every
    // recomposition.
    LaunchedEffect(slotId, portId) { RefreshProfilesCoroutine(model, slotId, portId)() }
    // Recomposes the screen on each new value from esimStateFlow.
    val uiState = model.esimStateFlow.collectAsState()
    // The slot and port are passed to the FAB and body so that downloads and detail views target
    // the same slot and port that was loaded.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.view_profiles)) },
                navigationIcon = { IconButton(onClick = onBack) { ProfileListBackIconComposable.INSTANCE.invoke(currentComposer, 0) } },
                // 刷新：重新读取此通道的配置文件
                actions = { IconButton(onClick = { RefreshProfilesCoroutine(model, slotId, portId)() }) { ProfileListRefreshIconComposable.INSTANCE.invoke(currentComposer, 0) } }
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { onDownloadProfile(slotId, portId) }) { ProfileListAddIcon.INSTANCE.invoke(currentComposer, 0) }
        }
    ) { paddingValues -> ProfileListBodyContent(uiState.value, onViewDetails, slotId, portId, model, paddingValues) }
}

/**
 * 配置文件列表：出错、首次加载、为空或逐个列出；点卡片看详情，开关启用/禁用
 */
@Composable
fun ProfileListBodyContent(
    state: EsimState,
    onViewDetails: (Int, Int, String) -> Unit,
    slotId: Int,
    portId: Int,
    model: PhysicalEsimViewModel,
    paddingValues: PaddingValues
) {
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        when {
            state.profilesError != null -> ErrorStateCard(
                message = state.profilesError,
                onRetry = { RefreshProfilesCoroutine(model, slotId, portId)() }
            )
            state.isProfilesLoading && state.profiles.isEmpty() -> LoadingStateCard(stringResource(R.string.loading))
            state.profiles.isEmpty() -> EmptyStateCard(stringResource(R.string.no_profiles))
            else -> LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                state.pendingOperation?.let { operation -> item { Text(operation, color = AppColors.primary) } }
                items(state.profiles) { profile ->
                    ProfileListItem(
                        profile = profile,
                        onClick = { ConfirmActionRunnable(onViewDetails, slotId, portId, profile).invoke() },
                        onEnableDisable = { PhysicalEsimToggleHandler(model, slotId, portId, it).invoke(it.state != ProfileStatus.ENABLED) }
                    )
                }
            }
        }
    }
}
