package app.store

import androidx.compose.foundation.lazy.LazyListScope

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
                itemContent = { StoreItemContent(onLoadMore, list as List<Any>, 1)(this, it) }
            )
            // The footer item comes after every list row and is added only when showFooter is set.
            if (showFooter) {
                scope.item {
                    PackageCardItem(onAction, enabled)(this)
                }
            }
            Unit
        }
        // Kind 1, the bank-account form's primary button that R8 merged in from the payment
        // library, calls members no served version has and is left out.
        else -> Unit
    }

    constructor(
        items: List<*>,
        showFooter: Boolean,
        onAction: (Any?) -> Any?,
        factory: () -> Unit,
        enabled: Boolean
    ) : this(0, items, showFooter, onAction, enabled, factory)
}
