/*
 * Composes EsimCard alone with an Esim built in code and checks the plan name, status, sizes,
 * duration, used and remaining data, and the click callback. Sizes are worked from bytes and
 * megabytes. A usage of 1.5 × 1024³ bytes shows as "1.5GB", and a plan of 3072.0 shows as "3.0GB"
 * (3072 / 1024). The plan's 7 and "days" are shown joined as "7days".
 */
package app.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.R
import com.milerix.android.data.model.Esim
import com.milerix.android.data.model.EsimPlan
import com.milerix.android.data.model.EsimUsage
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SharedComponentsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun esimCardShowsThePlanItsStatusAndUsageAndOpensOnClick() {
        // One gigabyte in bytes, the unit that EsimUsage's values are given in here.
        val gb = 1024.0 * 1024 * 1024
        val plan = EsimPlan("p1", "Japan 3GB", 3072.0, 7, "Japan", "days", "JP-3G")
        // The fields are given by position. The usage is 3 GB in total, with 1.5 GB used and 1.5
        // GB left.
        val esim = Esim("1", "8985200000000000001", "ACTIVE", "O-1", "2024-01-01", null, "2024-02-01", null, plan, listOf(EsimUsage(3 * gb, 1.5 * gb, 1.5 * gb)))
        var opened = false
        compose.setContent { EsimCard(esim, onClick = { opened = true }) }

        // Texts in the activity's language (the app's default is Chinese).
        val activity = compose.activity
        compose.onNodeWithText("Japan 3GB").assertExists()
        // The status "ACTIVE" is shown through the esim_status_active string, not as the raw
        // value.
        compose.onNodeWithText(activity.getString(R.string.esim_status_active)).assertExists()
        compose.onNodeWithText("3.0GB").assertExists()
        compose.onNodeWithText("7days").assertExists()
        // Used and remaining data are both 1.5 GB, each formatted into its own string.
        compose.onNodeWithText(activity.getString(R.string.esim_used_data, "1.5GB")).assertExists()
        compose.onNodeWithText(activity.getString(R.string.esim_remaining_data, "1.5GB")).assertExists()
        compose.onNodeWithText(activity.getString(R.string.view_details)).performClick()
        assertTrue(opened)
    }
}
