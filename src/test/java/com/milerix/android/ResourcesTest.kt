/*
 * Guards the string resources in two ways. A numeric resource id written into the code must still
 * give the right text in both languages. Every string the source tree names or numbers must exist,
 * and each number must stay pinned in public.xml to the same name.
 */
package com.milerix.android

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.data.preferences.LanguageManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ResourcesTest {
    /**
     * applyLanguage returns a context whose resources use the given language, and both tests read
     * their strings through it.
     */
    private val languages = LanguageManager.getInstance(ApplicationProvider.getApplicationContext())

    @Test
    fun pinnedNumericIdGivesItsTextInBothLanguages() {
        // StoreViewModel.getErrorMessage formats R.string.error_retry_progress, pinned at the first commit's
        // number 2131951982, with the error, the attempt and the limit.
        assertEquals("网络错误，正在重试（1/3）…", languages.applyLanguage("zh_CN").getString(2131951982, "网络错误", 1, 3))
        assertEquals("Network error. Retrying (1/3)…", languages.applyLanguage("en_US").getString(2131951982, "Network error", 1, 3))
    }

    @Test
    fun everyStringTheSourcesNameOrNumberIsDefined() {
        // Read from the source tree (tests run in app/), including the files still waiting in pending/.
        val sources = listOf("../src/main/java", "../pending/src/main/java").map(::File).filter { it.isDirectory }
            .flatMap { dir -> dir.walk().filter { it.extension == "kt" || it.extension == "java" }.map { it.readText() }.toList() }
        val names = sources.flatMap { text -> Regex("""\bR\.string\.(\w+)""").findAll(text).map { it.groupValues[1] }.toList() }.toSet()
        // A numeric id is any standalone ten-digit literal starting with 2131. Collecting into
        // sets removes ids repeated across files.
        val ids = sources.flatMap { text -> Regex("""\b2131\d{6}\b""").findAll(text).map { it.value.toInt() }.toList() }.toSet()
        // Stops the test from passing vacuously when the relative paths find no source files.
        assertTrue(names.size > 400 && ids.isNotEmpty())
        assertEquals(emptySet<String>(), names - R.string::class.java.fields.map { it.name }.toSet())
        // Each number the code uses is pinned in public.xml and still names the string pinned there.
        val pinned = Regex("""name="(\w+)" id="0x(\w+)"""").findAll(File("../src/main/res/values/public.xml").readText())
            .associate { it.groupValues[2].toLong(16).toInt() to it.groupValues[1] }
        // Every number found in the code must appear among the ids parsed from public.xml, where
        // each hex id is mapped to its name.
        assertEquals(emptySet<Int>(), ids - pinned.keys)
        val resources = languages.applyLanguage("zh_CN").resources
        // The resources must report, for each pinned id, the same entry name public.xml gives it.
        assertEquals(pinned, pinned.mapValues { resources.getResourceEntryName(it.key) })
    }
}
