/*
 * Shows a fixed waiting card with a bold please-wait heading over purchase stage lines. It takes
 * no parameters and reads no state, so every call shows the same five texts, and the object holds
 * no fields. Content needs a ColumnScope receiver to be called.
 */
package app.ui.purchase

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

import com.milerix.android.R

internal object PurchaseCardContent {
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(text = stringResource(R.string.common_please_wait), modifier = Modifier.padding(bottom = 8.dp), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // The stage lines are fixed text in a set order; none is highlighted or tied to actual
            // progress, and the last has no bottom padding.
            Text(text = stringResource(R.string.purchase_initializing), modifier = Modifier.padding(bottom = 4.dp), fontSize = 14.sp)
            Text(text = stringResource(R.string.purchase_validating), modifier = Modifier.padding(bottom = 4.dp), fontSize = 14.sp)
            Text(text = stringResource(R.string.purchase_creating), modifier = Modifier.padding(bottom = 4.dp), fontSize = 14.sp)
            Text(text = stringResource(R.string.purchase_confirming), fontSize = 14.sp)
        }
    }
}
