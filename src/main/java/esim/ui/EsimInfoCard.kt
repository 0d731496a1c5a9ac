/*
 * Returns a composable block, to be run inside a ColumnScope, that draws the eSIM's
 * basic-information card: a bold heading and then one InfoRow per field, in a 16dp-padded column
 * with 12dp between rows. Returning a lambda lets the caller decide which card or column hosts the
 * content. Each nullable field falls back to a localized placeholder, so rows keep their place
 * when data is missing. The activation-date row is the only one that can be left out.
 */
package esim.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerix.android.R
import com.milerix.android.data.model.Esim
import com.milerix.android.utils.formatDataLimit

/**
 * 基础信息卡片的内容
 */
fun EsimInfoCardContent(esim: Esim): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = androidx.compose.ui.Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(R.string.esim_details_basic_info),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        // A null ICCID shows the shared not_set text.
        InfoRow(
            label = stringResource(R.string.esim_details_iccid),
            value = esim.iccid ?: stringResource(R.string.not_set)
        )
        // The order number has its own placeholder string rather than the shared not_set one.
        InfoRow(
            label = stringResource(R.string.esim_details_order_number),
            value = esim.orderNumber ?: stringResource(R.string.esim_details_order_number_not_set)
        )
        // The raw plan data limit is turned into display text by formatDataLimit.
        InfoRow(
            label = stringResource(R.string.esim_details_data_usage),
            value = formatDataLimit(esim.plan.dataLimit)
        )
        // Validity and unit are joined with no space between them, and a null unit adds nothing,
        // so validity 7 with a null unit shows just "7".
        InfoRow(
            label = stringResource(R.string.esim_details_validity_duration),
            value = "${esim.plan.validity}${esim.plan.durationUnit ?: ""}"
        )
        // A null location shows the not_set placeholder.
        InfoRow(
            label = stringResource(R.string.esim_details_location),
            value = esim.plan.location ?: stringResource(R.string.not_set)
        )

        // The creation timestamp is shown exactly as stored, with no reformatting here.
        InfoRow(
            label = stringResource(R.string.esim_details_purchase_time),
            value = esim.createdAt ?: stringResource(R.string.not_set)
        )

        // The expiry date is also shown as stored, or not_set when it is null.
        InfoRow(
            label = stringResource(R.string.esim_details_expiry_date),
            value = esim.expiryDate ?: stringResource(R.string.not_set)
        )

        // isNullOrEmpty also hides an empty string, and it smart-casts activationDate to non-null
        // for the row below.
        if (!esim.activationDate.isNullOrEmpty()) {
            InfoRow(
                label = stringResource(R.string.esim_details_activation_date),
                value = esim.activationDate
            )
        }
    }
}
