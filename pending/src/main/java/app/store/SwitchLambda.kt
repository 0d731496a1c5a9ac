package app.store

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Parcelable
import android.view.ViewGroup
import android.widget.Toast
import app.model.RegionListState
import app.screens.BadgeContentType
import app.screens.BadgeListSingletons
import app.screens.EsimHomeRoute
import app.screens.ProfileRoute
import app.screens.ToggleState
import app.screens.ToggleStatus
import com.stripe.android.core.model.Country
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.googlepaylauncher.GooglePayLauncherKt
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.link.ui.FullScreenContentKt
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.PaymentMethodUpdateParams
import com.stripe.android.model.SourceParams
import com.stripe.android.model.TokenParams
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.payments.DefaultReturnUrl
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.payments.core.injection.NextActionHandlerModule
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionLauncher
import com.stripe.android.stripe3ds2.transaction.ChallengeResult
import com.stripe.android.ui.core.elements.SaveForFutureUseController
import com.stripe.android.ui.core.elements.SaveForFutureUseElementUIKt
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodController
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElementUIKt
import com.stripe.android.uicore.elements.InputController
import com.stripe.android.view.AuthActivityStarterHost
import com.stripe.android.view.CountryTextInputLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerContext

/**
 * Single-argument function that runs one of several bodies, chosen by [kind],
 * over the two captured values [arg1] and [arg2].
 */
class SwitchLambda(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?
) : Function1<Any?, Any?> {

    /**
     * Stores state in arg1 and controller in arg2, which is the order kinds 25 and 26 read them
     * back. Other kinds use the primary constructor.
     */
    constructor(controller: InputController, state: State<*>, kind: Int) : this(kind, state, controller)

    /**
     * Every branch casts the captured values and p1 without checking. If a kind is built with
     * values of other types, it throws ClassCastException when called, not when constructed.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The region list is read from the State each time the list content is built, so
                // every rebuild sees the current value.
                val regions = ((arg1 as State<*>).value as RegionListState).regions
                val onRegionClick = arg2 as a4.m_2
                val scope = p1 as LazyListScope
                // With a null key, rows are identified by index. Inserting or removing a region
                // therefore shifts remembered row state onto neighbouring rows.
                scope.items(
                    regions.size,
                    null,
                    ItemContentType(DefaultContentType, regions, 2),
                    composableLambdaInstance(-632812321, true, ItemContent(0, regions, onRegionClick))
                )
                Unit
            }
            1 -> {
                val viewModel = arg2 as StoreViewModel
                // The same observer instance is kept so that dispose removes exactly what was
                // added.
                val observer = StoreLifecycleObserver(viewModel, 0)
                // The lifecycle is captured once, so dispose always removes the observer from this
                // same lifecycle.
                val lifecycle = (arg1 as LifecycleOwner).lifecycle
                lifecycle.addObserver(observer)
                // The returned DisposableEffectResult ties this kind to a DisposableEffect. When
                // the effect leaves, the observer is unregistered; without this it would keep
                // receiving events after the composable is gone.
                object : DisposableEffectResult {
                    override fun dispose() {
                        lifecycle.removeObserver(observer)
                    }
                }
            }
            2 -> {
                val toast = arg2 as String
                // "clipboard" is the system service name for ClipboardManager. p1 is the text to
                // copy and arg2 is the message shown afterwards.
                val clipboard = (arg1 as Context).getSystemService("clipboard") as ClipboardManager
                val clip = ClipData.newPlainText("text", p1 as String)
                clipboard.setPrimaryClip(clip)
                // 0 is Toast.LENGTH_SHORT. The toast appears only after the clip has been set.
                Toast.makeText(arg1 as Context, toast, 0).show()
                Unit
            }
            3 -> {
                val activity = arg1 as a4.a_2
                val viewModel = arg2 as E0.V_2
                val graph = p1 as NavGraphBuilder

                // Placeholders in braces must match the navArgument names exactly, or the value is
                // not read from the route.
                graph.composable(
                    "esim_home",
                    content = composableLambdaInstance(-577061558, true, EsimHomeRoute(activity, viewModel))
                )
                graph.composable(
                    "profile_list/{slotId}/{portId}",
                    arguments = listOf(
                        navArgument("slotId", MappingLambda(4) as NavArgumentBuilder.() -> Unit),
                        navArgument("portId", MappingLambda(5) as NavArgumentBuilder.() -> Unit)
                    ),
                    content = composableLambdaInstance(222418049, true, ProfileRoute(viewModel, 1))
                )
                // iccid uses MappingLambda(8), which sets a different type from the slot and port
                // arguments (kinds 6 and 7).
                graph.composable(
                    "profile_detail/{slotId}/{portId}/{iccid}",
                    arguments = listOf(
                        navArgument("slotId", MappingLambda(6) as NavArgumentBuilder.() -> Unit),
                        navArgument("portId", MappingLambda(7) as NavArgumentBuilder.() -> Unit),
                        navArgument("iccid", MappingLambda(8) as NavArgumentBuilder.() -> Unit)
                    ),
                    content = composableLambdaInstance(486115074, true, ProfileRoute(viewModel, 2))
                )
                graph.composable(
                    "profile_download/{slotId}/{portId}",
                    arguments = listOf(
                        navArgument("slotId", MappingLambda(9) as NavArgumentBuilder.() -> Unit),
                        navArgument("portId", MappingLambda(10) as NavArgumentBuilder.() -> Unit)
                    ),
                    content = composableLambdaInstance(749812099, true, ProfileRoute(viewModel, 0))
                )
                Unit
            }
            4 -> {
                val setExpanded = arg1 as Function1<Boolean, *>
                val state = arg2 as ToggleState
                // Any status other than ENABLED expands and ENABLED collapses. The status is read
                // on each call, not when the lambda was created.
                setExpanded(state.status != ToggleStatus.ENABLED)
                Unit
            }
            5 -> {
                val badges = arg1 as List<*>
                val selectedBadges = arg2 as SnapshotStateList<*>
                val scope = p1 as LazyListScope

                // The header, the badges and the footer are added in call order, which is also the
                // order they are laid out. With no badges, only the header and footer remain.
                scope.item(content = BadgeListSingletons.header)

                scope.items(
                    badges.size,
                    null,
                    ItemContentType(BadgeContentType, badges, 7),
                    composableLambdaInstance(-632812321, true, ItemContent(2, badges, selectedBadges))
                )

                scope.item(content = BadgeListSingletons.footer)
                Unit
            }
            6 -> {
                val initState: H3.d_2 = arg1 as E3.a_2
                val payloadConfig = arg2 as F3.c_2
                val token = p1 as String
                val expiration = payloadConfig.w
                val handler: Handler = initState.f
                // The delayed task is posted before the new value is stored and started, so it is
                // already scheduled even if starting throws.
                handler.postDelayed(H3.c_2(initState, 0), j4.a_2.d(expiration))
                initState.a = E3.l(handler, token)
                initState.a()
                Unit
            }
            7 -> {
                // Kinds 7 to 28 forward to a library static. arg1, arg2 and p1 are passed in the
                // parameter order each target expects.
                GooglePayLauncher.b(
                    arg1 as ComponentActivity,
                    arg2 as GooglePayLauncher.Config,
                    p1 as GooglePayEnvironment
                )
            }
            8 -> {
                GooglePayLauncher.c(
                    arg1 as Fragment,
                    arg2 as GooglePayLauncher.Config,
                    p1 as GooglePayEnvironment
                )
            }
            9 -> {
                GooglePayLauncherKt.a(
                    arg1 as Context,
                    arg2 as GooglePayLauncher.Config,
                    p1 as GooglePayEnvironment
                )
            }
            10 -> {
                GooglePayPaymentMethodLauncher.a(
                    arg1 as Context,
                    arg2 as GooglePayPaymentMethodLauncher.Config,
                    p1 as GooglePayEnvironment
                )
            }
            11 -> {
                FullScreenContentKt.b(
                    arg1 as CoroutineScope,
                    arg2 as ModalBottomSheetState,
                    p1 as DisposableEffectScope
                )
            }
            12 -> {
                StripeApiRepository.y(
                    arg1 as StripeApiRepository,
                    arg2 as PaymentMethodCreateParams,
                    p1 as N3.m_2
                )
            }
            13 -> {
                StripeApiRepository.M(
                    arg1 as StripeApiRepository,
                    arg2 as PaymentMethodUpdateParams,
                    p1 as N3.m_2
                )
            }
            14 -> {
                StripeApiRepository.I(
                    arg1 as StripeApiRepository,
                    arg2 as SourceParams,
                    p1 as N3.m_2
                )
            }
            // This target takes the params first and the repository second, unlike kinds 12 to 14,
            // 16 and 17.
            15 -> {
                StripeApiRepository.j(
                    arg1 as ConfirmPaymentIntentParams,
                    arg2 as StripeApiRepository,
                    p1 as N3.m_2
                )
            }
            16 -> {
                StripeApiRepository.B(
                    arg1 as StripeApiRepository,
                    arg2 as ConfirmSetupIntentParams,
                    p1 as N3.m_2
                )
            }
            17 -> {
                StripeApiRepository.J(
                    arg1 as StripeApiRepository,
                    arg2 as TokenParams,
                    p1 as N3.m_2
                )
            }
            // As in kind 15, the repository is the second argument.
            18 -> {
                StripeApiRepository.s(
                    arg1 as PaymentAnalyticsEvent,
                    arg2 as StripeApiRepository,
                    p1 as N3.m_2
                )
            }
            19 -> {
                ConfirmationMediator.b(
                    arg1 as ConfirmationMediator,
                    arg2 as Function1<*, *>,
                    p1 as Parcelable
                )
            }
            20 -> {
                CvcRecollectionConfirmationDefinition.a(
                    arg1 as CvcRecollectionLauncher,
                    arg2 as ConfirmationDefinition.Parameters,
                    p1 as CvcRecollectionData
                )
            }
            21 -> {
                DefaultEmbeddedContentHelper.f(
                    arg1 as DefaultEmbeddedContentHelper,
                    arg2 as PaymentMethodMetadata,
                    p1 as String
                )
            }
            22 -> {
                ManageActivity.k(
                    arg1 as Density,
                    arg2 as MutableState<*>,
                    p1 as LayoutCoordinates
                )
            }
            23 -> {
                Stripe3ds2TransactionActivity.i(
                    arg1 as Stripe3ds2TransactionActivity,
                    arg2 as X0.b_2,
                    p1 as ChallengeResult
                )
            }
            24 -> {
                NextActionHandlerModule.Companion.a(
                    arg1 as J3.a_2,
                    arg2 as DefaultReturnUrl,
                    p1 as AuthActivityStarterHost
                )
            }
            // Reads arg2 before arg1 to match the secondary constructor, which stores the
            // controller in arg2.
            25 -> {
                SaveForFutureUseElementUIKt.b(
                    arg2 as SaveForFutureUseController,
                    arg1 as State<*>,
                    p1 as Boolean
                )
            }
            26 -> {
                SetAsDefaultPaymentMethodElementUIKt.b(
                    arg2 as SetAsDefaultPaymentMethodController,
                    arg1 as State<*>,
                    p1 as Boolean
                )
            }
            27 -> {
                CountryTextInputLayout.t(
                    arg1 as Context,
                    arg2 as CountryTextInputLayout,
                    p1 as ViewGroup
                )
            }
            28 -> {
                CountryTextInputLayout.r(
                    arg1 as CountryTextInputLayout,
                    arg2 as String,
                    p1 as Country
                )
            }
            else -> {
                // Any kind outside 0 to 28 lands here. An unknown kind therefore fails its casts
                // unless its values happen to fit this call.
                HandlerContext.C(
                    arg1 as HandlerContext,
                    arg2 as I3.c_2,
                    p1 as Throwable
                )
            }
        }
    }
}
