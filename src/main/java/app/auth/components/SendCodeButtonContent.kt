/*
 * Fills a send-code button's Row with a 20dp spinner in the button content color while the shared
 * loading flag is true, and a fixed label otherwise.
 */
package app.auth.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import theme.AppColors

/**
 * 发送验证码按钮内容
 */
@Composable
internal fun RowScope.SendCodeButtonContent(isLoading: MutableState<Boolean>) {
    // Reading the MutableState here makes this content recompose whenever the caller changes the
    // flag.
    if (isLoading.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = AppColors.ButtonContent,
            strokeWidth = 2.dp
        )
    } else {
        Text("发送验证码")
    }
}
