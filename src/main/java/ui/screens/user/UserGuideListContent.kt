/*
 * Lays out the guide list as a full-screen lazy column. The incoming padding is applied first,
 * then 16dp on each side, with 16dp above and below the content and 12dp between items. Rows come
 * from SwitchLambda with code 5, called on the column's list scope with the guides and the shared
 * expanded-items list.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.store.SwitchLambda

class UserGuideListContent(
  private val guides: List<Any?>,
  private val expandedItems: SnapshotStateList<Any?>,
) {
  @Composable
  operator fun invoke(
    values: PaddingValues,
  ) {
    val it = values
    LazyColumn(
      modifier =
        Modifier
          .fillMaxSize()
          .padding(it)
          .padding(horizontal = 16.dp),
      contentPadding = PaddingValues(vertical = 16.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      content = { SwitchLambda(5, guides, expandedItems)(this) },
    )
  }
}
