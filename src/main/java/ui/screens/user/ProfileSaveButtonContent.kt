/*
 * Renders the save button's label from one MutableState<Boolean>. While it is true, the label is a
 * 24dp progress indicator in the onPrimary color, an 8dp gap and a text; otherwise it is a single
 * text. Because the value is read during composition, flipping the state recomposes the label.
 * Only the second argument is used, as the Composer, and Unit is returned.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ProfileSaveButtonContent(
    val isSaving: MutableState<Boolean>
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // The button content is composable; it runs on the composer passed in as the second argument.
        val content: @Composable () -> Unit = {
            if (this.isSaving.value) {
                // Sized and colored to sit inside a filled Button, where onPrimary contrasts with
                // the button's container.
                androidx.compose.material3.CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = MaterialTheme.colorScheme.onPrimary
                )
                Spacer(Modifier.width(8.dp))
                Text("\u4fdd\u5b58\u4e2d...")
            } else {
                Text("\u4fdd\u5b58\u4fee\u6539")
            }
        }
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        body(p2 as Composer, 0)
        return Unit
    }
}
