/*
 * Advances a shared countdown by one tick: if seconds remain, waits one second, then decrements
 * the counter.
 */
package app.auth.components

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

/**
 * 倒计时辅助函数：剩余秒数大于0时等待1秒后减1
 */
internal suspend fun ResendCountdown(secondsLeft: MutableIntState) {
    if (secondsLeft.intValue > 0) {
        delay(1000)
        secondsLeft.intValue = secondsLeft.intValue - 1
    }
}
