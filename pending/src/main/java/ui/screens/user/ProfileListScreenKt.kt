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
import theme.AppColors
import theme.AppShapes

/**
 * One card for a single profile. Tapping the card runs onClick, while the enable/disable action is
 * passed down to the content with the profile it applies to.
 */
@Composable
fun ProfileListItem(
    profile: com.milerix.android.data.api.ApiService.EsimProfile,
    onClick: () -> Unit,
    onEnableDisable: (com.milerix.android.data.api.ApiService.EsimProfile) -> Unit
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
    ) { ProfileItemContent(profile, onEnableDisable) }
}

@Composable
fun ProfileListScreen(
    slotId: Int,
    portId: Int,
    onBack: () -> Unit,
    onViewDetails: (com.milerix.android.data.api.ApiService.EsimProfile, Int, Int) -> Unit,
    onDownloadProfile: (Int, Int) -> Unit,
    model: PhysicalEsimViewModel = viewModel()
) {
    // Keyed on slotId and portId, so the load restarts only when either changes and not on every
    // recomposition.
    LaunchedEffect(slotId, portId) { ProfileListLoadEffect(model, slotId, portId) }
    // Recomposes the screen on each new value from esimStateFlow.
    val uiState = model.esimStateFlow.collectAsState()
    // The slot and port are passed to the FAB and body so that downloads and detail views target
    // the same slot and port that was loaded.
    Scaffold(
        topBar = { TopAppBarContent(variant = 1, onBack = onBack, viewModel = model) },
        floatingActionButton = { ProfileListFabContent(slotId, portId, onDownloadProfile) }
    ) { paddingValues -> ProfileListBodyContent(uiState.value, onViewDetails, slotId, portId, model) }
}
