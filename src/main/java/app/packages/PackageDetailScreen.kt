/*
 * Collects the view model's state, starts a load keyed on the route arguments, and draws one of
 * three bodies under a back-arrow top bar. The body is a loading card, an error card with retry,
 * or the package list. The list's retry goes back to the view model and its package clicks go to
 * the caller.
 */
package app.packages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.components.StateComponents
import com.milerix.android.R

/**
 * The packages of a country, looked up by its code or its name (a region is only logged). A
 * package leads on with its code.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PackageDetailScreen(
    countryCode: String?,
    countryName: String?,
    region: String?,
    onNavigateBack: () -> Unit,
    onPackageClick: (String) -> Unit,
    viewModel: PackageDetailViewModel = viewModel(),
) {
    // Collected as Compose state, so each new state from the view model recomposes the screen.
    val uiState = viewModel.uiState.collectAsState()
    // Keyed on all three arguments, so a change to any of them restarts the effect and cancels a
    // load still running.
    LaunchedEffect(countryCode, countryName, region) {
        // The effect object is called with the launched effect's own coroutine scope.
        LoadPackagesEffect(countryCode, countryName, region, viewModel)(this)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { PackageTitle(countryName, countryCode, region, uiState)() },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
                    }
                },
            )
        },
    ) { padding ->
        val state = uiState.value
        // Loading wins over everything else. The error card shows only while no packages are held,
        // so a failed later load with packages already loaded still shows the list.
        when {
            state.isLoading -> StateComponents.LoadingStateCard(stringResource(R.string.regions_loading_packages), modifier = Modifier.padding(padding).fillMaxSize())
            state.errorMessage != null && state.packages.isEmpty() ->
                StateComponents.ErrorStateCard(state.errorMessage, LoadPackagesAction(countryCode, viewModel, countryName), modifier = Modifier.padding(padding).fillMaxSize())
            else -> LazyColumn(
                modifier = Modifier.padding(padding).fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = PackageListContent(state.packages, true, region, state.isLoading, onPackageClick, LoadPackagesAction(countryCode, viewModel, countryName)) as LazyListScope.() -> Unit,
            )
        }
    }
}
