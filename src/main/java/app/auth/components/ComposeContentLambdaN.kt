/*
 * Supplies a row-scoped label that shows the modify-login-info string resource in the theme's
 * primary color at 14sp.
 */
package app.auth.components

import com.milerix.android.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

// Label content of an outlined button on the login completion step
object ComposeContentLambdaN {
    /**
     * Typed as a RowScope extension so it can be passed straight into a button's content slot.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.modify_login_info),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
        )
    }
}
