/*
 * Tests the profile edit screen against the test backend. A signed-in user's name and phone are
 * first set through the API, the form loads them, the name is changed and saved, and the saved
 * profile is read back through the API. This confirms that the new name reached the backend and
 * that the phone, which was not edited, stayed as it was.
 */
package ui.screens.user

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.R
import com.milerix.android.TestBackend
import com.milerix.android.data.model.UpdateProfileRequest
import com.milerix.android.di.Dependencies
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

    /**
     * Fetches the current profile with the stored token; the !! calls make a missing body or obj
     * fail the test.
     */
    private fun profile() = runBlocking {
        Dependencies.apiService.getUserProfile("Bearer " + Dependencies.authManager.getToken()).body()!!.obj!!
    }

    private fun edit(name: String) {
        // The form fills only after the profile loads, so the test waits up to 10 s for the loaded
        // name to appear in an editable field.
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction() and hasText("Test Traveller")).fetchSemanticsNodes().isNotEmpty() }
        // The name field is found by its label, then cleared before typing, so the new name
        // replaces the old one rather than being appended to it.
        val field = compose.onNode(hasSetTextAction() and hasText(compose.activity.getString(R.string.auth_full_name)))
        field.performTextClearance()
        field.performTextInput(name)
        // The field shows what was typed (its setter writes the state the loaded user filled).
        compose.onNode(hasSetTextAction() and hasText(name)).assertExists()
        // The save button is found by its content description "保存", as it has no text.
        compose.onNodeWithContentDescription("保存").performClick()
    }

    @Test
    fun savesTheNameAndPhoneToTheBackend() {
        TestBackend.logIn()
        runBlocking {
            // Sets first name "Test", last name "Traveller" and a phone before the screen opens,
            // so the form shows the known name "Test Traveller".
            Dependencies.apiService.updateProfile("Bearer " + Dependencies.authManager.getToken(), UpdateProfileRequest("Test", "Traveller", "+81 90 1234 5678"))
        }
        var back = false
        // back records that the screen called its navigate-back callback.
        compose.setContent { ProfileEditScreen({ back = true }) }
        // The address field shows the address as typed.
        compose.onNode(hasSetTextAction() and hasText(compose.activity.getString(R.string.user_physical_address))).performTextInput("221B Baker Street")
        compose.onNode(hasSetTextAction() and hasText("221B Baker Street")).assertExists()
        edit("Grace Brewster Hopper")
        // The save is asynchronous, so the backend is polled, one profile request per check, until
        // the new name is stored.
        compose.waitUntil(10_000) { profile().name == "Grace Brewster Hopper" }
        // The phone was not edited, so the save must keep the value set before the screen opened.
        assertEquals("+81 90 1234 5678", profile().phone)
        // The back button is found by its content description "返回"; pressing it must call the
        // callback.
        compose.onNodeWithContentDescription("返回").performClick()
        assertTrue(back)
    }
}
