/*
 * Checks that choosing English on the language screen saves that choice and restarts the activity.
 * Both the saved language and GlobalTokenManager's timing outlive a test. The after-hook therefore
 * saves zh_CN again, ends the language change and clears the manager's two timestamps.
 */
package ui.screens.user

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.R
import com.milerix.android.data.preferences.LanguageHelper
import com.milerix.android.utils.GlobalTokenManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LanguageSettingsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /** Back to the default language, and the token manager out of its language-switch grace time. */
    @After
    fun restoreDefault() {
        LanguageHelper.saveLanguage(compose.activity, "zh_CN")
        GlobalTokenManager.finishLanguageChange()
        // setLong(null, …) writes static fields. Setting both private timestamps to 0 keeps a
        // later test outside their grace time.
        for (name in listOf("_lastLanguageChangeTime", "_lastActivityRecreateTime")) {
            GlobalTokenManager::class.java.getDeclaredField(name).apply { isAccessible = true }.setLong(null, 0L)
        }
    }

    @Test
    fun choosingEnglishSavesItAndRestartsTheActivity() {
        val activity = compose.activity
        compose.setContent { LanguageSettingsScreen {} }
        compose.onNodeWithText("English").performClick()
        compose.onNodeWithText(activity.getString(R.string.language_apply)).performScrollTo().performClick()
        // Applying the language finishes the activity, and the next started activity is the one
        // that replaces it.
        compose.waitUntil(10_000) { activity.isFinishing }
        // The saved value uses the language_country form, here en_US.
        assertEquals("en_US", LanguageHelper.getSelectedLanguage(activity))
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }
}
