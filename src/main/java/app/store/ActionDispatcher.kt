/*
 * Turns a numeric kind and two untyped arguments into a no-argument callback, so one class can
 * serve as many different event handlers. Each invoke branches on kind, casts firstArg and
 * secondArg to the types that branch expects, runs its effect and returns Unit. Callers must pair
 * each kind with matching argument types, or the cast throws ClassCastException. Any kind not
 * listed, such as 1, runs the clipboard branch.
 */
package app.store

import com.milerix.android.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope

import app.auth.register.RegisterStepData

import com.milerix.android.data.model.Esim

import esim.ui.EsimViewModel


import kotlinx.coroutines.launch

import ui.screens.user.CacheSizeViewModel
import ui.screens.user.ClearCacheCoroutine
import ui.screens.user.SignOutCoroutine
import ui.screens.user.SettingsUiState
import ui.screens.user.UserProfileViewModel

class ActionDispatcher(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Passes the category's title to the String callback held in firstArg.
        0 -> {
            (firstArg as (String) -> Unit)((secondArg as CategoryInfo).title)
            Unit
        }
        2 -> {
            val uiState = firstArg as SettingsUiState
            val action = secondArg as () -> Unit
            // Skips the action while a cache clear is already in progress.
            if (!(uiState.isClearingCache)) {
                action()
            }
            Unit
        }
        3 -> {
            val viewModel = firstArg as CacheSizeViewModel
            val dialogVisible = secondArg as MutableState<Boolean>
            // The dialog closes even when the clear is skipped because one is already running.
            dialogVisible.value = false
            val mutableState = viewModel.mutableState
            if (!(mutableState.value as SettingsUiState).isClearingCache) {
                viewModel.viewModelScope.launch {
                    ClearCacheCoroutine(viewModel).run()
                }
            }
            Unit
        }
        4 -> {
            val viewModel = firstArg as UserProfileViewModel
            val onLoggedOut = secondArg as () -> Unit
            // Sign-out runs asynchronously, and onLoggedOut is called right after the launch
            // without waiting for it to finish.
            viewModel.viewModelScope.launch {
                SignOutCoroutine(viewModel)()
            }
            onLoggedOut()
            Unit
        }
        5 -> {
            val value = firstArg as String
            val state = secondArg as MutableState<String>
            state.value = value
            Unit
        }
        23 -> {
            val controller = firstArg as androidx.navigation.NavHostController
            val value = secondArg as String
            // Opens the esim route and pops back-stack entries up to and including
            // purchase/<value>, e.g. purchase/42 for value "42", so Back does not return to that
            // screen.
            controller.navigate("esim") { popUpTo("purchase/$value") { inclusive = true } }
            Unit
        }
        26 -> {
            val step = firstArg as MutableIntState
            val formState = secondArg as MutableState<RegisterStepData>
            // Moves forward one step only when the current step's fields pass. Step 1 needs a
            // non-blank email, and step 2 needs a non-blank password and confirmation. Any other
            // step value leaves the step unchanged.
            when (step.intValue) {
                1 -> if (!formState.value.email.isBlank()) {
                    step.intValue = 2
                }
                2 -> {
                    if (!formState.value.password.isBlank() && !formState.value.confirmPassword.isBlank()) {
                        step.intValue = 3
                    }
                }
                3 -> {
                    // The code must be exactly six characters, so "12345" keeps the step at 3.
                    if (formState.value.verificationCode.length == 6) {
                        step.intValue = 4
                    }
                }
            }
            Unit
        }
        28 -> {
            val viewModel = firstArg as EsimViewModel
            val esimId = secondArg as String
            viewModel.loadEsim(esimId)
            Unit
        }
        else -> {
            val esim = firstArg as Esim
            val context = secondArg as Context
            // If details is null, activationCode is null too.
            val activationCode = esim.details?.activationCode
            val systemService = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            systemService.setPrimaryClip(ClipData.newPlainText("eSIM Activation Code", activationCode))
            Toast.makeText(context, context.getString(R.string.activation_code_copied), Toast.LENGTH_SHORT).show()
            Unit
        }
    }
}
