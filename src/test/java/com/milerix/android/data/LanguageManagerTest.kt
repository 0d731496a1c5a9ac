/*
 * Checks that LanguageManager's saved choice sets the locale of the context it returns. Before any
 * save the choice is zh_CN, and an unsupported code falls back to Simplified Chinese.
 */
package com.milerix.android.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.data.preferences.LanguageManager
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class LanguageManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun savedLanguageIsAppliedToTheContextLocale() {
        val manager = LanguageManager.getInstance(context)
        // Relies on each Robolectric test starting with empty preferences, so no earlier save
        // leaks in.
        assertEquals("zh_CN", manager.getSelectedLanguage())
        assertEquals(Locale.SIMPLIFIED_CHINESE, manager.reapplySavedLanguage().resources.configuration.locales[0])

        manager.saveLanguage("en_US")
        assertEquals(Locale.US, manager.reapplySavedLanguage().resources.configuration.locales[0])
        // Reapplying also changes the JVM default locale, not only the returned context's
        // configuration.
        assertEquals(Locale.US, Locale.getDefault())
    }

    @Test
    fun unknownLanguageFallsBackToSimplifiedChinese() {
        val localized = LanguageManager.getInstance(context).applyLanguage("fr_FR")
        assertEquals(Locale.SIMPLIFIED_CHINESE, localized.resources.configuration.locales[0])
    }
}
