/*
 * Lays out the language settings screen body as a scrolling column: a title, a card of language
 * options, an info card, the apply button and a closing note. The selected language, the applying
 * flag and the error flag are MutableState holders owned by the caller. They are shared with the
 * option list, the button content and the apply action, so a change made through one holder shows
 * in the others on the next recomposition. While isApplying is true the apply button is disabled.
 */
package ui.screens.user

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerix.android.R
import kotlinx.coroutines.CoroutineScope
import theme.AppShapes

/**
 * Scaffold content of the language settings screen
 */
class LanguageSettingsContent(
    private val scope: CoroutineScope,
    private val activity: Activity,
    private val languages: List<String>,
    private val selectedLanguage: MutableState<String>,
    private val isApplying: MutableState<Boolean>,
    private val applyError: MutableState<Boolean>
) {

    /**
     * Insets from the enclosing scaffold are applied first, then 16dp of this screen's own
     * padding; both sit outside verticalScroll, so they stay fixed while the content scrolls
     * inside them.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
            // Content
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Title
                Text(
                    text = stringResource(R.string.select_your_preferred_lan),
                    fontSize =18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(vertical = 8.dp)
                )

                // Language selection card
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(AppShapes.cornerRadius)
                ) {
                    // Gets the same selectedLanguage holder that the apply action reads, so
                    // picking an option here changes what a later tap on apply uses.
                    LanguageOptionsContent(
                        selectedLanguage = selectedLanguage,
                        isApplying = isApplying,
                        languages = languages
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surfaceVariant
                    )
                ) {
                    LanguageInfoContent()
                }

                Spacer(modifier = Modifier.height(24.dp))

                // Apply button
                val onApplyClick = remember(scope, activity) {
                    // Remembered with only scope and activity as keys, so the action keeps the
                    // state holders it was first built with until one of those two changes. In
                    // this file applyError is used only by this action.
                    ApplyLanguageAction(scope, isApplying, activity, selectedLanguage, applyError)
                }

                // enabled follows isApplying, so the button takes no taps while that flag is true,
                // whichever code set it.
                Button(
                    onClick = onApplyClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    enabled = !isApplying.value,
                    shape = RoundedCornerShape(AppShapes.cornerRadius)
                ) {
                    ApplyButtonContent(isApplying = isApplying)
                }

                // Two 16dp spacers in a row give a 32dp gap between the button and the note.
                Spacer(modifier = Modifier.height(16.dp))

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(R.string.this_change_will_be_applied_throu),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
