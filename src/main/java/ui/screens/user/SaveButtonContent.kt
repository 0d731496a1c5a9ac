/*
 * Provides the inside of a save button's row: a spinner while saving and a text label otherwise.
 * isSaving is a plain Boolean fixed at construction, so switching between the two needs a new
 * instance.
 */
package ui.screens.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 保存ボタンのコンテンツ
 *
 * 【機能】
 * - 保存中はプログレスインジケーター表示
 * - 通常時はテキスト表示
 *
 * @property isSaving 保存中かどうか
 */
class SaveButtonContent(
    private val isSaving: Boolean, // 保存中状態
) : ComposeNode<RowScope> {

    @Composable
    override fun Compose(scope: RowScope) {
        if (isSaving) {
            // No progress value is given, so the spinner is indeterminate; it is sized at 24dp
            // with a 2dp stroke.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                strokeWidth = 2.dp
            )
        } else {
            // The label is a literal string, not a string resource, so it is not looked up per
            // locale.
            Text("保存")
        }
    }
}
