/*
 * Packages the content of two lazy lists as objects a LazyColumn can take as its content lambda.
 * Each object keeps its callbacks and values in fields and, when invoked on the list's
 * LazyListScope, registers its items in a fixed order. The form list adds a header, a two-button
 * row and a two-field form, and the pair list adds a header and one row per entry. A third class
 * turns a TextFieldValue edit into one call on a library helper, passing its controller, callback
 * and four states along with the new value.
 */
package ui.screens.user

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import com.stripe.android.uicore.elements.TextFieldController
import com.stripe.android.uicore.elements.TextFieldUIKt

/**
 * Adds three items in fixed order: header, action row, then the two-field form. A (LazyListScope)
 * -> Unit can be passed wherever a LazyListScope.() -> Unit is expected.
 */
class FormLazyListContent(
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val firstValue: String,
    private val onFirstValueChange: (String) -> Unit,
    private val secondValue: String,
    private val onSecondValueChange: (String) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Runs each time the list rebuilds its content. with(scope) makes item resolve on the given
     * scope, so the three items are always registered in this order and always appear in it.
     */
    override operator fun invoke(scope: LazyListScope) = with(scope) {
        item(content = FormLambdas.headerItem)
        item {
            FormActionsItem(
                firstAction,
                secondAction
            )
        }
        item {
            FormFieldsItem(
                firstValue,
                onFirstValueChange,
                secondValue,
                onSecondValueChange
            )
        }
    }
}

/**
 * Follows the same pattern as the form content, but the number of items depends on entries: n
 * pairs register n + 1 items, so 3 entries give the header plus rows 0, 1 and 2.
 */
class PairLazyListContent(
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val rowState: MutableState<*>,
    private val firstText: String,
    private val secondText: String,
    private val entries: List<Pair<String, String>>
) : (LazyListScope) -> Unit {
    /**
     * Rows follow the header in list order, so an empty entries list leaves only the header. Every
     * row gets the same rowState.
     */
    override operator fun invoke(scope: LazyListScope) = with(scope) {
        // The header is registered before the loop, so it is present even when entries is empty.
        item { PairListHeaderItem(firstAction, secondAction) }
        // One row per entry, passed with its position in the list
        entries.forEachIndexed { index, (first, second) ->
            item { PairRowItem(index, rowState, second, first, firstText, secondText) }
        }
    }
}

// Forwards a text field edit to the library's value-change handler
class TextFieldValueChange(
    private val controller: TextFieldController,
    private val callback: Function1<*, *>,
    private val firstState: State<*>,
    private val secondState: State<*>,
    private val firstMutableState: MutableState<*>,
    private val secondMutableState: MutableState<*>
) : (TextFieldValue) -> Any? {
    /**
     * The handler's result is returned as-is.
     */
    override operator fun invoke(value: TextFieldValue): Any? =
        TextFieldUIKt.g(controller, callback, firstState, secondState, firstMutableState, secondMutableState, value)
}
