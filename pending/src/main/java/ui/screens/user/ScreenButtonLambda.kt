/*
 * Renders one of seven composable bodies picked by caseIndex, casting the untyped model and
 * onAction to the types that branch expects. Five branches build a button whose click handler is
 * built from model and onAction, one builds a row of tabs, and one applies a theme around onAction
 * as content. The caller must pair each index with matching argument types, or the cast fails with
 * ClassCastException.
 */
package ui.screens.user

import androidx.compose.material3.Button
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.milerix.android.ui.screens.purchase.PurchaseViewModel
import com.milerix.android.ui.viewmodels.ContactViewModel
import app.store.ActionDispatcher
import app.ui.purchase.PurchaseErrorClearAction
import app.ui.purchase.PurchaseScreenComposables
import ui.account.PasswordViewModel
import theme.AppShapes
import ui.theme.AppTypography

/**
 * All three fields are read-only, so one instance always renders the same branch on every
 * recomposition.
 */
internal class ScreenButtonLambda(
    private val caseIndex: Int,
    private val model: Any,
    private val onAction: Any
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, marker: Int) {
        // Any index outside 0..5, negative ones included, falls through to the purchase branch at
        // the end.
        when (caseIndex) {
            0 -> {
                model as ContactViewModel
                Button(
                    onClick = ContactActionCallback(model, onAction, 1),
                    content = ComposableSingletons.lambda0
                )
            }

            1 -> {
                model as UserViewModel
                Button(
                    onClick = ResetStateAction(model, onAction, 1),
                    content = EmailVerificationComposables.firstLambda
                )
            }

            2 -> {
                model as PasswordViewModel
                Button(
                    onClick = RunThenInvokeAction(model, onAction, 1),
                    content = ProfileComposables.lambdaA
                )
            }

            3 -> {
                model as SettingsViewModel
                // The cast cannot check the Boolean type argument at runtime, so a mismatch would
                // surface only when the value is read.
                onAction as MutableState<Boolean>
                TextButton(
                    onClick = ActionDispatcher(3, model, onAction),
                    content = SettingsLambdas.lambda4
                )
            }

            4 -> {
                model as List<String>
                onAction as MutableState<String>
                val titles = model
                // One Tab per title, in list order.
                repeat(titles.size) { index ->
                    val str = titles[index]
                    // A tab counts as selected when its string equals the current state value, so
                    // duplicates select together: titles ["A","B","A"] with value "A" select tabs
                    // 0 and 2.
                    val selected = str == onAction.value
                    Tab(
                        selected = selected,
                        onClick = ActionDispatcher(5, str, onAction),
                        text = { EllipsizedText(str) }
                    )
                }
            }

            5 -> {
                // The color scheme comes from the caller, while the shapes and typography are
                // fixed app-wide values.
                MaterialTheme(
                    colorScheme = model as ColorScheme,
                    shapes = AppShapes,
                    typography = AppTypography,
                    content = onAction as @Composable () -> Unit
                )
            }

            else -> {
                // This branch treats onAction as a nullable string state, not the non-null one
                // used by the tab branch.
                model as PurchaseViewModel
                onAction as MutableState<String?>
                TextButton(
                    onClick = PurchaseErrorClearAction(model, onAction, 1),
                    content = PurchaseScreenComposables.lambda7
                )
            }
        }
    }
}
