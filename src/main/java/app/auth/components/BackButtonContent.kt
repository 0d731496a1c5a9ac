/*
 * Lays out the body of a back button inside the caller's Row: a 20dp left-pointing arrow, an 8dp
 * gap, then the label at 15sp medium weight.
 */
package app.auth.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 返回按钮内容
 */
@Composable
internal fun RowScope.BackButtonContent(text: String) {
    // The AutoMirrored arrow flips in right-to-left layouts, and the null content description
    // leaves the text label as the only thing screen readers announce.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, null, Modifier.size(20.dp))
    Spacer(Modifier.width(8.dp))
    Text(text, fontSize = 15.sp, fontWeight = FontWeight.Medium)
}
