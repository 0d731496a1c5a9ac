/*
 * Binds a single-line outlined text field to a caller-owned MutableState<String>, so that state is
 * the only store of the text. The field reads the current value and writes every edit straight
 * back. The label comes from the profile name resource, and the primary colour tints the cursor,
 * the focused border and the focused label.
 */
package ui.screens.user

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.milerix.android.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import theme.AppColors

/**
 * プロフィール詳細入力フィールド
 *
 * 【機能】
 * - OutlinedTextFieldでプロフィール情報を表示・編集
 * - シンプルなテキスト入力UI
 * - 単一行の入力制限
 * - カーソル・フォーカス時の枠線・ラベルにアプリの色を適用
 *
 * @property valueState 表示・編集する値の状態
 */
class ProfileDetailField(
    private val valueState: MutableState<String>
) {

    @Composable
    fun Compose() {

        // Reading .value during composition subscribes this field to the state, so any write,
        // including one from outside, redraws it with the new text.
        val value = valueState.value
        // The text field is controlled by value, so without this write-back typing would leave the
        // shown text unchanged.
        val onValueChange: (String) -> Unit = {
            valueState.value = it
        }

        // Unfocused colours stay at the Material defaults; with singleLine the input cannot wrap
        // onto a second line.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.profile_name)) },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = AppColors.primary,
                focusedBorderColor = AppColors.primary,
                focusedLabelColor = AppColors.primary
            )
        )
    }
}
