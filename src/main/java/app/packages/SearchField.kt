/*
 * Renders a full-width outlined text field bound to a MutableState string: the text shown is read
 * from queryState, and edits go back through a remembered StateSetter. The label and leading icon
 * come from shared composable singletons. Both border colours are transparent, so no outline shows
 * whether or not the field has focus.
 */
package app.packages

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ui.screens.user.StateSetter
import app.store.ComposableSingletons

class SearchField(
    private val queryState: MutableState<String>
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Reading value during composition subscribes this field to queryState, so it redraws
        // whenever the state changes, from anywhere.
        val query = queryState.value
        // remember keeps one setter object across recompositions, so onValueChange is not replaced
        // each time the field redraws.
        OutlinedTextField(
            value = query,
            onValueChange = remember { StateSetter(queryState as MutableState<Any>, 24) },
            modifier = Modifier.fillMaxWidth(),
            label = rememberSearchLabel(),
            leadingIcon = rememberSearchIcon(),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
            )
        )
    }
}

// The field's label and leading icon: the store search field's search text and search icon.
private fun rememberSearchLabel() = ComposableSingletons.leadingIconContent as @Composable () -> Unit

private fun rememberSearchIcon() = ComposableSingletons.searchIcon as @Composable () -> Unit
