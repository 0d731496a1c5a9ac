/*
 * Turns a no-argument UI callback into a view model call picked by an integer variant. Variants 1
 * and 2 start paging fetches only while the current state says more data exists. Every variant
 * other than 0, 1, 2, 5 and 6, including 3 and 4, runs the registration form checks. Those checks
 * read the resetState form, write the first failing check as a localized error and return.
 * RegisterAction is launched only when every check passes.
 */
package app.store

import app.auth.register.RegisterAction
import androidx.lifecycle.viewModelScope
import com.milerix.android.R
import com.milerix.android.di.Dependencies
import com.milerix.android.ui.screens.auth.AuthViewModel
import kotlinx.coroutines.launch

/**
 * Runs one action per variant: 0–2 need a StoreViewModel receiver and the rest an
 * AuthViewModel; a wrong type throws ClassCastException.
 */
class AuthActionRef(
    private val variant: Int,
    private val receiver: Any
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                // StoreViewModel.updateSearchQuery("")
                val vm = receiver as StoreViewModel
                vm.updateSearchQuery("")
            }
            1 -> {
                // Load more countries when more are available
                val vm = receiver as StoreViewModel
                // The flag is read once from the current state snapshot; when it is false nothing
                // is launched, so repeated triggers at the end of the list cost nothing.
                if (vm.mutableState.value.hasMoreCountries) {
                    // viewModelScope is cancelled when the view model is cleared, so an in-flight
                    // fetch does not outlive the screen.
                    vm.viewModelScope.launch {
                        app.store.FetchCountries(vm)()
                    }
                }
            }
            2 -> {
                // Load more global packages when more are available
                val vm = receiver as StoreViewModel
                if (vm.mutableState.value.hasMoreGlobalPackages) {
                    vm.viewModelScope.launch {
                        app.store.FetchGlobalPackages(vm)()
                    }
                }
            }
            5 -> {
                // AuthViewModel.sendCode()
                val vm = receiver as AuthViewModel
                vm.sendCode()
            }
            6 -> {
                // AuthViewModel.submitLogin()
                val vm = receiver as AuthViewModel
                vm.submitLogin()
            }
            else -> {
                // Validates the registration form before registering
                val vm = receiver as AuthViewModel
                // One snapshot feeds every check and RegisterAction, so edits made after this read
                // are not seen by this registration attempt.
                val state = vm.resetState.value
                val name = state.name
                val email = state.email
                val password = state.password
                val confirmPassword = state.confirmPassword

                // Only the first failure is reported: with a blank name and mismatched passwords
                // the user sees just the name error, and each copy keeps every other form field.
                if (name.isBlank()) {
                    vm.resetState.value = state.copy(error = Dependencies.context.getString(R.string.auth_field_name_empty))
                    return
                }
                if (email.isBlank()) {
                    vm.resetState.value = state.copy(error = Dependencies.context.getString(R.string.auth_field_email_empty))
                    return
                }
                if (password.isBlank()) {
                    vm.resetState.value = state.copy(error = Dependencies.context.getString(R.string.auth_field_password_empty))
                    return
                }
                // The mismatch check runs before strength, so a weak password typed differently in
                // the two fields reports a mismatch rather than weakness.
                if (password != confirmPassword) {
                    vm.resetState.value = state.copy(error = Dependencies.context.getString(R.string.auth_field_password_mismatch))
                    return
                }
                if (!AuthViewModel.isStrongPassword(password)) {
                    vm.resetState.value = state.copy(error = Dependencies.context.getString(R.string.auth_field_password_weak))
                    return
                }
                vm.viewModelScope.launch {
                    app.auth.register.RegisterAction(vm, state)()
                }
            }
        }
    }
}
