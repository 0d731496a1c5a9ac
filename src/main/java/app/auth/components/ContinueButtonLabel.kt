/*
 * Renders the label inside a Row-scoped button. While isLoading is true it shows a 20dp spinner
 * followed by the processing text. Otherwise it shows the continue text at 16sp medium weight in
 * the theme content color.
 */
package app.auth.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerix.android.R
import androidx.compose.ui.graphics.Color
import theme.AppColors

@Composable
fun RowScope.ContinueButtonLabel(
    isLoading: MutableState<Boolean>
) {
    // Reading isLoading.value during composition subscribes this label to the state. Flipping the
    // flag then recomposes it and swaps between the two branches.
    if (isLoading.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = Color(AppColors.contentColor.toULong()),
            strokeWidth = 2.dp
        )
        // Keeps an 8dp gap between the 20dp spinner and the text that follows it in the row.
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.auth_processing))
    } else {
        Text(
            text = stringResource(R.string.auth_continue),
            color = Color(AppColors.contentColor.toULong()),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
