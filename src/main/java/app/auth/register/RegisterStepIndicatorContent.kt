/*
 * Shows the step progress indicator for the current step with 20dp padding. Reading intValue
 * during composition subscribes to the MutableIntState, so changing its value recomposes the
 * indicator.
 */
package app.auth.register

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.auth.components.StepProgressIndicator

@Composable
internal fun RegisterStepIndicatorContent(
    currentStep: MutableIntState
) {
    StepProgressIndicator(
        step = currentStep.intValue,
        modifier = Modifier.padding(20.dp)
    )
}
