/*
 * Renders the contact-us email section in the same column layout as the address section. A bold
 * tip heading comes first, then a ContactInfoItem with an email icon and the customer service
 * address text, both taken from string resources. A divider closes the section.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerix.android.R

/**
 * 联系我们 - 客服邮箱内容
 */
object ContactUsEmailLambda {
    /**
     * The invoke operator lets callers write ContactUsEmailLambda() inside other composables.
     */
    @Composable
    operator fun invoke() {
Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
) {
Text(
                    text = stringResource(R.string.user_warm_tip),
                    fontSize = 18.sp, // sp_18
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(bottom = 16.dp) // dp_16
)

ContactInfoItem(
                    icon = Icons.Default.Email,
                    title = stringResource(R.string.user_customer_service_email),
                    content = stringResource(R.string.user_customer_service_email_content)
)

// The divider gets 8dp of vertical padding and none horizontally, so it spans the column's padded
// width and sets this section apart from the content that follows.
HorizontalDivider(modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp)) // dp_0, dp_8
}
    }
}
