/*
 * Shows the message held in a shared error state as small, centred, padded text in the theme's
 * error colour.
 */
package app.auth.components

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

class CardErrorTextLambda(
    private val errorState: MutableState<String?>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The state must hold a non-null message whenever this runs, because a null value makes
        // the !! assertion throw a NullPointerException.
        Text(
            text = errorState.value!!,
            modifier = Modifier.padding(12.dp),
            color = MaterialTheme.colorScheme.error,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}
