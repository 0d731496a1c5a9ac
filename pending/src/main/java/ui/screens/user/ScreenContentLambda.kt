/*
 * Shows one of thirteen numbered pieces of UI, or a text fallback, all driven by a single shared
 * MutableState, with kind choosing the branch on each composition. Most branches build a click
 * action from state and a fixed number, keep it with remember, and pass it to a Material 3 button
 * whose content is another composable object. Branches 0 and 8 and the fallback instead read
 * state.value directly and cast it. The caller must therefore store a value of the type that the
 * chosen kind expects.
 */
package ui.screens.user

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.auth.components.ConfirmPasswordVisibilityIcon
import app.auth.components.PasswordVisibilityIcon
import app.auth.components.PasswordVisibilityIcon2
import app.ui.purchase.PurchaseScreenComposables
import esim.ui.StateSetterAction

/** Composable content shared by several screens; [kind] selects which one is shown. */
class ScreenContentLambda(
    val state: MutableState<Any?>,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // state.value must hold a Boolean here; any other value, null included, makes the
                // cast fail at runtime.
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value as Boolean)
            }
            1 -> {
                // remember with no keys builds the action on first composition and reuses it on
                // every recomposition, so it keeps the state it was first given; the later button
                // branches follow the same pattern, each with its own number.
                val click = remember { ClickToggleAction(state, 4) }
                OutlinedButton(
                    onClick = click,
                    border =
                        BorderStroke(
                            1.dp,
                            MaterialTheme.colorScheme.outline.copy(alpha = 0.5f),
                        ),
                    content = AuthScreenComposables.eighthLambda,
                )
            }
            2 -> {
                val click = remember { ClickToggleAction(state, 6) }
                TextButton(
                    onClick = click,
                    content = AuthScreenComposables.fourthLambda,
                )
            }
            3 -> {
                val click = remember { ClickToggleAction(state, 8) }
                IconButton(
                    onClick = click,
                    content = VisibilityToggleIcon(state),
                )
            }
            4 -> {
                val click = remember { ClickToggleAction(state, 9) }
                IconButton(
                    onClick = click,
                    content = VisibilityToggleIconAlt(state),
                )
            }
            5 -> {
                val click = remember { ClickToggleAction(state, 10) }
                IconButton(
                    onClick = click,
                    content = PasswordVisibilityIconContent(state),
                )
            }
            6 -> {
                val click = remember { ClickToggleAction(state, 13) }
                TextButton(
                    onClick = click,
                    content = SettingsLambdas.lambda5,
                )
            }
            7 -> {
                val click = remember { ClickToggleAction(state, 18) }
                Button(
                    onClick = click,
                    content = PhysicalEsimLambdas.lambdaA,
                )
            }
            8 -> {
                // state.value must hold a VideoTutorial here, or the cast fails; only its title is
                // shown.
                val tutorial = state.value as VideoTutorial
                Text(text = tutorial.title)
            }
            9 -> {
                val click = remember { ClickToggleAction(state, 24) }
                IconButton(
                    onClick = click,
                    content = PasswordVisibilityIcon2(state),
                )
            }
            10 -> {
                val click = remember { ClickToggleAction(state, 26) }
                IconButton(
                    onClick = click,
                    content = PasswordVisibilityIcon(state),
                )
            }
            11 -> {
                val click = remember { ClickToggleAction(state, 27) }
                IconButton(
                    onClick = click,
                    content = ConfirmPasswordVisibilityIcon(state),
                )
            }
            12 -> {
                // This branch builds a StateSetterAction where the other button branches build a
                // ClickToggleAction, again from the same state.
                val click = remember { StateSetterAction(state, 5) }
                TextButton(
                    onClick = click,
                    content = PurchaseScreenComposables.lambda4,
                )
            }
            else -> {
                // Covers any kind outside 0 to 12, negatives included, and needs state.value to be
                // a String; for example, kind 13 with the value "Help" shows Help.
                Text(text = state.value as String)
            }
        }
    }
}
