/*
 * Draws one selectable data package as a clickable card. RechargePackageOption supplies the click
 * handler and a 2dp outline when isSelected is true. It hands the row of plan name, description,
 * price and check icon to RechargePackageOptionContent. Neither function holds state, so the
 * selected look follows only the flag the caller passes on each recomposition.
 */
package esim.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.CardStyles

/**
 * 流量包选项Composable
 */
@Composable
fun ColumnScope.RechargePackageOptionContent(
    priceText: String,
    planName: String,
    description: String,
    isSelected: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the name and description all the width left after the price and icon,
        // which pushes the price to the right edge; long text wraps instead of squeezing the
        // price.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = planName, color = CardStyles.highlightColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(text = description, color = CardStyles.accentColor, fontSize = 14.sp)
        }
        Text(text = priceText, color = CardStyles.outlineColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        // Because the spacer and icon are added only when selected, the price shifts left by the
        // icon width plus 8dp when this option becomes selected.
        if (isSelected) {
            Spacer(Modifier.size(8.dp))
            // With a null content description, the selected state is conveyed only visually and
            // not announced by accessibility services.
            Icon(Icons.Filled.CheckCircle, null, tint = CardStyles.outlineColor)
        }
    }
}

/**
 * 可选的流量包卡片：点击选中，选中时加框
 */
@Composable
fun RechargePackageOption(
    priceText: String,
    planName: String,
    description: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Passing null when unselected means the card has no border at all, so the 2dp outline and the
    // check icon are the only cues of selection.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = CardStyles.defaultCardColors(),
        border = if (isSelected) BorderStroke(2.dp, CardStyles.outlineColor) else null
    ) {
        // Card content is a ColumnScope, which satisfies the receiver that
        // RechargePackageOptionContent requires.
        RechargePackageOptionContent(priceText, planName, description, isSelected)
    }
}
