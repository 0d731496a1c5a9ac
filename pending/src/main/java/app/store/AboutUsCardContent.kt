package app.store

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.stripe.android.link.ui.wallet.WalletScreenKt
import com.stripe.android.link.ui.wallet.WalletUiState

/**
 * One function object serves two list builders. caseIndex picks the branch, and state, extra and
 * receiver must have the types that branch casts to, or a ClassCastException is thrown.
 */
class AboutUsCardContent(
    private val state: Any,
    private val showFooter: Boolean,
    private val onAction: (Any?) -> Any?,
    private val extra: Function<*>,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val items = state as List<*>
                val onFooterClick = extra as () -> Any?
                val receiver = receiver as LazyListScope
                val itemClickHandler = ItemClickHandler(0)

                // Adds one row per element of items. The key, content-type and content lambdas all
                // index into this same list, so they stay in step.
                receiver.items(
                    items.size,
                    MultiplexLambda(
                        0,
                        itemClickHandler,
                        items
                    ) as (Int) -> Any,
                    ListItemLambda(ItemContentType, items, 0) as (Int) -> Any?,
                    composableLambdaInstance(-632812321, true, StoreItemContent(onAction, items, 0))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                // Added after the item rows, so the footer is always the last entry when shown.
                if (showFooter) {
                    receiver.item(
                        contentType = null,
                        content = composableLambdaInstance(569727862, true, StoreButtonItem(onFooterClick))
                            as @Composable LazyItemScope.() -> Unit
                    )
                }
                Unit
            }
            else -> {
                val walletUiState = state as WalletUiState
                // In this branch extra takes one argument, unlike the no-argument footer callback
                // in case 0.
                val onReportClick = extra as (Any?) -> Any?
                val receiver = receiver as LazyListScope
                WalletScreenKt.h(walletUiState, showFooter, onAction, onReportClick, receiver)
            }
        }
    }
}
