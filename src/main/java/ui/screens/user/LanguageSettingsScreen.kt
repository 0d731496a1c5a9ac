/*
 * Lets the user pick the app language and apply it. The screen remembers three states: the chosen
 * code (at first the one LanguageHelper has saved), whether a switch is running and whether it
 * failed. These go, with the coroutine scope and the activity, to LanguageSettingsContent. Rows
 * write the chosen code, and ApplyLanguageAction sets isApplying before it launches
 * LanguageSwitchEffect, which receives the same states to update. While isApplying is true, rows
 * ignore taps and the button shows a spinner.
 */
package ui.screens.user

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milerix.android.R
import com.milerix.android.data.preferences.LanguageHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The languages the app offers (LanguageHelper's codes). */
private val appLanguages = listOf("zh_CN", "en_US")

/**
 * Route language_settings: the language list with the saved one selected; applying saves the
 * choice and restarts the activity in it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguageSettingsScreen(onNavigateBack: () -> Unit) {
    // The context is cast to Activity for LanguageSettingsContent, so this screen needs an
    // Activity context; any other context throws ClassCastException.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Read from LanguageHelper once, on first composition; later changes to the saved value do not
    // reach this state.
    val selectedLanguage = remember { mutableStateOf(LanguageHelper.getSelectedLanguage(context)) }
    // True from the tap on apply until LanguageSwitchEffect clears it.
    val isApplying = remember { mutableStateOf(false) }
    // The failure flag of the last switch, handed to LanguageSwitchEffect.
    val applyError = remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.language)) },
                navigationIcon = { IconButton(onClick = onNavigateBack) { LanguageSettingsBackIcon.INSTANCE.invoke(currentComposer, 0) } }
            )
        }
    ) { padding ->
        LanguageSettingsContent(scope, context as Activity, appLanguages, selectedLanguage, isApplying, applyError)(padding)
    }
}

/** One row per language, its name in that language; a pick is ignored while applying. */
@Composable
fun LanguageOptionsContent(selectedLanguage: MutableState<String>, isApplying: MutableState<Boolean>, languages: List<String>) {
    Column {
        // Rows follow the order of the given list, so with appLanguages zh_CN comes first, then
        // en_US.
        for (code in languages) {
            // The whole row is the click target; during a switch a tap changes nothing, which
            // keeps the choice that the running switch uses.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { if (!isApplying.value) selectedLanguage.value = code }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null onClick leaves clicks to the row, so the button only shows whether
                // selectedLanguage equals this code.
                RadioButton(selected = selectedLanguage.value == code, onClick = null)
                Text(LanguageHelper.getLanguageDisplayName(code), modifier = Modifier.padding(start = 12.dp))
            }
        }
    }
}

/** The note that applying restarts the app. */
@Composable
fun ColumnScope.LanguageInfoContent() {
    Text(stringResource(R.string.language_restart_info), modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
}

/** The apply button's label, a spinner while the switch runs. */
@Composable
fun ApplyButtonContent(isApplying: MutableState<Boolean>) {
    // The spinner uses onPrimary so it shows against the button's primary fill.
    if (isApplying.value) CircularProgressIndicator(modifier = Modifier.size(24.dp), color = MaterialTheme.colorScheme.onPrimary)
    else Text(stringResource(R.string.language_apply))
}

/** Apply: marks the switch running and hands the choice to LanguageSwitchEffect. */
class ApplyLanguageAction(
    private val scope: CoroutineScope,
    private val isApplying: MutableState<Boolean>,
    private val activity: Activity,
    private val selectedLanguage: MutableState<String>,
    private val applyError: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Set before the launch, so the next recomposition already shows the spinner and blocks
        // row taps while the coroutine starts.
        isApplying.value = true
        // The scope comes from rememberCoroutineScope, so leaving the screen cancels a switch that
        // is still running.
        scope.launch { LanguageSwitchEffect(activity, selectedLanguage, isApplying, applyError) }
    }
}
