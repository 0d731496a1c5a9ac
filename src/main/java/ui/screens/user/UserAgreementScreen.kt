/*
 * Lays out the user agreement screen: a top bar with a back button, and a body drawn by
 * UserAgreementContent. AgreementSection renders one section and sets the spacing between
 * sections.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milerix.android.R

/** Route user_agreement: the agreement's sections. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserAgreementScreen(onNavigateBack: () -> Unit) {
    // The Scaffold's padding goes to UserAgreementContent, so the body starts below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.user_agreement_title)) },
                navigationIcon = { IconButton(onClick = onNavigateBack) { UserAgreementBackIcon.INSTANCE.invoke(currentComposer, 0) } }
            )
        }
    ) { padding -> UserAgreementContent(padding) }
}

/** One numbered section of the user agreement: its title over its text. */
@Composable
fun AgreementSection(title: String, content: String) {
    // The bottom padding gives a 16dp gap to the next section, and the 4dp top padding below keeps
    // the text close to its title.
    Column(modifier = Modifier.padding(bottom = 16.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Text(content, modifier = Modifier.padding(top = 4.dp), style = MaterialTheme.typography.bodyMedium)
    }
}
