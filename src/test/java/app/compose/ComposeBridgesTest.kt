/*
 * Sets BridgeCallerLambda as compose content and reads back the laid-out text, checking that the
 * size, color and overflow passed from Java arrive unchanged.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import theme.AppColors

@RunWith(AndroidJUnit4::class)
class ComposeBridgesTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun javaCallsThroughTheBridgesDrawWithTheValuesTheyPass() {
        val lambda = BridgeCallerLambda()
        @Suppress("UNCHECKED_CAST")
        val content = lambda as @Composable () -> Unit
        compose.setContent { content() }

        compose.onNodeWithContentDescription("lock").assertExists()
        val layouts = mutableListOf<TextLayoutResult>()
        // The GetTextLayoutResult action fills the list with the text's layout, so layouts[0] is
        // the "Bridged" text.
        compose.onNodeWithText("Bridged").fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        val style = layouts[0].layoutInput.style
        assertEquals(20.sp, style.fontSize)
        // Together with the next check, this holds only while onPrimary and contentColor are the
        // same color.
        assertEquals(AppColors.onPrimary, style.color)
        // contentColor holds the packed bits the Java side passes. Wrapping them in Color gives
        // the value the style should carry.
        assertEquals(Color(AppColors.contentColor.toULong()), style.color)
        assertEquals(TextOverflow.Ellipsis, layouts[0].layoutInput.overflow)
    }
}
