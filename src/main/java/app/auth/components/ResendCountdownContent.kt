/*
 * Picks a resend button's content, checked in order: a 16 dp spinner while loading, then the
 * remaining time such as "12s" while seconds is positive, and otherwise the localized resend
 * label.
 */
package app.auth.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milerix.android.R

@Composable
internal fun RowScope.ResendCountdownContent(loading: Boolean, seconds: Int) {
    if (loading) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
    else if (seconds > 0) Text("${seconds}s")
    else Text(stringResource(R.string.auth_resend))
}
