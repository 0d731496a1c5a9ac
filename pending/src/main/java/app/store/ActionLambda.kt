/*
 * Wraps one deferred action as a no-argument function: the caseIndex fixed at construction picks a
 * branch, which casts the stored target to the type that branch expects and then either runs a
 * side effect, returning Unit, or computes and returns a value. The creator must pair each index
 * with a target of the matching type, because a mismatch fails with a ClassCastException only when
 * the function is invoked. The object holds no state beyond those two fields, so it can be invoked
 * any number of times, and each call repeats the branch's work.
 */
package app.store

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.compose.foundation.ScrollState
import androidx.fragment.app.Fragment
import androidx.lifecycle.G0_2
import androidx.lifecycle.k
import androidx.lifecycle.r0_2

import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory
import com.stripe.android.cards.DefaultCardAccountRangeStore
import com.stripe.android.common.ui.BottomSheetScaffoldKt
import com.stripe.android.core.storage.SharedPreferencesStorage
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository
import com.stripe.android.link.ui.verification.VerificationDialogKt
import com.stripe.android.link.ui.verification.VerificationViewModel
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedConfigurationHandler
import com.stripe.android.paymentelement.embedded.content.EmbeddedConfirmationStateHolder
import com.stripe.android.paymentelement.embedded.content.EmbeddedPaymentElementViewModelModule
import com.stripe.android.payments.bankaccount.di.CollectBankAccountModule
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionContract
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionViewModelFactory
import com.stripe.android.paymentsheet.flowcontroller.FlowControllerFactory

import im.angry.openeuicc.OpenEuiccApplication
import im.angry.openeuicc.di.DefaultAppContainer

import java.io.IOException

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

import app.callbacks.Callback
import app.callbacks.CallbackRegistry
import app.component.AppComponent
import app.debug.DebugInfoProvider
import app.host.LifecycleHost
import app.host.LifecycleHostObserver
import app.json.JsonConfig
import app.launcher.NavCallback
import app.payload.Payload
import app.standard.StandardManager
import app.standard.StandardManagerComponent
import app.standard.StandardManagerHolder
import app.ui.regions.RegionLoadCoroutine
import app.ui.regions.RegionListViewModel
import ui.screens.user.CacheSizeLoader
import ui.screens.user.CacheSizeViewModel
import ui.screens.user.DownloadingState
import ui.screens.user.SettingsUiState

class ActionLambda(
    private val target: Any,
    private val caseIndex: Int
) : () -> Any? {
    /**
     * The return type is Any? because branches yield different things: Unit for pure actions, an
     * Int, Float or String for computed values, or whatever a delegated helper returns.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            // The coroutine is launched on the scope obtained from the view model, and the branch
            // returns at once without waiting for it.
            0 -> {
                val viewModel = target as RegionListViewModel
                r0_2.h(viewModel).launch(
                    block = RegionLoadCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            // The count is boxed and returned as Any?, so an empty list yields 0.
            1 -> (target as List<Any>).size
            2 -> {
                (target as StoreViewModel).loadInitialData()
                Unit
            }
            3 -> {
                (target as NavCallback).launch("image/*", null)
                Unit
            }
            // Converts a percentage to a fraction, so a progress of 45 yields 0.45.
            4 -> (target as DownloadingState).progress / 100f
            5 -> {
                val viewModel = target as CacheSizeViewModel
                val state = viewModel.mutableState
                // The loading flag is written before the loader is launched, so observers see the
                // loading state before any loaded result can arrive.
                state.value = (state.value as SettingsUiState).copy(isLoadingCacheSize = true)
                r0_2.h(viewModel).launch(
                    block = CacheSizeLoader(viewModel, null) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            6 -> {
                // Both the holder's application and its cast must succeed before the lock is
                // taken.
                val context: Context = (target as AppComponent).holder.application as Application
                // Lazily creates the shared component once, preferring the application context
                val component = synchronized(StandardManagerHolder::class.java) {
                    // Holding the class lock stops two threads that both see null from each
                    // building a separate component.
                    if (StandardManagerHolder.component == null) {
                        val applicationContext = context.applicationContext
                        StandardManagerHolder.component =
                            StandardManagerComponent(applicationContext ?: context, 1)
                    }
                    // The assertion holds because the branch above assigns the field while the
                    // same lock is still held.
                    StandardManagerHolder.component!!
                }
                // Each call asks the provider for an instance, so whether it is shared depends on
                // that provider.
                component.provider.get() as StandardManager
            }
            7 -> {
                val callbacks = (target as CallbackRegistry).callbacks
                // The size is read once, so callbacks appended while the loop runs are not run in
                // this pass.
                val size = callbacks.size
                for (index in 0 until size) {
                    (callbacks[index] as Callback).run()
                }
                Unit
            }
            8 -> {
                val lifecycleOwner = target as LifecycleHost
                // The observer is built with the same host it is registered on.
                lifecycleOwner.lifecycle.a(LifecycleHostObserver(lifecycleOwner))
                Unit
            }
            9 -> {
                // The context is read before the try, so a failure here is not caught below.
                val context = (target as DebugInfoProvider).context
                try {
                    val serializer = ListSerializer(String.serializer())
                    // The package name and code path are passed as they are, and the resulting
                    // strings are encoded as a JSON array.
                    val list = DebugInfoProvider.collectDebugInfo(context.packageName, context.packageCodePath)
                    JsonConfig.json.encodeToString(serializer, list)
                } catch (e: IOException) {
                    // Only IOException falls back: the log is written and the text of an empty
                    // JSON array is returned, so callers still get a parseable list. Other
                    // exceptions propagate to the caller.
                    Log.d("JSDI", "Cannot build debugInfo")
                    "[]"
                }
            }
            10 -> {
                val regionsData = target as Payload
                // Encodes the payload with its generated serializer and the shared Json settings.
                JsonConfig.json.encodeToString(Payload.serializer(), regionsData)
            }
            11 -> {
                // Branches 11 to 28 each pass the cast target to one static helper and return that
                // helper's result unchanged.
                OpenEuiccApplication.a(target as OpenEuiccApplication)
            }
            12 -> {
                DefaultAppContainer.c(target as DefaultAppContainer)
            }
            13 -> {
                (target as Array<Any>).iterator()
            }
            14 -> {
                (target as k).b = null
                Unit
            }
            15 -> {
                val activity = target as G0_2
                r0_2.g(activity)
            }
            16 -> {
                val factory = target as DefaultCardAccountRangeRepositoryFactory
                DefaultCardAccountRangeRepositoryFactory.b(factory)
            }
            17 -> {
                val store = target as DefaultCardAccountRangeStore
                DefaultCardAccountRangeStore.a(store)
            }
            18 -> {
                val scrollState = target as ScrollState
                BottomSheetScaffoldKt.b(scrollState)
            }
            19 -> {
                val listener = target as SharedPreferencesStorage
                SharedPreferencesStorage.a(listener)
            }
            20 -> {
                val repository = target as DefaultGooglePayRepository
                DefaultGooglePayRepository.a(repository)
            }
            21 -> {
                val viewModel = target as VerificationViewModel
                VerificationDialogKt.c(viewModel)
            }
            22 -> {
                val data = target as EmbeddedPaymentElement.PaymentOptionDisplayData
                EmbeddedPaymentElement.PaymentOptionDisplayData.a(data)
            }
            23 -> {
                val factory = target as EmbeddedFormHelperFactory
                EmbeddedFormHelperFactory.a(factory)
            }
            24 -> {
                val job = target as CompletableJob
                DefaultEmbeddedConfigurationHandler.a(job)
            }
            25 -> {
                val stateHolder = target as EmbeddedConfirmationStateHolder
                EmbeddedPaymentElementViewModelModule.Companion.a(stateHolder)
            }
            26 -> {
                val args = target as CollectBankAccountContract.Args
                CollectBankAccountModule.a(args)
            }
            27 -> {
                val args = target as Stripe3ds2TransactionContract.Args
                Stripe3ds2TransactionViewModelFactory.a(args)
            }
            28 -> {
                val activity = target as ComponentActivity
                FlowControllerFactory.a(activity)
            }
            else -> {
                // Every index not matched above, negatives included, lands here, so the target
                // must then be a Fragment.
                val fragment = target as Fragment
                FlowControllerFactory.b(fragment)
            }
        }
    }
}
