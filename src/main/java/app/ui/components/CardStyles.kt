/*
 * Holds the shared card look: a rounded shape, container colour, zero elevation in every state, a
 * full-width modifier, a flat border brush and colour aliases, all taken from AppColors and
 * AppShapes. Composable helpers build fresh CardDefaults values on each call, while the vals are
 * created once, when the object is first used.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

import androidx.compose.ui.graphics.Color
import theme.AppColors
import theme.AppShapes

/**
 * 卡片样式统一配置对象
 */
object CardStyles {
    
    // 卡片形状使用全局定义
    val cardShape = RoundedCornerShape(AppShapes.cardCornerRadius)
    
    /**
     * 默认卡片颜色配置
     */
    @Composable
    fun defaultCardColors() = CardDefaults.cardColors(
        containerColor = AppColors.cardContainer
    )

    /**
     * 默认卡片阴影配置
     */
    @Composable
    fun defaultElevation() = CardDefaults.cardElevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        hoveredElevation = 0.dp
    )

    /**
     * 默认填充宽度修饰符
     */
    val fillWidthModifier = Modifier.fillMaxWidth()

    /** The statistics cards span the width too. */
    val cardModifier = fillWidthModifier

    /**
     * Runs once, on first access to CardStyles, in textual order between the properties above and
     * below it.
     */
    init {
        BorderStroke(1.dp, AppColors.divider)
    }

    /**
     * 默认渐变配置
     */
    val borderBrush = Brush.verticalGradient(
        colors = listOf(
            AppColors.cardContainer,
            AppColors.cardContainer
        )
    )

    // 颜色常量使用全局定义
    val surfaceColor = Color(AppColors.surface.toULong())
    /**
     * These aliases copy the AppColors values when CardStyles initializes, and later reads return
     * that copy.
     */
    val outlineColor = AppColors.outline
    val disabledColor = AppColors.disabled
    val errorColor = AppColors.error
    val highlightColor = AppColors.highlight
    val accentColor = AppColors.accent
    val TextPrimary = AppColors.textPrimary
}
