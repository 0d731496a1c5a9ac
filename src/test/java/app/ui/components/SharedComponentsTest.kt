package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import theme.AppColors

@RunWith(AndroidJUnit4::class)
class SharedComponentsTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun infoChipShowsItsLabel() {
        compose.setContent { InfoChip(Icons.Default.Place, AppColors.Neutral, "Tokyo")() }
        compose.onNodeWithText("Tokyo").assertExists()
    }
}
