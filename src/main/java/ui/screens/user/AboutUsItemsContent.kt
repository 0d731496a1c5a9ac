/*
 * Renders an about-us block inside a lazy list item: a bold section heading, then two AboutUsItem
 * entries for terms and conditions and for the privacy policy, in that order, then a trailing 16
 * dp gap. Both click lambdas are supplied at construction and passed on unchanged, so the caller
 * decides what each tap does.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Security
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerix.android.R

class AboutUsItemsContent(
    private val onDocumentsClick: () -> Unit,
    private val onSecurityClick: () -> Unit
) {
    /**
     * Declared as an extension operator on LazyItemScope, so it can only be called where a
     * LazyItemScope receiver is available, such as inside an item block.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Text(
            stringResource(R.string.about_us_section),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 8.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )

        AboutUsItem(
            Icons.Default.Description,
            stringResource(R.string.terms_and_conditions),
            onDocumentsClick
        )
        AboutUsItem(
            Icons.Default.Security,
            stringResource(R.string.privacy_policy),
            onSecurityClick
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}
