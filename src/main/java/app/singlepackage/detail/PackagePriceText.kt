/*
 * Shows the package price as one bold title line: the label, the currency, then the sale price to
 * two decimals.
 */
package app.singlepackage.detail

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.milerix.android.R
import com.milerix.android.data.model.Package

@Composable
fun PackagePriceText(packageItem: Package) {
    Text(
        "${stringResource(R.string.price)} ${packageItem.currency} ${"%.2f".format(packageItem.salePrice ?: 0.0)}",
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.Bold,
    )
}
