package app.store

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.fragment.app.Fragment
import androidx.lifecycle.r0_2

import app.auth.register.RegisterStepData

import com.milerix.android.data.model.Esim
import com.stripe.android.core.networking.DefaultStripeNetworkClient
import com.stripe.android.core.networking.StripeRequest
import com.stripe.android.link.ui.g
import com.stripe.android.link.ui.menu.LinkMenuItem
import com.stripe.android.link.ui.menu.b
import com.stripe.android.link.ui.signup.a
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.payments.core.authentication.DefaultPaymentNextActionHandlerRegistry
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.android.paymentsheet.navigation.NavigationHandler
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
import com.stripe.android.paymentsheet.paymentdatacollection.ach.c
import com.stripe.android.paymentsheet.paymentdatacollection.ach.i
import com.stripe.android.ui.core.StripeCardScanProxy
import com.stripe.android.ui.core.elements.AfterpayClearpayHeaderElement
import com.stripe.android.ui.core.elements.b
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy
import com.stripe.android.view.BecsDebitWidget
import com.stripe.android.view.ShippingInfoWidget

import esim.ui.EsimViewModel

import im.angry.openeuicc.di.DefaultAppContainer

import kotlinx.coroutines.launch

import ui.screens.user.CacheSizeViewModel
import ui.screens.user.ClearCacheCoroutine
import ui.screens.user.LogoutLambda
import ui.screens.user.SettingsUiState
import ui.screens.user.UserProfileViewModel

/**
 * Runs one of several unrelated actions picked by kind. Each kind expects specific types in
 * firstArg and secondArg, and a wrong type throws ClassCastException when invoked.
 */
class ActionDispatcher(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Only the category's title is passed on, not the category itself.
        0 -> {
            (firstArg as (String) -> Unit)((secondArg as CategoryInfo).title)
            Unit
        }
        1 -> b(firstArg as (Any) -> Any, secondArg as LinkMenuItem)
        // Does nothing while a clear is in progress, so repeated taps cannot queue another one.
        2 -> {
            val uiState = firstArg as SettingsUiState
            val action = secondArg as () -> Unit
            if (!(uiState.isClearingCache)) {
                action()
            }
            Unit
        }
        // The dialog closes first, even when a clear is already running. The flag check then keeps
        // a second clear from starting.
        3 -> {
            val viewModel = firstArg as CacheSizeViewModel
            val dialogVisible = secondArg as MutableState<Boolean>
            dialogVisible.value = false
            val mutableState = viewModel.mutableState
            if (!(mutableState.value as SettingsUiState).isClearingCache) {
                r0_2.h(viewModel).launch {
                    ClearCacheCoroutine(viewModel)()
                }
            }
            Unit
        }
        4 -> {
            val viewModel = firstArg as UserProfileViewModel
            val onLoggedOut = secondArg as () -> Unit
            // Logout runs in the background, so onLoggedOut fires right away without waiting for
            // it to finish.
            r0_2.h(viewModel).launch {
                LogoutLambda(viewModel)()
            }
            onLoggedOut()
            Unit
        }
        5 -> {
            val value = firstArg as String
            val state = secondArg as MutableState<String>
            state.value = value
            Unit
        }
        6 -> DefaultAppContainer.e(firstArg as DefaultAppContainer, secondArg as Context)
        7 -> DefaultStripeNetworkClient.b(firstArg as DefaultStripeNetworkClient, secondArg as StripeRequest)
        8 -> {
            val callback = firstArg as (Int) -> Unit
            g(secondArg as () -> Unit, callback)
        }
        9 -> a(firstArg as () -> Unit, secondArg as SoftwareKeyboardController)
        10 -> DefaultEmbeddedContentHelper.d(firstArg as DefaultEmbeddedContentHelper, secondArg as PaymentMethodMetadata)
        11 -> DefaultPaymentNextActionHandlerRegistry.a(firstArg as DefaultPaymentNextActionHandlerRegistry, secondArg as Context)
        12 -> PaymentOptionsViewModel.i(firstArg as EventReporter, secondArg as PaymentOptionsViewModel)
        13 -> PaymentSheetViewModel.g(firstArg as EventReporter, secondArg as PaymentSheetViewModel)
        14 -> NavigationHandler.c(firstArg as NavigationHandler, secondArg)
        15 -> i(firstArg as USBankAccountFormArguments, secondArg as FormArguments)
        16 -> c(firstArg as () -> Unit, secondArg as () -> Unit)
        17 -> StripeCardScanProxy.Companion.b(secondArg as Fragment, firstArg as (Any?) -> Unit)
        18 -> b(firstArg as AfterpayClearpayHeaderElement, secondArg as Context)
        19 -> PlacesClientProxy.Companion.a(firstArg as Context, secondArg as String)
        20 -> BecsDebitWidget.c(firstArg as Context, secondArg as BecsDebitWidget)
        21 -> ShippingInfoWidget.a(firstArg as Context, secondArg as ShippingInfoWidget)
        22 -> (firstArg as i4.o_2).a(secondArg as CharSequence)
        23 -> {
            val controller = firstArg as androidx.navigation.NavHostController
            val value = secondArg as String
            controller.navigate("esim", com.stripe.android.paymentsheet.utils.c_2(value, 3))
            Unit
        }
        24 -> {
            val serializer = firstArg as q4.w_2
            val serialName = secondArg as String
            // When no descriptor is present, one is built with a single element per enum constant,
            // named after it and in declaration order.
            var descriptor = serializer.c as q4.v_2?
            if (descriptor == null) {
                val values = serializer.b as Array<Enum<*>>
                descriptor = q4.v_2(serialName, values.size)
                for (value in values) {
                    descriptor.j(value.name, false)
                }
                descriptor
            } else {
                descriptor
            }
        }
        25 -> {
            val serialName = firstArg as String
            val serializer = secondArg as q4.w_2
            a.a_2.j(serialName, o4.w_2, emptyArray(), q4.S_2(serializer, 0))
        }
        // Each call moves the step forward by at most one. Step 3 moves to 4 only when the code
        // has exactly 6 characters. Any other step value is left unchanged.
        26 -> {
            val step = firstArg as MutableIntState
            val formState = secondArg as MutableState<RegisterStepData>
            when (step.intValue) {
                1 -> if (!formState.value.email.isBlank()) {
                    step.intValue = 2
                }
                2 -> {
                    if (!formState.value.password.isBlank() && !formState.value.confirmPassword.isBlank()) {
                        step.intValue = 3
                    }
                }
                3 -> {
                    if (formState.value.verificationCode.length == 6) {
                        step.intValue = 4
                    }
                }
            }
            Unit
        }
        // Maps every alternative name to the index of the element that declares it. A name used
        // twice throws, even when both uses are on the same element.
        27 -> {
            val descriptor = firstArg as o4.p_2
            val format = secondArg as r4.c_2
            val linkedHashMap = LinkedHashMap<String, Int>()
            val json = format.a
            s4.m_2.p(descriptor, format)
            val count = descriptor.e()
            for (i in 0 until count) {
                val annotations = descriptor.g(i)
                val matches = ArrayList<Any?>()
                for (annotation in annotations) {
                    if (annotation is r4.w_2) {
                        matches.add(annotation)
                    }
                }
                val nameAnnotation = matches.singleOrNull() as r4.w_2?
                if (nameAnnotation != null) {
                    val names = nameAnnotation.names()
                    if (names != null) {
                        for (str in names) {
                            // The error message says "enum value" for enum descriptors and
                            // "property" for everything else.
                            val label = if (descriptor.kind == o4.s_2) "enum value" else "property"
                            if (linkedHashMap.containsKey(str)) {
                                throw m4.i_2("The suggested name '$str' for $label ${descriptor.f(i)} is already one of the names for $label ${descriptor.f((linkedHashMap.getValue(str) as Number).toInt())} in $descriptor")
                            } else {
                                linkedHashMap.put(str, i)
                            }
                        }
                    }
                }
            }
            if (linkedHashMap.isEmpty()) emptyMap() else linkedHashMap
        }
        28 -> {
            val viewModel = firstArg as EsimViewModel
            val esimId = secondArg as String
            viewModel.loadEsim(esimId)
            Unit
        }
        else -> {
            val esim = firstArg as Esim
            val context = secondArg as Context
            val activationCode = esim.details.activationCode
            val systemService = context.getSystemService("clipboard") as ClipboardManager
            systemService.setPrimaryClip(ClipData.newPlainText("eSIM Activation Code", activationCode))
            Toast.makeText(context, context.getString(2131951650), 0).show()
            Unit
        }
    }

    /**
     * The callback goes into firstArg and the fragment into secondArg, which is the order kind 17
     * casts them back in.
     */
    constructor(fragment: Fragment, callback: (Any?) -> Any?) : this(17, callback, fragment)
}
