/*
 * Shows the email verification hint as small 12sp centered text in the theme hint color, padded
 * 12dp on every side. As a ColumnScope extension, it can only be placed inside a Column's content.
 */
package app.auth.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerix.android.R
import theme.AppColors

/**
 * 验证提示
 */
@Composable
fun ColumnScope.VerificationHintLambda() {
    // TextAlign.Center centers lines only within the Text's own width. Since there is no
    // fillMaxWidth here, the Text's horizontal position comes from the parent Column's alignment.
    Text(
        text = stringResource(R.string.auth_email_verification_hint),
        modifier = Modifier.padding(12.dp),
        color = AppColors.hintColor,
        fontSize = 12.sp,
        textAlign = TextAlign.Center
    )
}
