/*
 * Packs many single-argument callbacks into one Function1 class. Each instance holds three untyped
 * captured values and an integer code. invoke casts the captures and its argument to the types
 * that code expects, then does one of several things: builds lazy list or grid rows, passes
 * everything to a library function, starts a coroutine, or builds a configured WebView. Nothing is
 * shared between instances, and each call works only on its own captures and argument.
 */
package ui.screens.user

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.milerix.android.data.model.Esim
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.stripe.android.core.Logger
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.injection.GooglePayLauncherModule
import com.stripe.android.link.injection.NativeLinkComponent
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodViewModel
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule
import com.stripe.android.payments.core.analytics.ErrorReporter
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountEmittersKt
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.ui.DefaultAddPaymentMethodInteractor
import com.stripe.android.paymentsheet.verticalmode.BankFormInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.ui.core.elements.menu.MenuKt
import esim.EsimActionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.TasksKt
import app.store.ListItemLambda
import region.RegionSearchCoroutine
import region.RegionSearchViewModel
import screen.ScreenComposableSingletons
import screen.ScreenContentLambda
import screen.ScreenModel
import web.WebContentClient
import javax.inject.Provider

/**
 * The captures have no fixed types, and each branch of invoke casts them to what its code needs.
 * If the code and the captures do not match, the cast fails with a ClassCastException, and only
 * when the callback runs, not when it is built.
 */
class UserScreenCallbacks(
  private val arg1: Any?,
  private val arg2: Any?,
  private val arg3: Any?,
  private val type: Int,
) : Function1<Any?, Any?> {
  /**
   * Builds a type-7 callback with firstState in arg1, mutableState in arg2 and secondState in
   * arg3. Branch 7 casts them back in that arrangement, so MenuKt.b receives mutableState first,
   * then firstState, then secondState.
   */
  constructor(
    mutableState: MutableState<Any?>,
    firstState: State<Any?>,
    secondState: State<Any?>,
  ) : this(firstState, mutableState, secondState, 7)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?): Any? {
    // Every branch returns its own value, so result only carries the incoming argument into each
    // branch's cast.
    var result: Any? = value
    when (this.type) {
      0 -> {
        val uiState = this.arg1 as State<*>
        val primaryAction = this.arg2 as Function2<*, *, *>
        val secondaryAction = this.arg3 as Function2<*, *, *>
        val scope = result as LazyListScope
        // The channels are read from the state when the list scope is built, so the row count
        // follows whatever ChannelListUiState holds on that pass. The state must hold that type,
        // or the cast throws.
        val itemsList = (uiState.value as ChannelListUiState).channels

        val contentType = NullContentType
        // Adds one row per channel with no stable key. ListItemLambda gets the shared null
        // content-type marker and the list, and each row is drawn by LazyItemContent from the list
        // and both actions.
        scope.items(
          itemsList.size, null,
          ListItemLambda(contentType, itemsList, 5), composableLambdaInstance(
            -632812321, true,
            LazyItemContent(itemsList, primaryAction, secondaryAction, 0)
          )
        )
        return Unit
      }
      1 -> {
        val roms = this.arg1 as List<Any?>
        val expandedItems = this.arg2 as MutableState<Any?>
        val checkedState = this.arg3 as MutableState<Any?>

        val scope = result as LazyGridScope
        // Grid version of branch 0: one cell per rom, with null key and span. NoOpFunction1 and
        // the list go to ListItemLambda, and each cell is drawn by LazyItemContent with both
        // MutableStates.
        scope.items(
          roms.size,
          null,
          null,
          ListItemLambda(NoOpFunction1, roms, 8),
          composableLambdaInstance(
            699646206,
            true,
            LazyItemContent(roms, expandedItems, checkedState, 1)
          )
        )
        return Unit
      }

      // Branches 2 to 8 only cast the three captures and the argument and pass them, in that order
      // except for branch 7, to a library function, returning its result unchanged.
      2 -> {
        return GooglePayLauncherModule.a(
          this.arg1 as Context, this.arg2 as ErrorReporter, this.arg3 as Logger,
          result as GooglePayEnvironment
        )
      }
      3 -> {
        return PaymentMethodViewModel.Companion.a(
          this.arg1 as NativeLinkComponent, this.arg2 as LinkAccount, this.arg3 as Function1<*, *>,
          result as CreationExtras
        )
      }

      4 -> {
        return IntentConfirmationModule.Companion.a(
          this.arg1 as StripePaymentLauncherAssistedFactory, this.arg2 as Int?,
          this.arg3 as Provider<*>, result as ActivityResultLauncher<*>
        )
      }
      5 -> {
        return USBankAccountEmittersKt.b(
          this.arg1 as USBankAccountFormViewModel, this.arg2 as ActivityResultRegistryOwner,
          this.arg3 as USBankAccountFormArguments, result as DisposableEffectScope
        )
      }
      6 -> {
        return DefaultAddPaymentMethodInteractor.Companion.a(
          this.arg1 as BaseSheetViewModel, this.arg2 as PaymentMethodMetadata, this.arg3 as BankFormInteractor,
          result as String
        )
      }
      7 -> {
        return MenuKt.b(
          this.arg2 as MutableState<Any?>,
          this.arg1 as State<Any?>,
          this.arg3 as State<Any?>,
          result as GraphicsLayerScope
        )
      }
      8 -> {
        return TasksKt.a(
          this.arg1 as CancellationTokenSource, this.arg2 as Deferred<*>, this.arg3 as TaskCompletionSource<*>,
          result as Throwable
        )
      }
      9 -> {
        val scope = this.arg1 as CoroutineScope
        val context = this.arg2 as Context
        val esim = this.arg3 as Esim
        // A true argument starts the eSIM action in the captured scope. False shows a short toast
        // instead and starts nothing.
        if (result as Boolean) {
          scope.launch(block = EsimActionCoroutine(context, esim, null))
        } else {
          Toast.makeText(context, context.getString(2131952791), Toast.LENGTH_SHORT).show()
        }
        return Unit
      }
      10 -> {
        // Adds three list items in fixed order: content driven by the click action, then a section
        // built from the model, the action and the result callback, then the shared footer.
        val scope = result as LazyListScope
        val clickAction = this.arg1 as () -> Unit
        val screenModel = this.arg2 as ScreenModel
        val resultCallback = this.arg3 as Function1<*, *>
        scope.item(
          content = composableLambdaInstance(
            -1928100929, true, ScreenContentLambda(
              clickAction, 0
            )
          )
        )
        scope.item(
          content = composableLambdaInstance(
            222409014, true, ScreenSectionContent(
              screenModel, clickAction,
              resultCallback, 2
            )
          )
        )
        scope.item(content = ScreenComposableSingletons.footer)
        return Unit
      }
      11 -> {
        // This bare cast only checks the argument, throwing if it is not a Context, so the WebView
        // below is built from it.
        result as Context
        // Each call creates a new WebView, so the caller owns its lifetime. The client gets both
        // callbacks and the error state to report into.
        val w = WebView(result)
        val errorState = this.arg1 as MutableState<Any?>
        val firstCallback = this.arg2 as () -> Unit
        val secondCallback = this.arg3 as () -> Unit
        w.setWebViewClient(WebContentClient(firstCallback, secondCallback, errorState))

        // JavaScript, DOM storage and database storage are enabled, and pinch zoom works with the
        // on-screen zoom buttons hidden. Plain HTTP content inside HTTPS pages is blocked.
        val settings = w.getSettings()
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
        settings.setDatabaseEnabled(true)
        settings.setCacheMode(-1)
        settings.setLoadWithOverviewMode(true)
        settings.setUseWideViewPort(true)
        settings.setSupportZoom(true)
        settings.setBuiltInZoomControls(true)
        settings.setDisplayZoomControls(false)
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        settings.setAllowFileAccess(true)
        settings.setAllowContentAccess(true)

        // 设置用户代理
        settings.setUserAgentString("Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.120 Mobile Safari/537.36")
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(false)
        settings.setGeolocationEnabled(false)

        // 清理缓存和历史
        w.clearCache(true)
        // Runs on a view that has not loaded anything yet, and the view is returned without a page
        // loaded.
        w.clearHistory()

        return w
      }


      else -> {
          // Reached for any code outside 0 to 11. The query state is updated first, so it already
          // holds the new text when the search starts. The search for that text within the
          // captured region code then runs in the view model's scope.
          val vm = this.arg1 as RegionSearchViewModel
          val regionCode = this.arg2 as String
          val searchQueryState = this.arg3 as MutableState<String>
          searchQueryState.value = result as String
          vm.viewModelScope.launch(block = RegionSearchCoroutine(vm, regionCode, result, null))
          return Unit
      }
    }
  }
}
