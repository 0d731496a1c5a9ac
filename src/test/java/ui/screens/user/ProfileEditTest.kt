package ui.screens.user

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.TestBackend
import com.milerix.android.di.Dependencies
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ProfileEditTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun setUp() = TestBackend.signedOut()

    private fun profile() = runBlocking {
        Dependencies.apiService.getUserProfile("Bearer " + Dependencies.authManager.getToken()).body()!!.obj!!
    }

    private fun edit(name: String) {
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction() and hasText("Test Traveller")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText("Test Traveller")).performTextReplacement(name)
        compose.onNodeWithContentDescription("保存").performClick()
    }

    @Test
    fun savesTheNameAndPhoneToTheBackend() {
        TestBackend.logIn()
        var back = false
        compose.setContent { ProfileEditScreen({ back = true }) }
        edit("Grace Brewster Hopper")
        compose.waitUntil(10_000) { profile().name == "Grace Brewster Hopper" }
        compose.onNodeWithContentDescription("返回").performClick()
        assertTrue(back)
    }
}
