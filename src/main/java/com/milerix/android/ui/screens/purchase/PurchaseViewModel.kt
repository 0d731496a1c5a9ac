/*
 * Keeps purchase screen state in one StateFlow and exposes the injected API, auth and payment
 * services. purchaseState hands out the mutable flow, while the UI observes the read-only
 * purchaseStateFlow.
 */
package com.milerix.android.ui.screens.purchase

import androidx.lifecycle.ViewModel
import com.milerix.android.data.api.ApiService
import com.milerix.android.data.service.PaymentService
import com.milerix.android.utils.AuthManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.ui.purchase.PurchaseUiState

@HiltViewModel
class PurchaseViewModel @Inject constructor(
    val apiService: ApiService,
    val authManager: AuthManager,
    val paymentService: PaymentService
) : ViewModel() {

    private val _purchaseState = MutableStateFlow(PurchaseUiState())
    val purchaseStateFlow: StateFlow<PurchaseUiState> = _purchaseState.asStateFlow()
    internal val purchaseState get() = _purchaseState

    fun clearError() {
        // Copies the current state with only error set to null and every other field left as it
        // was.
        _purchaseState.value = _purchaseState.value.copy(error = null)
    }
}
