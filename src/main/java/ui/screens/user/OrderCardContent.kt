/*
 * Renders one order card: number, creation date, the badges from ScreenLambda kind 0, the package
 * lines and the total. Before the lines are drawn, packageDetails is reduced to a map from package
 * id to name, and ids whose package is null are dropped. FetchPackageByCode looks up one package
 * through the profile view model's API service and pairs it with its code, giving null when the
 * response has no body or no data.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.CardStyles
import com.milerix.android.data.model.Order
import com.milerix.android.data.model.OrderItemDetail
import com.milerix.android.data.model.Package
import theme.AppColors

/**
 * One order card's body: number and date, the status and payment badges, the package lines and
 * the total. Names from packageDetails take the place of the items' own names.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OrderCardContent(order: Order, packageDetails: Map<String, Package?>) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(order.orderNumber, color = CardStyles.TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        // formatIsoDate turns the order's createdAt string into the shown date.
        Text(formatIsoDate(order.createdAt), color = AppColors.textSecondary, fontSize = 12.sp)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { ScreenLambda(order, 0)(this) }
        // mapNotNull drops null packages: "A" mapped to a package named "Asia" and "B" mapped to
        // null become just "A" to "Asia".
        OrderItemsContent(order, packageDetails.mapNotNull { (id, pkg) -> pkg?.let { id to it.name } }.toMap())
        // Two decimals, then the currency: 12.5 and "USD" give "12.50 USD"; format uses the
        // default locale, so the decimal separator may be a comma.
        Text("%.2f %s".format(order.totalAmount, order.currency), color = CardStyles.TextPrimary, fontWeight = FontWeight.Bold)
    }
}

/** The quantity badge of an order line. */
@Composable
fun OrderItemBadge(detail: OrderItemDetail) {
    OrderQuantityTextLambda(detail).invoke(currentComposer, 0)
}

/** A package's details for the order history: the package the code names, or null. */
class FetchPackageByCode(private val viewModel: UserProfileViewModel, private val packageId: String) {
    /**
     * body() is null for an unsuccessful response and data may be null; either way the result is
     * null, otherwise it is the code paired with its package.
     */
    suspend operator fun invoke(): Pair<String, Package>? =
        viewModel.apiService.getPackageByCode(packageId).body()?.data?.let { packageId to it }
}
