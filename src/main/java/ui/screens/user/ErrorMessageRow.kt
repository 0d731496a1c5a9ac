/*
 * Shows a row with an error icon tinted in the theme's error colour, followed by the profile
 * update error from the user UI state in the same colour.
 */
package ui.screens.user

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ErrorMessageRow(private val userState: State<UserUiState>) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.Error,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.error
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Reading `userState.value` during composition makes the row recompose when the state
            // changes. A null `updateProfileError` falls back to the fixed message.
            Text(
                text = userState.value.updateProfileError ?: "保存失败，请重试",
                color = MaterialTheme.colorScheme.error
            )
        }
    }
}
