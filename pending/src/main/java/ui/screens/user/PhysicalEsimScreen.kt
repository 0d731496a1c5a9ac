package ui.screens.user

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.collectAsState
import com.milerix.android.R

/**
 * The default viewModel() is scoped to the nearest ViewModelStoreOwner, so the same instance
 * survives recomposition and configuration changes.
 */
@Composable
fun PhysicalEsimScreen(
    onBack: () -> Unit,
    onViewProfiles: (String, String) -> Unit,
    onDownloadProfile: (String, String) -> Unit,
    viewModel: PhysicalEsimViewModel = viewModel()
) {
    // Recomposes whenever esimStateFlow emits; the same viewModel goes to the content so both use
    // one instance.
    val esimState by viewModel.esimStateFlow.collectAsState()

    // Scaffold padding is applied to the content so it is not drawn under the top bar.
    Scaffold(
        topBar = {
            TopAppBarContent(
                title = appString(R.string.physical_esim_title),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = appString(R.string.common_back)
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        PhysicalEsimScreenContent(
            modifier = Modifier.padding(paddingValues),
            esimState = esimState,
            viewModel = viewModel,
            onViewProfiles = onViewProfiles,
            onDownloadProfile = onDownloadProfile,
        )
    }
}
