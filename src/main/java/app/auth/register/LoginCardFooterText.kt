/*
 * Renders the terms-and-privacy notice as small, centered, secondary-color text with 8dp padding.
 * The ColumnScope receiver means it can only be called from inside a Column's content lambda.
 */
package app.auth.register

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.milerix.android.R

import app.theme.AuthColors

@Composable
internal fun ColumnScope.LoginCardFooterText() {
    Text(
        text = stringResource(R.string.terms_and_privacy),
        modifier = Modifier.padding(8.dp),
        color = AuthColors.textSecondary,
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
    )
}
