/*
 * Builds the support contact form: a scaffold with a back arrow, a scrolling column of name,
 * email, category, subject and message fields, and a send button that hands all five values to the
 * view model's sendMessage. The field values live in remembered state local to this screen. The
 * outcome of a send comes back through the view model's uiState flow. When that state reports
 * success or an error, an alert dialog is drawn above the form. Both dialogs call resetState when
 * closed, and only the success path also leaves the screen through onNavigateBack.
 */
package ui.screens.user

import com.milerix.android.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import theme.AppShapes
import com.milerix.android.ui.viewmodels.ContactViewModel

/**
 * Draws one tappable card with an icon beside a title and body text. The click handler is set on
 * the whole card through its modifier, so a tap on the icon or on either text line triggers
 * onClick.
 */
@Composable
fun ContactMethodCard(icon: ImageVector, title: String, content: String, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(AppShapes.cardCornerRadius)
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The title also serves as the icon's content description, so screen readers announce
            // the same label that is shown beside it.
            Icon(imageVector = icon, contentDescription = title, tint = MaterialTheme.colorScheme.primary)
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                Text(text = title, style = MaterialTheme.typography.titleMedium)
                Text(text = content, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactSupportScreen(onNavigateBack: () -> Unit, model: ContactViewModel = hiltViewModel()) {
    val context = LocalContext.current
    rememberCoroutineScope()

    // Each field value is held with remember, so it survives recomposition but starts empty again
    // if this composable leaves the composition and comes back. Typing writes into these states,
    // which redraws the field.
    val nameState_name = remember { mutableStateOf("") }
    val nameState_email = remember { mutableStateOf("") }
    val nameState_subject = remember { mutableStateOf("") }
    val nameState_message = remember { mutableStateOf("") }
    // The first category is preselected
    val defaultCategory = stringResource(R.string.support_category_general)
    // remember reads defaultCategory only on the first composition, so later recompositions never
    // reset a category the user has picked.
    val nameState_selectedCategory = remember { mutableStateOf(defaultCategory) }
    val sendLabel = stringResource(R.string.send_message)
    val nameState_expanded = remember { mutableStateOf(false) }

    // The list is rebuilt from localized resources on every recomposition. sendMessage receives
    // the chosen entry's display text itself as the category, not a key.
    val categories = listOf(
        stringResource(R.string.support_category_general),
        stringResource(R.string.category_account),
        stringResource(R.string.category_network),
        stringResource(R.string.category_esim_setup),
        stringResource(R.string.category_billing),
        stringResource(R.string.category_purchase),
        stringResource(R.string.category_other),
        stringResource(R.string.category_other)
    )

    // collectAsState subscribes to the flow and recomposes the screen whenever it emits. The
    // isSuccess, error and isSubmitting checks below all read from this one value.
    val contactState = model.uiState.collectAsState()
    model.errorState.collectAsState()
    model.loadingState.collectAsState()
    model.resultState.collectAsState()
    model.messageState.collectAsState()

    // After a successful send, both dismissing the dialog and pressing OK call resetState first
    // and then onNavigateBack, so the reset runs before the screen is left.
    if (contactState.value.isSuccess) {
        AlertDialog(
            onDismissRequest = {
                model.resetState()
                onNavigateBack()
            },
            confirmButton = {
                TextButton(onClick = { model.resetState(); onNavigateBack() }) {
                    Text(text = "OK")
                }
            },
            title = { Text(text = "Message Sent") },
            text = { Text(text = "Thank you for contacting us. We will get back to you soon.") }
        )
    }

    // The error dialog only resets state and stays on the form, so every typed value is still
    // there for a retry.
    if (contactState.value.error != null) {
        AlertDialog(
            onDismissRequest = { model.resetState() },
            confirmButton = {
                TextButton(onClick = { model.resetState() }) {
                    Text(text = "OK")
                }
            },
            title = { Text(text = "Error") },
            text = { Text(text = "Your message could not be sent. Please try again.") }
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Contact Support") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        },
        content = { padding ->
            LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).padding(10.dp), contentPadding = PaddingValues(10.dp)) {
                item {
                    OutlinedTextField(
                        value = nameState_name.value,
                        onValueChange = { nameState_name.value = it },
                        label = { Text(text = "Name") },
                        supportingText = model.errorMessage.value?.let { { Text(it) } },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                item {
                    OutlinedTextField(
                        value = nameState_email.value,
                        onValueChange = { nameState_email.value = it },
                        label = { Text(text = "Email") },
                        supportingText = model.successMessage.value?.let { { Text(it) } },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                item {
                    // Expansion is controlled entirely by nameState_expanded. A tap on the anchor
                    // field flips it through onExpandedChange, and choosing an item or tapping
                    // outside the menu sets it to false.
                    ExposedDropdownMenuBox(
                        expanded = nameState_expanded.value,
                        onExpandedChange = { nameState_expanded.value = it }
                    ) {
                        // readOnly with a no-op onValueChange stops the field from accepting typed
                        // input, so its text changes only through a menu selection. menuAnchor
                        // ties the menu's position to this field.
                        OutlinedTextField(
                            value = nameState_selectedCategory.value,
                            onValueChange = {},
                            readOnly = true,
                            label = { Text(text = "Category") },
                            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = nameState_expanded.value) },
                            modifier = Modifier.menuAnchor().fillMaxWidth()
                        )
                        ExposedDropdownMenu(
                            expanded = nameState_expanded.value,
                            onDismissRequest = { nameState_expanded.value = false }
                        ) {
                            // Each list entry gets one menu item. Picking an item stores its
                            // display text and closes the menu in the same click.
                            categories.forEach { category ->
                                DropdownMenuItem(
                                    text = { Text(text = category) },
                                    onClick = {
                                        nameState_selectedCategory.value = category
                                        nameState_expanded.value = false
                                    }
                                )
                            }
                        }
                    }
                }
                item {
                    OutlinedTextField(
                        value = nameState_subject.value,
                        onValueChange = { nameState_subject.value = it },
                        label = { Text(text = "Subject") },
                        supportingText = model.generalErrorMessage.value?.let { { Text(it) } },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                item {
                    OutlinedTextField(
                        value = nameState_message.value,
                        onValueChange = { nameState_message.value = it },
                        label = { Text(text = "Message") },
                        supportingText = model.contactSuccess.value?.let { { Text(it) } },
                        minLines = 4,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                item {
                    // The current values are sent in the fixed order name, email, category,
                    // subject, message. The form does no checking of its own, so empty fields
                    // reach the view model as empty strings. The button is disabled while
                    // isSubmitting is true, which blocks a second send while one is in progress.
                    Button(
                        onClick = {
                            model.sendMessage(
                                nameState_name.value,
                                nameState_email.value,
                                nameState_selectedCategory.value,
                                nameState_subject.value,
                                nameState_message.value
                            )
                        },
                        enabled = !contactState.value.isSubmitting,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(text = sendLabel)
                    }
                }
            }
        }
    )
}
