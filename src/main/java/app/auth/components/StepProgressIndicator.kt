/*
 * Draws four step circles joined by short lines, colouring each circle by comparing its index with
 * the current step. Circles before the current step are filled with the primary colour and show a
 * check mark. The current circle gets a faint primary tint and shows its own icon, and later
 * circles stay neutral. Every colour change animates over 300 ms when step changes.
 */
package app.auth.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * 步骤进度指示器
 */
@Composable
fun StepProgressIndicator(
    step: Int,
    modifier: Modifier,
    icons: List<ImageVector> = listOf(
        Icons.Default.Email,
        Icons.Default.Lock,
        Icons.Default.Verified,
        Icons.Default.Person
    )
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // There are always four circles, whatever the size of icons. For example, step = 3 marks
        // circles 1 and 2 completed, circle 3 current and circle 4 pending. A step above 4 marks
        // all four completed, and a step below 1 leaves all four pending.
        for (i in 1..4) {
            val isCompleted = i < step
            val isCurrent = i == step

            // The loop always runs exactly four times, so each circle's animated colour keeps its
            // own remembered state by call position across recompositions.
            val bgColor by animateColorAsState(
                targetValue = when {
                    isCompleted -> AppColors.Primary
                    isCurrent -> AppColors.Primary.copy(alpha = 0.15f)
                    else -> AppColors.Neutral.copy(alpha = 0.1f)
                },
                animationSpec = tween(300),
                label = "bg"
            )

            // The icon colour is set against the background: OnPrimary on a filled completed
            // circle, Primary on the faint current tint. Icons for circles that are not completed
            // come from icons by index, and a list shorter than four falls back to Person for the
            // missing entries.
            val iconColor by animateColorAsState(
                targetValue = when {
                    isCompleted -> AppColors.OnPrimary
                    isCurrent -> AppColors.Primary
                    else -> AppColors.Neutral.copy(alpha = 0.5f)
                },
                animationSpec = tween(300),
                label = "icon"
            )

            // Step circle
            Box(
                modifier = Modifier.size(36.dp).clip(CircleShape).background(bgColor),
                contentAlignment = Alignment.Center,
                content = {
                    Icon(
                        imageVector = if (isCompleted) Icons.Default.Check else icons.getOrElse(i - 1) { Icons.Default.Person },
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = iconColor
                    )
                }
            )

            // Connector line (not after the last step)
            if (i < 4) {
                // Connector i links circle i to circle i+1 and turns primary only once step is
                // past i. For example, step = 3 colours the first two lines and leaves the third
                // neutral.
                Box(
                    modifier = Modifier
                        .width(32.dp)
                        .height(2.dp)
                        .clip(RoundedCornerShape(1.dp))
                        .background(
                            if (i < step) AppColors.Primary
                            else AppColors.Neutral.copy(alpha = 0.2f)
                        )
                )
            }
        }
    }
}
