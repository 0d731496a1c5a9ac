/*
 * Renders a full-screen, vertically scrolling privacy policy page: a bold title, a muted
 * introduction, then eleven title-and-content pairs passed in order to PolicySection, with all
 * text taken from string resources so it follows the device language.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerix.android.R

@Composable
fun PrivacyPolicyLambda(paddingValues: PaddingValues) {
    // The caller's padding is applied first, then the 16dp side margin, and verticalScroll comes
    // after both, so the margins stay fixed while only the content inside them scrolls;
    // fillMaxSize gives the scroll a bounded height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Vertical padding gives the title 16dp above and below, inside the column's own margins.
        Text(
            text = stringResource(R.string.privacy_policy_title),
            modifier = Modifier.padding(vertical = 16.dp),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )

        // onSurfaceVariant and the smaller 14sp size set the introduction apart from the 24sp
        // title; the 24dp bottom gap separates it from the first section.
        Text(
            text = stringResource(R.string.privacy_policy_intro),
            modifier = Modifier.padding(bottom = 24.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp
        )
        // Sections appear in call order; adding one needs a new title and content resource pair
        // and another call here.
        PolicySection(stringResource(R.string.privacy_policy_section1_title), stringResource(R.string.privacy_policy_section1_content))
        PolicySection(stringResource(R.string.privacy_policy_section2_title), stringResource(R.string.privacy_policy_section2_content))
        PolicySection(stringResource(R.string.privacy_policy_section3_title), stringResource(R.string.privacy_policy_section3_content))
        PolicySection(stringResource(R.string.privacy_policy_section4_title), stringResource(R.string.privacy_policy_section4_content))
        PolicySection(stringResource(R.string.privacy_policy_section5_title), stringResource(R.string.privacy_policy_section5_content))
        PolicySection(stringResource(R.string.privacy_policy_section6_title), stringResource(R.string.privacy_policy_section6_content))
        PolicySection(stringResource(R.string.privacy_policy_section7_title), stringResource(R.string.privacy_policy_section7_content))
        PolicySection(stringResource(R.string.privacy_policy_section8_title), stringResource(R.string.privacy_policy_section8_content))
        PolicySection(stringResource(R.string.privacy_policy_section9_title), stringResource(R.string.privacy_policy_section9_content))
        PolicySection(stringResource(R.string.privacy_policy_section10_title), stringResource(R.string.privacy_policy_section10_content))
        PolicySection(stringResource(R.string.privacy_policy_section11_title), stringResource(R.string.privacy_policy_section11_content))

        // Extra space after the last section so its text can scroll clear of the screen's bottom
        // edge.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
