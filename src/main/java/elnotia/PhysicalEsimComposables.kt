/*
 * Draws the current error text from a shared nullable state holder as small, centered,
 * error-colored text with 12dp padding inside its parent.
 */
package elnotia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class PhysicalEsimComposables(
    val errorMessage: MutableState<String?>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The !! throws if the holder is null, so callers must compose this only after checking
        // that errorMessage is non-null.
        val error = errorMessage.value!!
        Text(
            text = error,
            modifier = Modifier.padding(12.dp),
            color = MaterialTheme.colorScheme.error,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}
