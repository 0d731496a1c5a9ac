/*
 * Renders the contact-us address section as a composable object that callers invoke like a
 * function. A full-width column with 16dp padding places a bold 18sp heading above a
 * ContactInfoItem, which shows a location icon with the address title and text. All the text comes
 * from string resources.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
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
 * 联系我们 - 地址内容
 */
object ContactUsAddressLambda {
    /**
     * Being an object, it keeps no state of its own, and each composition reads its strings again
     * through stringResource.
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
// The 16dp bottom padding separates the heading from the address row.
Text(
                    text = stringResource(R.string.user_our_address),
                    fontSize = 18.sp, // sp_18
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(bottom = 16.dp) // dp_16
)

ContactInfoItem(
                    icon = Icons.Default.LocationOn,
                    title = stringResource(R.string.user_physical_address),
                    content = stringResource(R.string.user_physical_address_content)
)
        }
    }
}
