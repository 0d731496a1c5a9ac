/*
 * Draws a full-width, single-line search field. It holds no text of its own: it shows query and
 * passes each edit to onQueryChange, so the caller must feed the new text back in. The trailing
 * icon is built from the current query and onSearch.
 */
package app.store

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.store.ComposableSingletons.leadingIconContent
import app.store.ComposableSingletons.searchIcon

class SearchFieldContent(
  private val query: String,
  private val onQueryChange: (String) -> Unit,
  private val onSearch: () -> Unit
) {
  @Composable
  operator fun invoke(receiver: ColumnScope) {
    // Both border colors are transparent, so no outline shows whether or not the field has focus.
    val colors = OutlinedTextFieldDefaults.colors(
      focusedBorderColor = Color.Transparent,
      unfocusedBorderColor = Color.Transparent
    )
    // The trailing icon is rebuilt on each recomposition, so it always sees the latest query.
    OutlinedTextField(
      value = query,
      onValueChange = onQueryChange,
      modifier = Modifier.fillMaxWidth(),
      placeholder = leadingIconContent as @Composable () -> Unit,
      leadingIcon = searchIcon as @Composable () -> Unit,
      trailingIcon = SearchBarLambda(0, query, onSearch) as @Composable () -> Unit,
      singleLine = true,
      colors = colors
    )
  }
}
