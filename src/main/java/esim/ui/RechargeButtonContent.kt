/*
 * Lays out the inside of a recharge button: an add icon, an 8 dp gap and a fixed label.
 */
package esim.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Declared on RowScope, so it can only be called inside a Row-like scope, such as a button's
 * content slot, which places the three children side by side.
 */
@Composable
fun RowScope.RechargeButtonContent() {
    Icon(
        Icons.Default.Add,
        contentDescription = null,
    )
    Spacer(Modifier.width(8.dp))
    Text(
        text = "确认充值",
        fontSize = 16.sp
    )
}
