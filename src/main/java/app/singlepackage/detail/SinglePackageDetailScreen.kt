/*
 * Shows one package by its code. The view model's detail flow drives three bodies: loading, an
 * error with retry, or four stacked cards. A bottom bar shows the price and buy button once a
 * package is held. Two small composables lay out one figure or one labelled specification with an
 * icon. The expanded flag is kept here and passed down to the info card.
 */
package app.singlepackage.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.CardStyles
import app.ui.components.StateComponents
import app.ui.purchase.SinglePackageDetailAction
import com.milerix.android.R
import com.milerix.android.ui.screens.singlepackage.SinglePackageDetailViewModel

/**
 * One package by its code: summary, coverage, specifications and features, with its price and
 * the button that leads on to the purchase with the package code.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SinglePackageDetailScreen(
    packageCode: String,
    onNavigateBack: () -> Unit,
    onPurchaseClick: (String) -> Unit,
    viewModel: SinglePackageDetailViewModel = hiltViewModel(),
) {
    val uiState = viewModel.detailStateFlow.collectAsState()
    // Remembered, so the info card's open or closed choice outlasts recompositions. It goes back
    // to false once the screen leaves composition.
    val expanded = remember { mutableStateOf(false) }
    PackageDetailLoadEffect(viewModel, packageCode)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.package_detail)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
                    }
                },
            )
        },
        bottomBar = {
            uiState.value.packageItem?.let { pkg ->
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) { PackagePriceText(pkg) }
                    // Buys with the loaded package's own code, not the route argument.
                    Button(onClick = { onPurchaseClick(pkg.packageCode) }) { Text(stringResource(R.string.select_package)) }
                }
            }
        },
    ) { padding ->
        val state = uiState.value
        val pkg = state.packageItem
        // Checked in order: loading hides everything else and an error hides any package. With no
        // package and no error the body stays blank.
        when {
            state.isLoading -> StateComponents.LoadingStateCard(stringResource(R.string.loading), modifier = Modifier.padding(padding).fillMaxSize())
            // Retry goes through SinglePackageDetailAction, built with id 0 and cast to a plain
            // callback.
            state.errorMessage != null ->
                StateComponents.ErrorStateCard(state.errorMessage, SinglePackageDetailAction(viewModel, packageCode, 0) as () -> Unit, modifier = Modifier.padding(padding).fillMaxSize())
            // The scaffold padding comes before the scroll and the 16dp padding after it. The bars
            // therefore never cover content, and the inner margin scrolls with the cards.
            pkg != null -> Column(
                modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The cards run top to bottom in this order, each with the shared card shape and
                // colours. PackageInfoCard also gets the expanded flag.
                Card(shape = CardStyles.cardShape, colors = CardStyles.defaultCardColors()) { PackageSummaryContent(pkg) }
                Card(shape = CardStyles.cardShape, colors = CardStyles.defaultCardColors()) { PackageInfoCard(pkg, expanded) }
                Card(shape = CardStyles.cardShape, colors = CardStyles.defaultCardColors()) { PackageFeaturesContent(pkg) }
                Card(shape = CardStyles.cardShape, colors = CardStyles.defaultCardColors()) { PackageFeaturesCard(pkg) }
            }
        }
    }
}

// A figure of the package: its icon in the given colour over the value and its label
@Composable
@JvmName("PackageDetailInfoItem")
fun PackageDetailInfoItem(icon: ImageVector, label: String, value: String, color: Color) {
    // A centred column, so the icon, value and label line up one under another.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // With no content description, accessibility passes over the icon and the label below
        // carries the meaning.
        Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(24.dp))
        // The value is set large and bold above the smaller, muted label.
        Text(value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

// One specification: icon, label and value in a row
@Composable
fun SpecificationRow(icon: ImageVector, label: String, value: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        // The label gets a colon and a space, so "Data" and "5 GB" read as "Data: 5 GB".
        Text("$label: ", style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Medium)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}
