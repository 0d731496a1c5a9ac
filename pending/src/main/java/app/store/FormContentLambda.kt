package app.store

import androidx.compose.foundation.lazy.LazyListScope
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
import com.stripe.android.paymentsheet.paymentdatacollection.ach.c
import com.stripe.android.paymentsheet.ui.PrimaryButton

/**
 * Holds one of two layouts chosen by kind. The secondary constructors fix how the shared fields
 * are read, so keep their argument order.
 */
class FormContentLambda private constructor(
    private val kind: Int,
    private val data: Any?,
    private val showFooter: Boolean,
    private val extra: Any?,
    private val enabled: Boolean,
    private val onAction: () -> Unit
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 expects a LazyListScope argument and reads extra as the load-more callback. A
        // wrong type throws ClassCastException.
        0 -> {
            val list = data as List<*>
            val onLoadMore = extra as (Any?) -> Any?
            val scope = p1 as LazyListScope
            scope.items(
                count = list.size,
                itemContent = ItemContentLambda(onLoadMore, list, 1)
            )
            // The footer item comes after every list row and is added only when showFooter is set.
            if (showFooter) {
                scope.item {
                    PackageCardItem(onAction, enabled)
                }
            }
            Unit
        }
        else -> {
            // Kind 1 reads data as the label and extra as the form arguments, and p1 may be null.
            c(
                data as ResolvableString,
                showFooter,
                extra as USBankAccountFormArguments,
                enabled,
                onAction,
                p1 as PrimaryButton.UIState?
            )
        }
    }

    constructor(
        items: List<*>,
        showFooter: Boolean,
        onAction: (Any?) -> Any?,
        factory: () -> Unit,
        enabled: Boolean
    ) : this(0, items, showFooter, onAction, enabled, factory)

    constructor(
        arguments: USBankAccountFormArguments?,
        resolvable: ResolvableString,
        factory: () -> Unit,
        showFooter: Boolean,
        enabled: Boolean
    ) : this(1, resolvable, showFooter, arguments, enabled, factory)
}
