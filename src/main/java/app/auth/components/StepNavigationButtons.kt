/*
 * Lays out the back and next buttons for a four-step flow in one row, choosing which buttons
 * appear from the step number. The back button appears from step 2 onward and the next button up
 * to step 3. When a button is hidden, a spacer with the same weight takes its place, so the
 * remaining button keeps its half-width slot. Only the next button takes the enabled flag, and all
 * navigation is left to the caller's callbacks.
 */
package app.auth.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppShapes

/**
 * 步骤导航按钮组件 - 支持返回和下一步按钮
 */
@Composable
fun StepNavigationButtons(
    step: Int,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    enabled: Boolean,
    modifier: Modifier,
    nextButtonText: String,
    previousButtonText: String
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 返回按钮（第1步时隐藏）
        if (step > 1) {
            // weight(1f) on both sides splits the row evenly around the fixed 16.dp gap, so each
            // button gets half of the remaining width.
            OutlinedButton(
                onClick = onPrevious,
                modifier = Modifier.weight(1f).height(52.dp),
                shape = RoundedCornerShape(AppShapes.ButtonCornerRadius),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = AppColors.Primary
                ),
                border = ButtonDefaults.outlinedButtonBorder(enabled = true).copy(
                    width = 1.5.dp
                ),
                content = {
                    BackButtonContent(previousButtonText)
                }
            )
        } else {
            // At step 1 (or any step below 2), this placeholder holds the left half so the next
            // button stays on the right instead of stretching across the row.
            Spacer(modifier = Modifier.weight(1f))
        }

        Spacer(Modifier.width(16.dp))

        // 下一步/完成按钮（最后一步隐藏）
        if (step < 4) {
            // Elevation stays flat at rest and when disabled, rising to 8.dp only while pressed.
            Button(
                onClick = onNext,
                modifier = Modifier.weight(1f).height(52.dp),
                enabled = enabled,
                shape = RoundedCornerShape(AppShapes.ButtonCornerRadius),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.Primary,
                    contentColor = AppColors.OnPrimary
                ),
                elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 8.dp,
                    disabledElevation = 0.dp
                ),
                content = {
                    NextButtonContent(nextButtonText)
                }
            )
        } else {
            // Any step of 4 or more, not just 4, hides the next button and leaves this empty half
            // in its place.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
