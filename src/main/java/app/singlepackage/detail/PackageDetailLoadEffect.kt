/*
 * Starts the view model's package load from composition.
 */
package app.singlepackage.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.milerix.android.ui.screens.singlepackage.SinglePackageDetailViewModel

@Composable
fun PackageDetailLoadEffect(viewModel: SinglePackageDetailViewModel, packageId: String) {
    // Keyed on packageId, so it reruns only when the id changes, not on every recomposition.
    LaunchedEffect(packageId) {
        viewModel.loadPackage(packageId)
    }
}
