/*
 * Bundles three captured values and an integer kind into one no-argument function whose invoke
 * casts the values to the types that kind expects and acts on them. Kinds 0 to 2, 10, 11 and any
 * unmatched kind update Compose state, navigate or start a retry, and return Unit. Kinds 3 to 9
 * only forward the values to other functions and return whatever those return. The casts run only
 * inside invoke, so a wrong value order shows up as a ClassCastException when the action runs, not
 * when it is built.
 */
package ui.screens.user

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.milerix.android.di.NetworkModule
import androidx.navigation.NavDestination as Destination
import androidx.navigation.NavHostController as HostNavigator
import androidx.navigation.NavController as Navigator
import com.milerix.android.network.LanguageInterceptor
import com.milerix.android.network.RequestSignatureInterceptor
import com.milerix.android.ui.CallbackHost
import app.navigation.NavDestination as NavItem
import com.milerix.android.ui.screens.auth.AuthViewModel
import com.milerix.android.ui.screens.auth.StepInputState
import com.stripe.android.core.networking.DefaultStripeNetworkClient
import com.stripe.android.core.networking.StripeRequest
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.CustomerStateHolder
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.ui.CardBrandDropdownKt
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.ManageScreenUIKt
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.uicore.utils.StateFlowsKt
import im.angry.openeuicc.util.UiUtilsKt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File

// Runs one of several captured actions, chosen by kind
class LanguageSelectAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Function0<Any?> {

  /**
   * Stores state in second and value in third, the reverse of the parameter order; kind 4 reads
   * second as the MutableState and third as a function, which matches this layout.
   */
  constructor(action: () -> Unit, value: Any?, state: MutableState<*>, kind: Int) : this(action, state, value, kind)

  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        // Kind 0 writes the chosen string into target and then hides the element controlled by
        // visible.
        val value = first as String
        val target = second as MutableState<String>
        val visible = third as MutableState<Boolean>
        target.value = value
        visible.value = false
        Unit
      }
      1 -> {
        val code = (first as LanguageOption).code
        val busy = second as MutableState<Boolean>
        val selected = third as MutableState<String>
        // While busy is true the tap is ignored and nothing is logged, so the selected code stays
        // unchanged.
        if (!busy.value) {
          selected.value = code
          Log.d("LanguageSettingsScreen", "选择了语言: $code")
        }
        Unit
      }
      2 -> {
        val profile = first as EsimProfile
        val name = second as MutableState<String>
        val visible = third as MutableState<Boolean>
        // Copies the profile's display name into the state and sets visible to true to show the
        // related view.
        name.value = profile.displayName
        visible.value = true
        Unit
      }
      3 -> DefaultStripeNetworkClient.a(first as DefaultStripeNetworkClient, second as StripeRequest, third as File)
      // The arguments are passed in a different order from how they are stored: third comes before
      // second.
      4 -> CardBrandDropdownKt.e(first as () -> Unit, third as () -> Unit, second as MutableState<Any?>)
      5 -> DefaultPaymentMethodVerticalLayoutInteractor.Companion.a(
        first as BaseSheetViewModel,
        second as PaymentMethodMetadata,
        third as CustomerStateHolder
      )
      6 -> ManageScreenUIKt.d(first as State<Any?>, second as ManageScreenInteractor, third as DisplayableSavedPaymentMethod)
      7 -> StateFlowsKt.b(first as (Any?, Any?) -> Any?, second as StateFlow<Any?>, third as StateFlow<Any?>)
      8 -> UiUtilsKt.c(first as Ref.ObjectRef<Any?>, second as () -> Unit, third as CallbackHost)
      9 -> NetworkModule.createHttpClient(
        first as HttpLoggingInterceptor,
        second as LanguageInterceptor,
        third as RequestSignatureInterceptor
      )
      10 -> {
        val current = first as Destination?
        val item = second as NavItem
        val navigator: Navigator = third as HostNavigator
        // A null current destination counts as a different route, so navigation goes ahead; when
        // the routes match nothing happens.
        if (current?.route != item.route) {
          navigator.navigate(item.route, im.angry.openeuicc.util.b_2(9))
        }
        Unit
      }
      11 -> {
        val onFinish = first as () -> Unit
        val step = third as MutableIntState
        val form = second as MutableState<StepInputState>
        // Moves forward one step only when the current step's input is non-blank; for example,
        // step 2 with a blank stepTwoInput stays at 2. Step 4 calls onFinish without changing the
        // step, and any other step value does nothing.
        when (step.intValue) {
          1 -> if (form.value.stepOneInput.isNotBlank()) step.intValue = 2
          2 -> if (form.value.stepTwoInput.isNotBlank()) step.intValue = 3
          3 -> if (form.value.stepThreeInput.isNotBlank()) step.intValue = 4
          4 -> onFinish()
        }
        Unit
      }
      else -> {
        // This branch runs for every kind not matched above, including negative values.
        val viewModel = first as AuthViewModel
        val shown = second as MutableState<Boolean>
        val message = third as MutableState<Any?>
        shown.value = true
        message.value = null
        val stateFlow = viewModel.uiStateFlow
        // isCompleted is cleared and the message is set to null before retry runs, so the retry
        // starts from a state that is not completed and shows no message.
        stateFlow.value = stateFlow.value.copy(isCompleted = false)
        viewModel.retry()
        Unit
      }
    }
  }
}
