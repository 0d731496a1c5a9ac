package app.auth.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * 返回按钮内容
 */
val BackButtonContent2: @Composable RowScope.() -> Unit = {
    Text(text = "返回上一步", fontSize = 14.sp)
}
