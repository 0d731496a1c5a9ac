/*
 * Does nothing unless the profile update succeeded; then it turns b off, raises the success flag
 * and copies the view-model state with both error fields cleared.
 */
package ui.screens.user

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// 资料更新成功后切换状态并清除错误信息
internal suspend fun clearLoadingStateAction(vm: UserProfileViewModel, s: State<UserUiState>, b: MutableState<Boolean?>, mySuccess: MutableState<Boolean?>) {
    if (s.value.updateProfileSuccess) {
        b.value = false
        mySuccess.value = true
        vm.uiState.value = vm.uiState.value.copy(updateProfileError = null, error = null)
    }
}
