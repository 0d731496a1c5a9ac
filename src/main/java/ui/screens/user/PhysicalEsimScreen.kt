package ui.screens.user

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.collectAsState
import com.milerix.android.R

/**
 * The default viewModel() is scoped to the nearest ViewModelStoreOwner, so the same instance
 * survives recomposition and configuration changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhysicalEsimScreen(
    onBack: () -> Unit,
    onViewProfiles: (Int, Int) -> Unit,
    onDownloadProfile: (Int, Int) -> Unit,
    viewModel: PhysicalEsimViewModel = viewModel()
) {
    // Recomposes whenever esimStateFlow emits; the same viewModel goes to the content so both use
    // one instance.
    val esimState = viewModel.esimStateFlow.collectAsState()

    // Scaffold padding is applied to the content so it is not drawn under the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.physical_esim_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.common_back)
                        )
                    }
                },
                // 刷新：重新读取通道
                actions = {
                    IconButton(onClick = { PhysicalEsimActionCallback(viewModel, 0).invoke() }) {
                        RefreshIconComposable.INSTANCE.invoke(currentComposer, 0)
                    }
                }
            )
        }
    ) { paddingValues ->
        PhysicalEsimScreenContent(
            paddingValues = paddingValues,
            uiState = esimState,
            vm = viewModel,
            onChannelClick = onViewProfiles,
            onQuickApply = onDownloadProfile,
        )
    }
}
