package app.auth.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Calls onComplete two seconds later, but only while isVisible is set.
suspend fun CooldownDelayLambda(
    onComplete: () -> Unit,
    isVisible: MutableState<Boolean>
) {
    // Visibility is checked only before the wait, not after it.
    if (!isVisible.value) return
    delay(2000)
    onComplete()
}
