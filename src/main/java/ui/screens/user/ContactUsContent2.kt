/*
 * Builds the contact-us screen. ContactUsScreen wraps a Scaffold whose top bar shows a localized
 * title and a back button that calls the caller's onNavigateBack. It passes the scaffold's inner
 * padding to ContactUsContent, which stacks the email block above the address block.
 * ContactInfoItem lays out one entry as a primary-tinted icon beside a medium-weight title over a
 * muted content line.
 */
@file:JvmName("ContactUsContent2")

package ui.screens.user

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.milerix.android.R

@Composable
fun ContactInfoItem(icon: ImageVector, title: String, content: String) {
    Row(
        modifier = Modifier.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so accessibility services read only the title and
        // content text. The 16 dp end padding separates the icon from the text column.
        Icon(icon, null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(end = 16.dp))
        Column {
            Text(title, fontWeight = FontWeight.Medium)
            Text(content, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactUsScreen(onNavigateBack: () -> Unit) {
    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(R.string.menu_aboutus_contact_title)) }, navigationIcon = { IconButton(onClick = onNavigateBack) { ContactUsBackIconComposable.INSTANCE.invoke(currentComposer, 0) } }) },
        content = { padding -> ContactUsContent(padding) }
    )
}

/** The contact-us body: the service email block, then the address block. */
@Composable
fun ContactUsContent(padding: androidx.compose.foundation.layout.PaddingValues) {
    // Applying the scaffold padding keeps both blocks below the top bar instead of drawing them
    // underneath it.
    Column(modifier = Modifier.padding(padding)) {
        ContactUsEmailLambda()
        ContactUsAddressLambda()
    }
}
