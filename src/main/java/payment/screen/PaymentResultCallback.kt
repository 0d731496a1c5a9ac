/*
 * Maps the outcome of a Stripe payment sheet onto two plain callbacks and logs each case, so a
 * screen only has to handle success or a failure message.
 */
package payment.screen

import android.util.Log
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

class PaymentResultCallback(
    val onSuccess: () -> Unit,
    val onFailure: (String) -> Unit,
    val canceledMessage: String,
    val failurePrefix: String
) : PaymentSheetResultCallback {
    override fun onPaymentSheetResult(result: PaymentSheetResult) {
        when (result) {
            is PaymentSheetResult.Completed -> {
                Log.d("PaymentSheet", "Payment successful")
                onSuccess()
            }
            is PaymentSheetResult.Canceled -> {
                Log.d("PaymentSheet", "Payment canceled by user.")
                // Cancellation is reported through the failure callback, using the fixed canceled
                // text.
                onFailure(canceledMessage)
            }
            is PaymentSheetResult.Failed -> {
                Log.e("PaymentSheet", "Payment failed: ${result.error.localizedMessage}", result.error)
                // For example, prefix "Payment failed" and error "Card declined" give "Payment
                // failed: Card declined".
                onFailure("$failurePrefix: ${result.error.localizedMessage}")
            }
        }
    }
}
