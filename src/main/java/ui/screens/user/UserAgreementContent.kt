/*
 * Renders the full user agreement as one scrolling column built from string resources. The column
 * holds a bold title, a muted last-updated line, eleven titled sections drawn by AgreementSection
 * in numbered order, and a closing spacer. All wording lives in the string files. Adding or
 * removing a section means editing both the resources and the calls here.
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
internal fun UserAgreementContent(paddingValues: PaddingValues) {
    // paddingValues are applied before the 16dp horizontal inset and before verticalScroll, so the
    // scrolling area itself sits inside the scaffold bars and content cannot scroll beneath them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title uses a fixed 24sp bold size rather than a typography style, with 16dp of
        // padding above and below.
        Text(
            text = stringResource(R.string.user_agreement_title),
            modifier = Modifier.padding(vertical = 16.dp),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )

        // The 24dp bottom padding sets the gap before the first section, and onSurfaceVariant
        // tones this line down against the title.
        Text(
            text = stringResource(R.string.user_agreement_last_updated),
            modifier = Modifier.padding(bottom = 24.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp
        )

        // Sections run from 1 to 11 in resource order, and each call pairs the title and content
        // keys that share one number.
        AgreementSection(
            title = stringResource(R.string.user_agreement_section_1_title),
            content = stringResource(R.string.user_agreement_section_1_content)
        )

        // The column adds no spacing of its own between children, so any gap between sections
        // comes from AgreementSection itself.
        AgreementSection(
            title = stringResource(R.string.user_agreement_section_2_title),
            content = stringResource(R.string.user_agreement_section_2_content)
        )

        AgreementSection(
            title = stringResource(R.string.user_agreement_section_3_title),
            content = stringResource(R.string.user_agreement_section_3_content)
        )

        AgreementSection(
            title = stringResource(R.string.user_agreement_section_4_title),
            content = stringResource(R.string.user_agreement_section_4_content)
        )

        AgreementSection(
            title = stringResource(R.string.user_agreement_section_5_title),
            content = stringResource(R.string.user_agreement_section_5_content)
        )

        AgreementSection(
            title = stringResource(R.string.user_agreement_section_6_title),
            content = stringResource(R.string.user_agreement_section_6_content)
        )

        AgreementSection(
            title = stringResource(R.string.user_agreement_section_7_title),
            content = stringResource(R.string.user_agreement_section_7_content)
        )

        AgreementSection(
            title = stringResource(R.string.user_agreement_section_8_title),
            content = stringResource(R.string.user_agreement_section_8_content)
        )

        AgreementSection(
            title = stringResource(R.string.user_agreement_section_9_title),
            content = stringResource(R.string.user_agreement_section_9_content)
        )

        AgreementSection(
            title = stringResource(R.string.user_agreement_section_10_title),
            content = stringResource(R.string.user_agreement_section_10_content)
        )

        AgreementSection(
            title = stringResource(R.string.user_agreement_section_11_title),
            content = stringResource(R.string.user_agreement_section_11_content)
        )

        // The 32dp spacer keeps the last section clear of the bottom edge when the column is
        // scrolled to the end.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
