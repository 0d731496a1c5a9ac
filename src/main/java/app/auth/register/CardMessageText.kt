/*
 * Renders a caller-supplied message inside a column as small text in the auth error color.
 */
package app.auth.register

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AuthColors

@Composable
internal fun ColumnScope.CardMessageText(text: String) {
    // An empty string still occupies the 12 dp padding, since the text is shown as given.
    Text(
        text = text,
        modifier = Modifier.padding(12.dp),
        color = AuthColors.error,
        fontSize = 12.sp
    )
}
