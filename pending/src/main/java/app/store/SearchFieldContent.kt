package app.store

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class SearchFieldContent(
  private val query: String,
  private val onQueryChange: (String) -> Unit,
  private val onSearch: () -> Unit
) {
  @Composable
  operator fun invoke(receiver: ColumnScope) {
    // Transparent borders hide the outline whether or not the field has focus.
    val colors = OutlinedTextFieldDefaults.colors(
      focusedBorderColor = Color.Transparent,
      unfocusedBorderColor = Color.Transparent
    )
    OutlinedTextField(
      value = query,
      onValueChange = onQueryChange,
      modifier = Modifier.fillMaxWidth(),
      placeholder = leadingIconContent,
      leadingIcon = searchIcon,
      trailingIcon = SearchBarLambda(query, onSearch),
      singleLine = true,
      colors = colors
    )
  }
}
