package app.store

import activity.BackPressCallback
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.o0_2
import app.ui.ListComposableSingletons
import app.ui.ListScreenState
import app.ui.NullContentType
import builtin.BuiltinLookup
import com.milerix.android.data.model.CountryInfo
import com.stripe.android.StripePaymentController
import com.stripe.android.core.model.CountryCode
import com.stripe.android.core.model.parsers.StripeErrorJsonParser
import com.stripe.android.core.networking.AnalyticsRequestV2Storage
import com.stripe.android.core.networking.SendAnalyticsRequestV2Worker
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.link.ui.signup.SignUpScreenState
import com.stripe.android.link.ui.signup.SignUpState
import com.stripe.android.link.ui.signup.SignUpViewModel
import com.stripe.android.payments.core.authentication.threeds2.Stripe3DS2NextActionHandler
import com.stripe.android.payments.core.injection.NextActionHandlerModule
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator
import com.stripe.android.paymentsheet.forms.FormFieldValues
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcCompletionState
import com.stripe.android.paymentsheet.state.WalletsState
import com.stripe.android.paymentsheet.ui.SelectSavedPaymentMethodsInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormInteractor
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormUIKt
import com.stripe.android.view.AuthActivityStarterHost
import com.stripe.android.view.BecsDebitBanks
import com.stripe.android.view.BecsDebitWidget
import com.stripe.android.view.CardFormView
import com.stripe.android.view.PaymentAuthWebViewActivity
import creation.ViewModelExtras
import descriptor.BuiltDescriptor
import descriptor.ContextualKind
import descriptor.DescriptorBuilder
import descriptor.ElementDescriptor
import errors.DispatchedError
import errors.ErrorDispatcher
import kotlin.jvm.internal.TypeReference
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.tasks.TasksKt
import org.json.JSONObject
import primitive.StringDescriptorHolder
import provider.InstanceProvider
import serial.BaseTypeSerializer
import tasks.CancellationSource
import text.MatchGroupList
import util.Helpers
import java.util.concurrent.CompletableFuture

/**
 * Adapts a one-argument call to one of thirty targets picked by caseIndex. captured and p1 are
 * cast per case, so a wrong pairing throws ClassCastException at call time.
 */
class EmailVerificationComposables(

    val captured: Any?,

    val caseIndex: Int

) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {

        return when (caseIndex) {

            0 -> {

                val f = captured as (String, String, String?) -> Unit

                val c = p1 as CountryInfo

                // The country is forwarded as code and name, and the third argument is always null
                // here.
                f.invoke(c.countryCode, c.countryName, null)

                Unit

            }

            1 -> {

                val uiState = captured as State<ListScreenState>

                val list = p1 as LazyListScope

                // The list is read once so the item count and the item content use the same
                // snapshot.
                val currentList = uiState.value.items

                // No key is given, so items are identified by position.
                list.items(currentList.size, null, ListItemLambda(NullContentType, currentList, 4), LazyItemContent(1, currentList, uiState))

                // Added after the items, so the footer renders once, below the last row.
                list.item(content = ListComposableSingletons.footerItem)

                Unit

            }

            2 -> {

                val fm = captured as FocusManager

                // Passes false, so focus is cleared without forcing it.
                fm.clearFocus(false)

                Unit

            }

            3 -> {

                val s = captured as ErrorDispatcher

                // The error must be stored before dispatch() so the dispatch sees it.
                s.exception = p1 as DispatchedError

                s.dispatch()

                Unit

            }

            4 -> {

                val c = captured

                val item = p1

                // An identity check stops a collection that contains itself from recursing through
                // its own toString.
                if (item === c) "(this Collection)" else item.toString()

            }

            5 -> {

                val entry = p1 as Map.Entry<*, *>

                // Key and value are checked separately, since either one may be the map itself.
                val key = if (entry.key === captured) "(this Map)" else entry.key.toString()

                val value = if (entry.value === captured) "(this Map)" else entry.value.toString()

                "$key=$value"

            }

            6 -> StripePaymentController.a(captured as StripePaymentController, p1 as AuthActivityStarterHost)

            7 -> StripeErrorJsonParser.a(captured as JSONObject, p1 as String)

            8 -> SendAnalyticsRequestV2Worker.Companion.a(captured as AnalyticsRequestV2Storage, p1 as Context)

            9 -> LinkActivityViewModel.Companion.b(captured as o0_2, p1 as ViewModelExtras)

            10 -> SignUpViewModel.b(captured as SignUpState, p1 as SignUpScreenState)

            11 -> SignUpViewModel.a(captured as ResolvableString, p1 as SignUpScreenState)

            12 -> Stripe3DS2NextActionHandler.a(captured as Stripe3DS2NextActionHandler, p1 as AuthActivityStarterHost)

            13 -> NextActionHandlerModule.Companion.b(captured as InstanceProvider, p1 as AuthActivityStarterHost)

            14 -> PaymentSheetScreen.CvcRecollection.a(captured as PaymentSheetScreen.CvcRecollection, p1 as CvcCompletionState)

            15 -> PaymentSheetScreen.ManageSavedPaymentMethods.A(captured as PaymentSheetScreen.ManageSavedPaymentMethods, p1 as ManageScreenInteractor.State)

            16 -> PaymentSheetScreen.SelectSavedPaymentMethods.A(captured as PaymentSheetScreen.SelectSavedPaymentMethods, p1 as SelectSavedPaymentMethodsInteractor.State)

            17 -> DefaultManageScreenInteractor.Companion.c(captured as SavedPaymentMethodMutator, p1 as DisplayableSavedPaymentMethod)

            18 -> DefaultPaymentMethodVerticalLayoutInteractor.d(captured as DefaultPaymentMethodVerticalLayoutInteractor, p1 as WalletsState)

            19 -> VerticalModeFormUIKt.c(captured as VerticalModeFormInteractor, p1 as FormFieldValues)

            20 -> BecsDebitWidget.b(captured as BecsDebitWidget, p1 as BecsDebitBanks.Bank)

            21 -> CardFormView.g(captured as CardFormView, p1 as CountryCode)

            22 -> {

                val host = captured as PaymentAuthWebViewActivity

                val bundle = p1 as BackPressCallback

                PaymentAuthWebViewActivity.h(host, bundle)

            }

            23 -> {

                val func = captured as () -> Any?

                func.invoke()

            }

            24 -> (captured as MatchGroupList).groupAt(p1 as Int)

            25 -> {

                // Only a null argument is accepted; any other value throws before the call is
                // made.
                if (p1 != null) throw ClassCastException()

                TypeReference.a(captured as TypeReference)

            }

            26 -> FutureKt.a(captured as CompletableFuture<*>, p1 as Throwable?)

            27 -> TasksKt.c(captured as CancellationSource, p1 as Throwable?)

            28 -> {

                val polyBuilder = captured as BaseTypeSerializer

                val builder = p1 as DescriptorBuilder

                BuiltinLookup.stringSerializer(String.Companion)

                // "type" is added before "value", so they become elements 0 and 1 of the
                // descriptor.
                DescriptorBuilder.addElement(builder, "type", StringDescriptorHolder.descriptor)

                // For a base class named Shape, this gives
                // "kotlinx.serialization.Polymorphic<Shape>".
                val descriptorName = "kotlinx.serialization.Polymorphic<${polyBuilder.baseClass.simpleName}>"

                // Contextual kind with no child elements, so the value's actual layout is resolved
                // elsewhere.
                val descriptor = Helpers.buildDescriptor(descriptorName, ContextualKind, emptyArray<ElementDescriptor>())

                DescriptorBuilder.addElement(builder, "value", descriptor)

                // The base serializer's annotations are carried onto the built descriptor.
                builder.annotations = polyBuilder.annotationList

                Unit

            }

            else -> {

                // p1 must be a valid index into both elementNames and elementDescriptors, giving
                // text of the form "name: descriptorName".
                val descriptor = captured as BuiltDescriptor

                val i = p1 as Int

                "${descriptor.elementNames[i]}: ${descriptor.elementDescriptors[i].descriptorName()}"

            }

        }

    }

}
