package app.auth.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * 取消按钮内容
 */
val CancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "取消", fontSize = 14.sp)
}
