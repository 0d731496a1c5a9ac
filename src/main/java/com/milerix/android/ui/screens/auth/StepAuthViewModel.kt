/*
 * Holds the injected services, the application context and the step UI state for a multi-step auth
 * flow, and has no methods of its own. Other code writes the internal _stepState while the screen
 * reads stepStateFlow; verifiedCode stays empty until it is set.
 */
package com.milerix.android.ui.screens.auth

import android.content.Context
import androidx.lifecycle.ViewModel
import com.milerix.android.data.api.ApiService
import com.milerix.android.utils.AuthManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.auth.register.StepAuthUiState

@HiltViewModel
class StepAuthViewModel @Inject constructor(
    val apiService: ApiService,
    val authManager: AuthManager,
    @ApplicationContext val appContext: Context
) : ViewModel() {

    internal val _stepState = MutableStateFlow(StepAuthUiState(false, null, false))
    val stepStateFlow: StateFlow<StepAuthUiState> = _stepState.asStateFlow()

    /** The email code step 3 verified; step 4 registers with it. */
    internal var verifiedCode = ""

}
