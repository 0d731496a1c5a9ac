/*
 * Fills a submit button's row from a shared loading flag: while it is true, a small spinner and a
 * processing label appear; otherwise a send label appears.
 */
package app.auth.components

import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerix.android.R
import theme.AppColors

@Composable
internal fun RowScope.EmailSubmitButtonContent(loading: MutableState<Boolean>) {
    // Reading loading.value here makes this recompose whenever a caller flips the flag.
    if (loading.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = AppColors.buttonContent,
            strokeWidth = 2.dp
        )
        // The 8 dp gap keeps the 20 dp spinner off the label.
        Spacer(modifier = Modifier.width(8.dp))
        // Unlike the idle label, this text sets no color, size or weight, so it takes the
        // surrounding defaults.
        Text(
            text = stringResource(R.string.processing_login_email)
        )
    } else {
        Text(
            text = stringResource(R.string.send),
            color = AppColors.buttonContent,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
