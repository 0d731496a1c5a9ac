/*
 * Drives one purchase from two view models. The package detail state decides what the body shows:
 * loading, an error with retry, or the details and order controls. The purchase state is watched
 * by keyed effects that turn its fields into navigation callbacks and an error dialog. Quantity
 * and the last handed-on payment intent survive recreation through rememberSaveable; the error
 * text and the dialog flag do not. Tapping pay launches the order coroutine in the view model's
 * scope, and isCreatingOrder both disables the button and shows a progress card until it clears.
 */
package app.ui.purchase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.singlepackage.detail.PackageDetailLoadEffect
import app.ui.components.CardStyles
import app.ui.components.StateComponents
import com.milerix.android.R
import com.milerix.android.ui.screens.purchase.PurchaseViewModel
import com.milerix.android.ui.screens.singlepackage.SinglePackageDetailViewModel
import kotlinx.coroutines.launch

/**
 * Buying one package: its details, the quantity and the button that creates the order. The order's
 * payment intent leads on with onStripePayment(clientSecret, amount, currency); a checkout URL
 * with onOpenPayment, a verified payment with onPaymentSuccess, a lost session with onNeedRelogin.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun purchaseScreen(
    packageCode: String,
    onNavigateBack: () -> Unit,
    onPaymentSuccess: () -> Unit,
    onNeedRelogin: () -> Unit,
    onOpenPayment: (String) -> Unit,
    onStripePayment: (String, Double, String) -> Unit,
    viewModel: PurchaseViewModel = hiltViewModel(),
    packageViewModel: SinglePackageDetailViewModel = hiltViewModel(),
) {
    // collectAsState yields State holders. The effects below read .value inside their bodies, so
    // they see the state as it is when they run.
    val uiState = viewModel.purchaseStateFlow.collectAsState()
    val packageState = packageViewModel.detailStateFlow.collectAsState()
    // Starts at 1. Being saveable, the chosen amount outlives rotation and process recreation.
    val quantity = rememberSaveable { mutableStateOf(1) }
    // Plain remember: the message and the dialog flag reset to empty and hidden whenever the
    // screen leaves composition.
    val errorMsg = remember { mutableStateOf("") }
    val showErrorDialog = remember { mutableStateOf(false) }
    // The payment intent already handed on, so coming back to this screen does not open it again.
    val paymentOpened = rememberSaveable { mutableStateOf<String?>(null) }

    // Hands packageViewModel and packageCode to PackageDetailLoadEffect; the body below reads
    // packageViewModel's detail state.
    PackageDetailLoadEffect(packageViewModel, packageCode)
    // Each effect is keyed on one field, so it reruns only when that field's value changes.
    // Setting an equal error twice in a row does not rerun it.
    LaunchedEffect(uiState.value.error) { ComposeContentLambdaM(uiState, errorMsg, showErrorDialog) }
    LaunchedEffect(uiState.value.needRelogin) { ComposeContentLambdaN(uiState, onNeedRelogin) }
    // The secret is stored before onStripePayment is called, so a recomposition with the same
    // secret does nothing. A different secret is handed on again. For example, stored "a" and new
    // "b" differ, so "b" opens.
    LaunchedEffect(uiState.value.clientSecret) {
        val state = uiState.value
        if (state.clientSecret != null && paymentOpened.value != state.clientSecret) {
            paymentOpened.value = state.clientSecret
            // A missing amount or currency falls back to 0.0 and "usd".
            onStripePayment(state.clientSecret, state.paymentAmount ?: 0.0, state.paymentCurrency ?: "usd")
        }
    }
    // This effect has no guard like paymentOpened. It runs on every change of paymentUrl and on
    // each fresh entry into composition, so a URL still held in the state is passed to
    // onOpenPayment again.
    LaunchedEffect(uiState.value.paymentUrl) { uiState.value.paymentUrl?.let(onOpenPayment) }
    // onPaymentSuccess is called only while the flag is true; a change back to false reruns the
    // effect and does nothing.
    LaunchedEffect(uiState.value.paymentVerified) { if (uiState.value.paymentVerified) onPaymentSuccess() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.purchase_details_title)) },
                navigationIcon = { IconButton(onClick = onNavigateBack) { BackArrowIconLambda.INSTANCE.invoke(currentComposer, 0) } },
            )
        },
    ) { padding ->
        val pkg = packageState.value.packageItem
        // Branch order matters: loading wins over an error, and an error wins over package data.
        // If none applies (not loading, no error, no package), the body stays empty.
        when {
            packageState.value.isLoading -> StateComponents.LoadingStateCard(stringResource(R.string.loading), modifier = Modifier.padding(padding).fillMaxSize())
            // The !! below relies on the null check of this branch. Retry is
            // SinglePackageDetailAction for the same view model and package code, with kind 1.
            packageState.value.errorMessage != null ->
                StateComponents.ErrorStateCard(packageState.value.errorMessage!!, SinglePackageDetailAction(packageViewModel, packageCode, 1) as () -> Unit, modifier = Modifier.padding(padding).fillMaxSize())
            // The scaffold's insets are applied first, then scrolling, then 16dp inside the
            // scrolled content, so the margin scrolls with it.
            pkg != null -> Column(
                modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Card(shape = CardStyles.cardShape, colors = CardStyles.defaultCardColors()) { with(PackageDetailsContent(pkg)) { Content() } }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The minus and plus buttons pass the same two arguments in opposite orders.
                    // The value is captured at composition, and the setter casts the result back
                    // to Int.
                    TextButton(onClick = IntStepAction(quantity.value, { it: Any? -> quantity.value = it as Int }) as () -> Unit) { Text("-") }
                    Text(quantity.value.toString(), style = MaterialTheme.typography.titleMedium)
                    TextButton(onClick = IntStepAction({ it: Any? -> quantity.value = it as Int }, quantity.value) as () -> Unit) { PlusLabelLambda.INSTANCE.invoke(currentComposer, 0) }
                }
                // The coroutine belongs to viewModelScope, not the composition, so leaving the
                // screen does not cancel an order being created. quantity.value is read when the
                // coroutine body runs.
                Button(
                    onClick = { viewModel.viewModelScope.launch { PurchaseOrderCoroutine(viewModel, pkg, quantity.value) } },
                    enabled = !uiState.value.isCreatingOrder,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.purchase_pay_now)) }
                // The progress card comes and goes with isCreatingOrder, the same flag that
                // disables the pay button.
                if (uiState.value.isCreatingOrder) {
                    Card(shape = CardStyles.cardShape) { with(PurchaseCardContent) { Content() } }
                }
            }
        }
    }

    // Dismissing and confirming both call PurchaseErrorClearAction with the same view model and
    // dialog flag, with kinds 0 and 1.
    if (showErrorDialog.value) {
        AlertDialog(
            onDismissRequest = PurchaseErrorClearAction(viewModel, showErrorDialog, 0) as () -> Unit,
            text = { Text(errorMsg.value) },
            confirmButton = { TextButton(onClick = PurchaseErrorClearAction(viewModel, showErrorDialog, 1) as () -> Unit) { Text(stringResource(R.string.dialog_ok)) } },
        )
    }
}

// One detail of the package: icon, label and value
@Composable
fun packageDetailRow(icon: ImageVector, label: String, value: String) {
    // The icon is decorative (no content description). Label and value form one text, so "Data"
    // and "5GB" read as "Data: 5GB".
    Row(modifier = Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text("$label: $value", style = MaterialTheme.typography.bodyMedium)
    }
}
