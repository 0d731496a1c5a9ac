/*
 * Builds the help center screen: a top bar with a back button over a lazy list of a heading, an
 * FAQ entry card, a contact-support button and three frequently asked questions. HelpCenterScreen
 * resolves the strings and the question list and hands them, with the two navigation callbacks, to
 * HelpCenterContent, which is given Scaffold's padding. ListItemsFactory fills the LazyListScope
 * and keeps the index of the open question in its own state, so opening one question closes the
 * one opened before.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milerix.android.R

/**
 * Route help_center: the way to the full FAQ, the contact-support button and the most asked
 * questions, one open at a time.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HelpCenterScreen(onNavigateBack: () -> Unit, onNavigateToFaq: () -> Unit, onNavigateToContactSupport: () -> Unit) {
    // A remembered flag handed down to HelpCenterContent; the open question itself is tracked by
    // ListItemsFactory's expandedIndex.
    val expandedState = remember { mutableStateOf(false) }
    // Rebuilt on every composition from string resources, so a language change shows the new
    // texts; the third field of each FaqItem is empty.
    val items = listOf(
        FaqItem(stringResource(R.string.faq_q1), stringResource(R.string.faq_a1), ""),
        FaqItem(stringResource(R.string.faq_q4), stringResource(R.string.faq_a4), ""),
        FaqItem(stringResource(R.string.faq_q7), stringResource(R.string.faq_a7), "")
    )
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.help_center)) },
                navigationIcon = { IconButton(onClick = onNavigateBack) { HelpCenterBackIconLambda.INSTANCE.invoke(currentComposer, 0) } }
            )
        }
    ) { padding ->
        HelpCenterContent(onNavigateToFaq, onNavigateToContactSupport, expandedState,
            stringResource(R.string.user_menu_support), stringResource(R.string.user_menu_support_subtitle), items)(padding)
    }
}

/**
 * The help center list: heading, the FAQ card and the contact-support button, then the questions
 * (FaqItem entries) as cards of which one at a time is open.
 */
class ListItemsFactory(
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val expandedState: androidx.compose.runtime.MutableState<Boolean>,
    private val title: String,
    private val subtitle: String,
    private val items: List<Any>
) : (LazyListScope) -> Unit {
    /**
     * Index of the open question, or null when all are closed; a single value is what keeps at
     * most one card open. It is a plain mutableStateOf owned by this instance, so it lasts only as
     * long as the factory object does.
     */
    private val expandedIndex = mutableStateOf<Int?>(null)

    /**
     * Adds the items in this order: heading, FAQ card, support button, then one item per question.
     */
    override fun invoke(scope: LazyListScope) = with(scope) {
        item {
            Column(modifier = Modifier.padding(vertical = 16.dp)) {
                Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                Text(subtitle, style = MaterialTheme.typography.bodyMedium)
            }
        }
        // Tapping the card runs onFirstAction.
        item {
            ContactMethodCard(Icons.AutoMirrored.Filled.Help, stringResource(R.string.menu_search_subtitle_partial),
                stringResource(R.string.help_faq_description), onFirstAction)
        }
        // The button runs onSecondAction.
        item {
            Button(onClick = onSecondAction, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) { SupportButtonContent() }
        }
        // Every entry must be a FaqItem; any other type makes the cast throw ClassCastException
        // while the list is built.
        items.forEachIndexed { index, entry ->
            val faq = entry as FaqItem
            item {
                // Each card gets its own index and the shared expandedIndex, with the collapse and
                // expand texts resolved inside the item.
                HelpCenterFaqItem(index, expandedIndex, stringResource(R.string.collapse), faq.question, faq.answer, stringResource(R.string.expand))(this)
            }
        }
    }
}
