/*
 * Sets the shared success flag to false, and never suspends.
 */
package ui.screens.user

import androidx.compose.runtime.MutableState

internal suspend fun clearFlagAction(mySuccess: MutableState<Boolean?>) { mySuccess.value = false }
