/*
 * Supplies the content of a row-based button: a medium-weight "select package" label, then a small
 * forward arrow. As a RowScope extension, it can only be called inside a Row-like scope such as a
 * button's content slot.
 */
package app.ui.components

import com.milerix.android.R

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 套餐卡片按钮内容
 */
@Composable
internal fun RowScope.PackageCardHeader() {
    Text(
        text = stringResource(R.string.select_package),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
    // Keeps a fixed 4dp gap between the label and the arrow.
    Spacer(Modifier.width(4.dp))
    // The auto-mirrored arrow flips in right-to-left layouts. Its null description leaves the text
    // beside it as the only label screen readers announce.
    Icon(
        Icons.AutoMirrored.Filled.ArrowForward,
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
}
