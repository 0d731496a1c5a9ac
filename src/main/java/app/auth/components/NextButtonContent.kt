/*
 * Lays out the body of a forward action in reverse order from the back button: the label at 15sp
 * medium weight, an 8dp gap, then a 20dp forward arrow, all inside the caller's Row.
 */
package app.auth.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 下一步按钮内容
 */
@Composable
internal fun RowScope.NextButtonContent(text: String) {
    Text(text, fontSize = 15.sp, fontWeight = FontWeight.Medium)
    Spacer(Modifier.width(8.dp))
    // The null content description leaves the label alone to describe the button to accessibility
    // services, and the AutoMirrored arrow flips in right-to-left layouts.
    Icon(Icons.AutoMirrored.Filled.ArrowForward, null, Modifier.size(20.dp))
}
