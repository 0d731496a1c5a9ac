/*
 * Loads one package for a detail screen. It serves the package from an in-memory list when it can;
 * otherwise it hands off to LoadPackageCoroutine. The result is published through detailStateFlow.
 */
package com.milerix.android.ui.screens.singlepackage

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerix.android.data.api.ApiService
import com.milerix.android.data.model.Package
import dagger.hilt.android.lifecycle.HiltViewModel
import app.singlepackage.detail.LoadPackageCoroutine
import app.singlepackage.detail.PackageDetailUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SinglePackageDetailViewModel @Inject constructor(
    internal val apiService: ApiService
) : ViewModel() {

    private val _detailState = MutableStateFlow(PackageDetailUiState(false, null, null))
    val detailStateFlow: StateFlow<PackageDetailUiState> = _detailState.asStateFlow()
    internal val detailState get() = _detailState

    /**
     * Starts empty, so every lookup misses and goes to LoadPackageCoroutine until other code fills
     * this list.
     */
    internal var cachedPackages: List<Package> = emptyList()

    fun loadPackage(packageCode: String) {
        Log.d("SinglePackageDetailVM", "Loading package with code: $packageCode")
        // find returns the first package with an equal packageCode. A hit sets the state at once,
        // with loading false and no error, without launching a coroutine.
        val pkg = cachedPackages.find { it.packageCode == packageCode }
        if (pkg != null) {
            Log.d("SinglePackageDetailVM", "Found package in cache: ${pkg.name}")
            _detailState.value = PackageDetailUiState(false, null, pkg)
            return
        }
        viewModelScope.launch {
            LoadPackageCoroutine(this@SinglePackageDetailViewModel, packageCode).load()
        }
    }
}
