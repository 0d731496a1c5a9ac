/*
 * Builds the body of a lazy list: one row per element of the given list, plus an optional trailing
 * footer row. Only the else branch exists, so caseIndex never changes the outcome.
 */
package app.store

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

class AboutUsCardContent(
    private val state: Any,
    private val showFooter: Boolean,
    private val onAction: (Any?) -> Any?,
    private val extra: Function<*>,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            // Case 0. The other case, R8's wallet list builder of the payment library, calls a
            // member no served version has and is left out.
            else -> {
                // State and extra are cast on every call, so wrongly typed arguments fail when the
                // list is built.
                val items = state as List<*>
                val onFooterClick = extra as () -> Any?
                val receiver = receiver as LazyListScope
                val itemClickHandler = MappingLambda(0)

                // The second and third positional arguments are the key and content-type
                // functions; each row draws the element at its index.
                receiver.items(
                    items.size,
                    MultiplexLambda(
                        0,
                        itemClickHandler,
                        items
                    ) as (Int) -> Any,
                    ListItemLambda(ReturnNullFunction, items, 0) as (Int) -> Any?,
                ) { StoreItemContent(onAction, items as List<Any>, 0)(this, it) }
                // When showFooter is false, no footer row is added and onFooterClick goes unused.
                if (showFooter) {
                    receiver.item(
                        contentType = null,
                    ) { ComposeContentLambdaD(onFooterClick as () -> Unit) }
                }
                Unit
            }
        }
    }
}
