/*
 * Draws a centred, padded column with an email icon, a headline and a hint line, separated by
 * fixed spacers, as a header for email verification. It is called through the object like a
 * function. The ColumnScope argument is not used by the body, so the inner Column sets its own
 * centring.
 */
package ui.screens.user

import com.milerix.android.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height

/**
 * 邮箱验证提示卡片
 */
object EmailVerificationHeader {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.Companion.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.CenterHorizontally
        ) {
            // contentDescription is null, so screen readers skip the icon and rely on the text
            // below.
            Icon(
                imageVector = Icons.Default.Email,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.verify_your_email),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontWeight = FontWeight.Companion.Medium
            )
            Spacer(Modifier.height(4.dp))
            // Centred text alignment matters for a hint that wraps, because the column alignment
            // only centres the block and not each wrapped line.
            Text(
                text = stringResource(R.string.check_email_hint),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                textAlign = TextAlign.Companion.Center
            )
        }
    }
}
