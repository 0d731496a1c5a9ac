package app.store

import androidx.lifecycle.LifecycleOwner
import com.stripe.android.core.model.Country
import com.stripe.android.core.model.CountryUtils
import com.stripe.android.customersheet.util.CustomerSheetUtilsKt
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor
import com.stripe.android.view.CardFormView
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.CardWidgetViewModel
import java.text.Collator
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.future.FutureKt

/**
 * Adapts a two-argument call to one of fifteen targets picked by caseIndex. Each case casts
 * captured and both arguments to its own types, so a mismatched captured value or index throws
 * ClassCastException at call time.
 */
class EighthLambdaContent(
    val captured: Any,
    val caseIndex: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                (captured as (String, String) -> Any?).invoke(first as String, second as String)
                // The callback's result is dropped and Unit is returned in its place.
                Unit
            }
            1 -> DefaultEmbeddedWalletsHelper.b(captured as PaymentMethodMetadata, first as Boolean, second as String?)
            2 -> DefaultManageScreenInteractor.a(captured as DefaultManageScreenInteractor, first as List<*>, second as String?)
            3 -> DefaultPaymentMethodVerticalLayoutInteractor.a(captured as DefaultPaymentMethodVerticalLayoutInteractor, first as List<*>, second as PaymentMethod?)
            4 -> DefaultVerticalModeFormInteractor.a(captured as DefaultVerticalModeFormInteractor, first as Boolean, second as PaymentMethodIncentive?)
            5 -> CardFormView.b(captured as CardFormView, first as LifecycleOwner, second as CardWidgetViewModel)
            6 -> CardInputWidget.k(captured as CardInputWidget, first as LifecycleOwner, second as CardWidgetViewModel)
            7 -> CardMultilineWidget.o(captured as CardMultilineWidget, first as LifecycleOwner, second as CardWidgetViewModel)
            8 -> CardNumberEditText.d(captured as CardNumberEditText, first as LifecycleOwner, second as CardWidgetViewModel)
            9 -> {
                val delimiters = captured as CharArray
                val sequence = first as CharSequence
                val startIndex = second as Int
                val index = sequence.indexOfAny(delimiters, startIndex, false)
                // Every delimiter is a single char, so the match length is always 1. The result is
                // null when no delimiter occurs at or after startIndex; for example, delimiters
                // ',' and ';' in "a;b,c" from 0 give (1, 1).
                if (index < 0) null else Pair(index, 1)
            }
            10 -> {
                val delimiters = captured as List<String>
                val sequence = first as CharSequence
                val startIndex = second as Int
                var match: Pair<Int, String>? = null
                // A single delimiter is searched with one indexOf instead of testing each
                // position.
                if (delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val index = sequence.indexOf(delimiter, startIndex, false)
                    if (index >= 0) match = Pair(index, delimiter)
                } else {
                    // Finds the first position at which any of the delimiters occurs
                    for (index in startIndex.coerceAtLeast(0)..sequence.length) {
                        // List order decides ties, not length: with "a" before "ab", "ab" matches
                        // "a".
                        val delimiter = delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                        if (delimiter != null) {
                            match = Pair(index, delimiter)
                            break
                        }
                    }
                }
                // The matched text is reduced to its length, giving (index, length) like the
                // single-char case.
                match?.let { Pair(it.first, it.second.length) }
            }
            11 -> SafeCollector_commonKt.a(captured as SafeCollector<*>, first as Int, second as CoroutineContext.Element)
            12 -> FutureKt.c(captured as CompletableDeferred<Any?>, first, second as Throwable?)
            13 -> CountryUtils.b(captured as Collator, first as Country, second as Country)
            else -> CustomerSheetUtilsKt.a(captured as PaymentMethod, first as PaymentMethod, second as PaymentMethod)
        }
    }
}
