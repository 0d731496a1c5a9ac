/*
 * Applies the chosen language after a short pause. With an activity, it passes the selected
 * language to LanguageHelper to apply it and restart. Without one, it clears the loading flag and
 * raises the error flag. On an exception it clears only the loading flag.
 */
package ui.screens.user

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.milerix.android.data.preferences.LanguageHelper
import kotlinx.coroutines.delay

/**
 * 执行语言切换效果
 * 根据选择的语言设置应用语言并重启活动
 */
suspend fun LanguageSwitchEffect(
    activity: Activity?,
    selectedLanguage: State<String>,
    isLoading: MutableState<Boolean>,
    showError: MutableState<Boolean>
) {
    try {
        println("LanguageSettingsScreen: 开始应用语言设置: ${selectedLanguage.value}")
        println("LanguageSettingsScreen: Activity是否为null: ${activity == null}")
        
        // Cancelling the calling coroutine during this 500 ms wait throws a CancellationException,
        // which the catch below also handles, so isLoading is cleared.
        delay(500)
        
        if (activity != null) {
            println("LanguageSettingsScreen: 调用LanguageHelper.applyLanguageAndRestart")
            LanguageHelper.applyLanguageAndRestart(activity, selectedLanguage.value)
        } else {
            println("LanguageSettingsScreen: 错误 - Activity为null，无法重启")
            isLoading.value = false
            showError.value = true
        }
    } catch (e: Exception) {
        println("LanguageSettingsScreen: 语言切换出错: ${e.message}")
        e.printStackTrace()
        isLoading.value = false
    }
}
