/*
 * Wraps the Stripe SDK for two payment flows: PaymentLauncher confirmation of a payment intent and
 * the prebuilt PaymentSheet. initialize must run first, because initializePaymentLauncher reads
 * the publishable key back from PaymentConfiguration. Each flow then needs its own initialize call
 * with an activity before confirmPayment or presentPaymentSheet does anything, since both calls go
 * through nullable fields. Results reach the caller through stored callback fields, and the handle
 * methods turn a result into a success, error or cancel callback.
 */
package com.milerix.android.utils

import android.content.Context
import androidx.activity.ComponentActivity
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages Stripe payment integration
 */
@Singleton
class StripePaymentManager @Inject constructor(
    private val context: Context
) {
    private var paymentLauncher: PaymentLauncher? = null
    private var paymentSheet: PaymentSheet? = null
    private var stripe: Stripe? = null
    
    /**
     * The launcher and sheet callbacks read these fields when a result arrives instead of
     * capturing onResult. A later initialize call therefore changes where a result goes, and
     * cleanup makes results be dropped.
     */
    private var onPaymentResult: ((PaymentResult) -> Unit)? = null
    private var onPaymentSheetResult: ((PaymentSheetResult) -> Unit)? = null
    
    /**
     * Initialize Stripe SDK
     */
    fun initialize(publishableKey: String) {
        PaymentConfiguration.init(
            context = context,
            publishableKey = publishableKey
        )
        stripe = Stripe(
            context = context,
            publishableKey = publishableKey
        )
    }
    
    /**
     * Initialize PaymentLauncher for manual payment confirmation
     */
    fun initializePaymentLauncher(
        activity: ComponentActivity,
        onResult: (PaymentResult) -> Unit
    ) {
        onPaymentResult = onResult
        
        paymentLauncher = PaymentLauncher.create(
            activity = activity,
            publishableKey = PaymentConfiguration.getInstance(context).publishableKey,
            stripeAccountId = null,
            callback = { result ->
                onPaymentResult?.invoke(result)
            }
        )
    }
    
    /**
     * Initialize PaymentSheet for pre-built UI
     */
    fun initializePaymentSheet(
        activity: ComponentActivity,
        onResult: (PaymentSheetResult) -> Unit
    ) {
        onPaymentSheetResult = onResult
        paymentSheet = PaymentSheet(
            activity = activity,
            callback = PaymentSheetResultCallback { result ->
                onPaymentSheetResult?.invoke(result)
            }
        )
    }
    
    /**
     * Confirm payment with payment intent
     */
    fun confirmPayment(
        clientSecret: String,
        paymentMethod: PaymentMethod? = null
    ) {
        // With a payment method, its id is attached to the confirmation, and the !! throws if that
        // id is null. Without one, only the client secret is sent.
        val params = if (paymentMethod != null) {
            ConfirmPaymentIntentParams.createWithPaymentMethodId(
                paymentMethodId = paymentMethod.id!!,
                clientSecret = clientSecret
            )
        } else {
            ConfirmPaymentIntentParams.create(clientSecret = clientSecret)
        }
        
        // Does nothing when initializePaymentLauncher has not run or cleanup has cleared the
        // launcher.
        paymentLauncher?.confirm(params)
    }
    
    /**
     * Present payment sheet with configuration
     */
    fun presentPaymentSheet(
        clientSecret: String,
        customerConfig: PaymentSheet.CustomerConfiguration? = null,
        merchantDisplayName: String = "MileRix"
    ) {
        val configuration = PaymentSheet.Configuration(
            merchantDisplayName = merchantDisplayName,
            customer = customerConfig,
            allowsDelayedPaymentMethods = true
        )
        
        paymentSheet?.presentWithPaymentIntent(
            paymentIntentClientSecret = clientSecret,
            configuration = configuration
        )
    }
    
    /**
     * Handle payment result
     */
    fun handlePaymentResult(
        result: PaymentResult,
        onSuccess: (PaymentIntent?) -> Unit,
        onError: (String) -> Unit,
        onCanceled: () -> Unit
    ) {
        when (result) {
            is PaymentResult.Completed -> {
                // Completed always passes null, so onSuccess gets no PaymentIntent from this path.
                onSuccess(null)
            }
            is PaymentResult.Canceled -> {
                onCanceled()
            }
            is PaymentResult.Failed -> {
                // A throwable without a localized message falls back to the fixed text, so onError
                // always receives a non-null string.
                onError(result.throwable.localizedMessage ?: "Payment failed")
            }
        }
    }
    
    /**
     * Handle payment sheet result
     */
    fun handlePaymentSheetResult(
        result: PaymentSheetResult,
        onSuccess: (String?) -> Unit,
        onError: (String) -> Unit,
        onCanceled: () -> Unit
    ) {
        when (result) {
            is PaymentSheetResult.Completed -> {
                onSuccess(null) // PaymentSheetResult.Completed doesn't have paymentIntent
            }
            is PaymentSheetResult.Canceled -> {
                onCanceled()
            }
            is PaymentSheetResult.Failed -> {
                onError(result.error.localizedMessage ?: "Payment failed")
            }
        }
    }
    
    /**
     * Clean up resources
     */
    fun cleanup() {
        // Only the callbacks and flow objects are cleared. The Stripe client and
        // PaymentConfiguration keep the key, so a flow can be initialized again without calling
        // initialize.
        onPaymentResult = null
        onPaymentSheetResult = null
        paymentSheet = null
        paymentLauncher = null
    }
}
