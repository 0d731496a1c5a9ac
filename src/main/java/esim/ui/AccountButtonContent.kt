/*
 * Draws the inner content of an account-management button: an 18 dp account icon, an 8 dp gap and
 * a medium-weight title-small label. Both the icon and the text are tinted with
 * AppColors.buttonContent.
 */
package esim.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milerix.android.R
import theme.AppColors

/**
 * 按钮内容：账户图标和账户管理文字。
 */
@Composable
internal fun RowScope.AccountButtonContent() {
    // The nested Row centres the icon and label vertically against each other and sits as one
    // child of the caller's RowScope, so the enclosing button handles outer placement.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // With a null contentDescription, accessibility services skip the icon and announce only
        // the label.
        Icon(
            Icons.Default.AccountCircle,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = AppColors.buttonContent
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            stringResource(R.string.account_management),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleSmall,
            color = AppColors.buttonContent
        )
    }
}
