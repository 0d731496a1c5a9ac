package app.ui.purchase

import com.milerix.android.data.model.OrderResponse
import com.milerix.android.data.model.Package

/**
 * 购买界面UI状态数据类
 */
data class PurchaseUiState(
    val isCreatingOrder: Boolean = false, // 订单创建状态
    val isVerifyingPayment: Boolean = false,
    val selectedPackage: Package? = null,
    val createdOrder: OrderResponse? = null,
    val paymentUrl: String? = null,
    val clientSecret: String? = null,
    val orderId: String? = null, // 保存订单ID
    val quantity: Int = 1, // 购买数量
    val paymentVerified: Boolean = false,
    val paymentAmount: Double? = null,
    val paymentCurrency: String? = null,
    val error: String? = null,
    val needRelogin: Boolean = false // 是否需要重新登录
)
