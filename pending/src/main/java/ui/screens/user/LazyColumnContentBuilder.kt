/*
 * Holds a fixed set of callbacks and state and, when invoked with one argument, does one of two
 * jobs chosen by `kind`. Kind 0 treats the argument as a `LazyListScope` and adds two items: one
 * built from the user state and refresh holder, then one built from the five actions, the view
 * model and the navigate callback. Any other kind forwards the stored values and the argument, as
 * a `NavGraphBuilder`, to `LinkContentKt.f`. Each secondary constructor fixes `kind`, and `invoke`
 * casts the untyped fields back to the types that constructor took.
 */
package ui.screens.user

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder

import com.stripe.android.link.ui.LinkContentKt

/**
 * The fields are typed `Any?` because the two constructors store values of different types in the
 * same slots, so any change to a constructor must match the casts in `invoke`.
 */
class LazyColumnContentBuilder(
    private val kind: Int,
    private val firstAction: Function0<Unit>,
    private val secondAction: Function0<Unit>,
    private val thirdAction: Function0<Unit>,
    private val fourthAction: Function0<Unit>,
    private val fifthAction: Function0<Unit>,
    private val userState: Any?,
    private val onRefresh: Any?,
    private val onNavigate: Any?,
    private val viewModel: Any?
) : Function1<Any?, Any?> {
    override fun invoke(param1: Any?): Any? {
        // Only kind 0 builds list items; every other value, including the 1 set by the second
        // constructor, takes the `else` branch.
        when (kind) {
            0 -> {

                // If the argument is not a `LazyListScope`, this cast throws `ClassCastException`.
                val scope = param1 as LazyListScope
                // Items appear in the order they are added, so this item always sits above the
                // actions item. Null keys make the list fall back to position-based keys.
                scope.item(
                    content = composableLambdaInstance(
                        -1059236999,
                        true,
                        ScreenItemLambda(
                            0,
                            userState as State<UserUiState>,
                            onRefresh as MutableState<Function0<Unit>>
                        )
                    ),
                    key = null,
                    contentType = null
                )
                // This item takes the five actions in their stored order, plus the view model and
                // the navigate callback recast to their kind-0 types.
                scope.item(
                    key = null,
                    contentType = null,
                    content = composableLambdaInstance(
                        -623480144,
                        true,
                        UserScreenActionsLambda(
                            firstAction,
                            secondAction,
                            thirdAction,
                            fourthAction,
                            fifthAction,
                            viewModel as UserViewModel,
                            onNavigate as Function0<Unit>
                        )
                    )
                )
                // The branch returns `Unit` because the function type needs a result, even though
                // adding items produces none.
                return Unit
            }

            else -> return LinkContentKt.f(
                userState as Function1<Any?, Unit>,
                onRefresh as Function1<Any?, Unit>,
                firstAction,
                secondAction,
                onNavigate as Function1<Any?, Unit>,
                thirdAction,
                fourthAction,
                viewModel as Function1<Any?, Unit>,
                fifthAction,
                param1 as NavGraphBuilder
            )
        }
    }

    /**
     * This constructor sets `kind` to 0. The view model, navigate callback, refresh holder and
     * user state go into the untyped fields.
     */
    constructor(
        viewModel: UserViewModel,
        firstAction: Function0<Unit>,
        secondAction: Function0<Unit>,
        thirdAction: Function0<Unit>,
        fourthAction: Function0<Unit>,
        fifthAction: Function0<Unit>,
        onNavigate: Function0<Unit>,
        onRefresh: MutableState<Function0<Unit>>,
        userState: State<UserUiState>
    ) : this(
        0,
        firstAction,
        secondAction,
        thirdAction,
        fourthAction,
        fifthAction,
        userState,
        onRefresh,
        onNavigate,
        viewModel
    )

    /**
     * This constructor sets `kind` to 1. Despite their names, `userState`, `onRefresh`,
     * `onNavigate` and `viewModel` hold one-argument functions here. `invoke` passes them on in a
     * different order from the one they are declared in.
     */
    constructor(
        userState: Function1<*, *>,
        onRefresh: Function1<*, *>,
        firstAction: Function0<Unit>,
        secondAction: Function0<Unit>,
        onNavigate: Function1<*, *>,
        thirdAction: Function0<Unit>,
        fourthAction: Function0<Unit>,
        viewModel: Function1<*, *>,
        fifthAction: Function0<Unit>
    ) : this(
        1,
        firstAction,
        secondAction,
        thirdAction,
        fourthAction,
        fifthAction,
        userState,
        onRefresh,
        onNavigate,
        viewModel
    )
}
