/*
 * Renders a fixed help card inside a column: a bold title followed by five accent-coloured lines,
 * each a localized string resource describing one eSIM field. It takes no parameters and reads no
 * state, so it always shows the same text for the current locale and recomposes only with its
 * parent.
 */
package esim.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.CardStyles
import com.milerix.android.R

/** esim 详情卡片内容说明 */
@Composable
fun ColumnScope.EsimDetailCardContent() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.esim_details),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        // The order of this list is the on-screen order, and adding a field means adding its
        // string resource here.
        val descriptions = listOf(
            stringResource(R.string.esim_desc_iccid),
            stringResource(R.string.esim_desc_eid),
            stringResource(R.string.esim_desc_expire),
            stringResource(R.string.esim_desc_state),
            stringResource(R.string.esim_desc_profiles)
        )

        descriptions.forEach { description ->
            Text(
                text = description,
                fontSize = 14.sp,
                color = CardStyles.accentColor,
                modifier = Modifier.padding(vertical = 2.dp)
            )
        }
    }
}
