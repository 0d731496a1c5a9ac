/*
 * Draws the resend button for a code field.
 */
package ui.components

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import app.auth.components.ResendCountdownContent
import app.auth.register.ResendCountdownAction

/**
 * Resend button at the end of a code field: enabled only while the counter reads 0, a press
 * restarts it at 60; the label shows the seconds left.
 */
@Composable
fun CountdownTrailingIcon(counter: MutableIntState) {
    // The action is remembered without keys, so it is built once and keeps the counter first
    // passed in.
    TextButton(
        onClick = remember { ResendCountdownAction(counter, 8) } as () -> Unit,
        enabled = counter.intValue == 0
    ) {
        // Reading counter.intValue here recomposes the label on every tick.
        ResendCountdownContent(false, counter.intValue)
    }
}
