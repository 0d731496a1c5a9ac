/*
 * Holds the eSIM screen's UI state; only installationStatus has a default, so every other field
 * must be supplied.
 */
package esim.ui

import com.milerix.android.data.model.Esim

data class EsimUiState(
    val isLoading: Boolean,
    val error: String?,
    val esims: List<Esim>,
    val installationStatus: String? = null,
    val selectedEsim: Esim?,
    val showEsimDetails: Boolean,
    val needRelogin: Boolean,
    val navigateToStore: Boolean
)
