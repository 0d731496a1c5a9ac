/*
 * Supplies one line of text for a login button's content row, using the labelLarge style. Being
 * private, it can only be called from this file.
 */
package app.ui.components

import com.milerix.android.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

/**
 * 按钮内容布局
 */
@Composable
private fun RowScope.ButtonContent() {
    // The explicit fontWeight overrides whatever weight labelLarge carries.
    Text(
        text = stringResource(R.string.login_now),
        style = MaterialTheme.typography.labelLarge,
        fontWeight = FontWeight.Medium
    )
}
