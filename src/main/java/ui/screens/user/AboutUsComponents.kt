/*
 * Builds the about screen. @file:JvmName names the Java facade class AboutUsComponents.
 * AboutUsScreen supplies the callbacks, and AboutUsListItems lays out the header, the legal
 * entries and the contact card. AboutUsItem is the shared row.
 */
@file:JvmName("AboutUsComponents")

package ui.screens.user

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milerix.android.BuildConfig
import com.milerix.android.R

/**
 * Route about_us: the app and its version, the legal entries (user agreement, privacy policy) and
 * the contact card; the email row opens contact us, the website row the browser.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutUsScreen(
    onNavigateBack: () -> Unit,
    onNavigateToAgreement: () -> Unit,
    onNavigateToPrivacyPolicy: () -> Unit,
    onNavigateToContactUs: () -> Unit
) {
    val context = LocalContext.current
    // The body is built from six values and then called with the scaffold padding. The website URL
    // goes in the version slot and opens through an ACTION_VIEW intent. The email row's handler
    // ignores its argument and navigates to contact us.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.about_title)) },
                navigationIcon = { IconButton(onClick = onNavigateBack) { AboutUsBackIconLambda.INSTANCE.invoke(currentComposer, 0) } }
            )
        }
    ) { padding ->
        AboutUsContent(
            onNavigateToAgreement, onNavigateToPrivacyPolicy, stringResource(R.string.about_website_url),
            { url -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
            stringResource(R.string.user_customer_service_email_content), { onNavigateToContactUs() }
        )(padding)
    }
}

/**
 * The about list: the app header, the legal entries, then the contact card with the email and the
 * website (given as appVersion's slot) and the copyright line.
 */
fun LazyListScope.AboutUsListItems(
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    appVersion: String,
    onVersionClick: (String) -> Unit,
    contactEmail: String,
    onContactClick: (String) -> Unit
) {
    // The version comes from BuildConfig.VERSION_NAME, not from appVersion.
    item {
        Column(modifier = Modifier.padding(vertical = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.about_version, BuildConfig.VERSION_NAME), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
    // The first two callbacks go to AboutUsItemsContent, which draws the legal entries.
    item { with(AboutUsItemsContent(onBackClick, onShareClick)) { invoke() } }
    // Drawn through ComposeNode in the item's scope. From AboutUsScreen, appVersion is the website
    // URL and onVersionClick opens it.
    item { AboutUsItemContent2(contactEmail, onContactClick, appVersion, onVersionClick).Compose(this) }
}

/** An about row: icon, title, the value when there is one; clickable when onClick is given. */
@Composable
fun AboutUsItem(icon: ImageVector, title: String, onClick: (() -> Unit)? = null, value: String? = null) {
    // Because clickable comes before padding, the ripple and the touch area include the vertical
    // padding. With a null onClick, the row is not clickable.
    Row(
        modifier = Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description: the title next to it carries the meaning.
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(end = 16.dp))
        Column {
            Text(title, fontWeight = FontWeight.Medium)
            // A null value draws no second line.
            value?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant) }
        }
    }
}
