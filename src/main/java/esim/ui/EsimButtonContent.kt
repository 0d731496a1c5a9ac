/*
 * Lays out the inside of the eSIM button: a shopping-cart icon, a fixed 8 dp gap, then the
 * localized action label. The icon and the text share the same button content color, so they
 * always match.
 */
package esim.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppColors
import com.milerix.android.R

@Composable
fun RowScope.EsimButtonContent() {
    // The icon has no content description because the label beside it already names the action for
    // screen readers.
    Icon(
        imageVector = Icons.Filled.ShoppingCart,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = AppColors.buttonContent
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text(
        text = stringResource(R.string.action_esim),
        color = AppColors.buttonContent,
        style = MaterialTheme.typography.labelLarge
    )
}
