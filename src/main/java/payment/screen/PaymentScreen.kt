/*
 * Shows a payment summary screen and opens the Stripe payment sheet once a client secret is
 * present. The localized texts and the caller's callbacks are bundled into a
 * PaymentResultCallback. That callback is remembered and handed to rememberPaymentSheet, so sheet
 * results flow back to onPaymentSuccess or onPaymentFailure. A LaunchedEffect keyed on the secret
 * presents the sheet, while the card below shows the amount and a spinner until the secret
 * arrives.
 */
package payment.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.rememberPaymentSheet
import theme.AppColors
import com.milerix.android.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentScreen(
    clientSecret: String,
    amount: Double,
    currency: String,
    onNavigateBack: () -> Unit,
    onPaymentSuccess: () -> Unit,
    onPaymentFailure: (String) -> Unit
) {
    val context = LocalContext.current
    // The strings are read here during composition because stringResource is composable, and the
    // result callback runs outside composition where it could not call it.
    val canceledMessage = stringResource(R.string.payment_canceled_by_user)
    val failurePrefix = stringResource(R.string.payment_failed)
    // The callback is keyed on all four inputs, so a new lambda or a locale change rebuilds it
    // rather than keeping stale references.
    val paymentSheetResultCallback = remember(
        onPaymentSuccess,
        onPaymentFailure,
        canceledMessage,
        failurePrefix
    ) {
        PaymentResultCallback(onPaymentSuccess, onPaymentFailure, canceledMessage, failurePrefix)
    }
    val paymentSheet = rememberPaymentSheet(paymentSheetResultCallback)

    // Trigger the Stripe Sheet when the screen is loaded and the clientSecret is available
    LaunchedEffect(clientSecret) {
        // A blank secret presents nothing. When the caller later supplies a real secret, the key
        // changes, the effect restarts and the sheet opens.
        if (!clientSecret.isBlank()) {
            // allowsDelayedPaymentMethods lets the sheet offer payment methods that do not confirm
            // immediately.
            paymentSheet.presentWithPaymentIntent(
                paymentIntentClientSecret = clientSecret,
                configuration = PaymentSheet.Configuration(
                    merchantDisplayName = "Example Merchant",
                    allowsDelayedPaymentMethods = true
                )
            )
        }
    }

    // The layout does not depend on the sheet; only the clientSecret check at the bottom reflects
    // the payment state.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.total_to_pay)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
                    }
                }
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The card holds the amount summary and the progress state, and the outer column
                // centers it vertically.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    // Zero elevation so the card casts no shadow
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                    // Thin border in the app's border color
                    border = BorderStroke(1.dp, AppColors.CardBorder)
                ) {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.payment_details),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 16.sp
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Formatting uses the default locale, so some locales print a comma
                        // instead of a point. For example, amount 12.5 with currency "usd" gives
                        // "12.50" and "USD", shown as "$12.50 USD".
                        val formattedAmount = "%.2f".format(amount)
                        val currencyString = currency.uppercase()

                        Text(
                            text = "$" + formattedAmount + " " + currencyString,
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 32.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // The Stripe PaymentSheet is triggered via LaunchedEffect.
                        // This is just a loading indicator.
                        if (clientSecret.isBlank()) {
                            CircularProgressIndicator()
                        } else {
                            // Once a secret is present the sheet is being presented over this
                            // screen, so a status text takes the spinner's place.
                            Text(text = stringResource(R.string.initializing_secure_payment))
                        }
                    }
                }
            }
        }
    )
}
