/*
 * Creates a purchase order and its payment intent in one direct-purchase API call, reporting
 * progress and results only through viewModel.purchaseState. The function first sets
 * isCreatingOrder so that overlapping calls are dropped. It then checks the signed-in user, email,
 * access token, package code and quantity, in that order, and stops at the first failure with an
 * error message. On success it stores the client secret, order ID, amount and currency for the
 * payment step. Each branch after the flag is set, and the Exception handler, writes
 * isCreatingOrder back to false.
 */
package app.ui.purchase

import com.milerix.android.R
import com.milerix.android.data.model.MobileDirectPurchaseRequest
import com.milerix.android.data.model.Package
import com.milerix.android.di.Dependencies
import com.milerix.android.ui.screens.purchase.PurchaseViewModel
import com.milerix.android.utils.GlobalTokenManager
import com.milerix.android.utils.NetworkErrorHandler
import com.milerix.android.utils.PaymentConfig

/**
 * 创建订单
 */
internal suspend fun PurchaseOrderCoroutine(viewModel: PurchaseViewModel, selectedPackage: Package, quantity: Int) {
    // 检查是否已经在创建订单，避免重复处理
    if (viewModel.purchaseState.value.isCreatingOrder) {
        // The flag set just below is the guard, so a second call made while the first is still
        // waiting on the network ends here without changing any state.
        println("PurchaseViewModel: 订单创建中，忽略重复调用")
        return
    }

    // 设置订单创建状态
    viewModel.purchaseState.value = viewModel.purchaseState.value.copy(
        isCreatingOrder = true,
        selectedPackage = selectedPackage,
        quantity = quantity,
        error = null
    )

    // The catch below covers every call in this block, including the network request, so a thrown
    // exception also clears isCreatingOrder instead of leaving the screen stuck in the creating
    // state.
    try {
        // 获取当前用户
        val currentUser = viewModel.authManager.getCurrentUser()
        if (currentUser == null) {
            // GlobalTokenManager decides whether a fresh login is required, rather than the
            // missing user alone; the result both fills needRelogin in state and decides whether
            // to log out.
            val needRelogin = GlobalTokenManager.needReloginSmart()
            // The user-facing text comes from handing a built exception to NetworkErrorHandler, so
            // what is shown depends on how that handler maps the exception.
            val errorMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(
                Dependencies.context, 
                Exception("用户未登录")
            )
            viewModel.purchaseState.value = viewModel.purchaseState.value.copy(
                isCreatingOrder = false,
                error = errorMessage,
                needRelogin = needRelogin
            )
            if (needRelogin) {
                viewModel.authManager.logout()
            }
            return
        }
        // 检查邮箱是否有效
        if (!viewModel.authManager.isUserEmailValid()) {
            // Same handling as the missing-user case: a relogin check, a mapped message, and a
            // logout only when the check says so.
            val needRelogin = GlobalTokenManager.needReloginSmart()
            val errorMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(
                Dependencies.context, 
                Exception("用户邮箱无效")
            )
            viewModel.purchaseState.value = viewModel.purchaseState.value.copy(
                isCreatingOrder = false,
                error = errorMessage,
                needRelogin = needRelogin
            )
            if (needRelogin) {
                viewModel.authManager.logout()
            }
            return
        }
        // 检查token有效性
        val accessToken = viewModel.authManager.getToken()
        if (accessToken == null) {
            // A missing token also goes through the relogin check rather than forcing a logout
            // outright.
            val needRelogin = GlobalTokenManager.needReloginSmart()
            val errorMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(
                Dependencies.context, 
                Exception("认证令牌无效")
            )
            viewModel.purchaseState.value = viewModel.purchaseState.value.copy(
                isCreatingOrder = false,
                error = errorMessage,
                needRelogin = needRelogin
            )
            if (needRelogin) {
                viewModel.authManager.logout()
            }
            return
        }
        
        // 验证套餐代码
        if (selectedPackage.packageCode.isBlank()) {
            // Unlike the checks above, this check and the quantity check leave needRelogin alone,
            // and because copy keeps unchanged fields, any earlier needRelogin value stays in
            // state.
            val errorMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(
                Dependencies.context, 
                Exception("套餐代码不能为空")
            )
            viewModel.purchaseState.value = viewModel.purchaseState.value.copy(isCreatingOrder = false, error = errorMessage)
            return
        }
        
        // 验证购买数量
        if (quantity <= 0) {
            // For example, a quantity of 0 or -3 stops here, while 1 continues to the request.
            val errorMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(
                Dependencies.context, 
                Exception("购买数量必须大于0")
            )
            viewModel.purchaseState.value = viewModel.purchaseState.value.copy(isCreatingOrder = false, error = errorMessage)
            return
        }
        
        // 使用direct-purchase API一次性创建订单和PaymentIntent
        println("PurchaseViewModel: 使用direct-purchase API创建订单和支付")
        println("  - Package Code: ${selectedPackage.packageCode}")
        println("  - Package Name: ${selectedPackage.name}")
        println("  - Quantity: $quantity")
        println("  - User Email: ${currentUser?.email}")
        
        // 验证货币代码
        val currency = PaymentConfig.Stripe.validateCurrency("usd")
        
        // 创建MobileDirect购买请求
        val mobileDirectPurchaseRequest = MobileDirectPurchaseRequest(
            packageCode = selectedPackage.packageCode,
            quantity = quantity,
            currency = currency,
            email = currentUser?.email ?: "",
            returnUrl = "milerix://payment/success?lang=zh_CN" // 移动端回调URL
        )
        
                            // 调用API创建MobileDirect订单
                    val directPurchaseResponse = viewModel.paymentService.createMobileDirectPurchase(mobileDirectPurchaseRequest)
        
        // Failure is checked at two levels: a non-2xx HTTP status is handled in the else branch,
        // and a 2xx reply still fails unless its body reports success and carries obj.
        if (directPurchaseResponse.isSuccessful) {
            val directPurchaseBody = directPurchaseResponse.body()
            // A null body makes the safe call yield null, which is not equal to true, so a 2xx
            // reply with an empty body takes the failure branch.
            if (directPurchaseBody?.success == true && directPurchaseBody.obj != null) {
                val directPurchaseData = directPurchaseBody.obj
                println("PurchaseViewModel: Direct Purchase成功")
                println("  - Payment Intent ID: ${directPurchaseData.paymentIntentId}")
                // Only the payment intent ID and order ID are logged; the client secret stays out
                // of the log output.
                println("  - Client Secret: [REDACTED]")
                println("  - Order ID: ${directPurchaseData.orderId}")
                
                // 更新状态
                viewModel.purchaseState.value = viewModel.purchaseState.value.copy(
                    isCreatingOrder = false,
                    clientSecret = directPurchaseData.clientSecret,
                    orderId = directPurchaseData.orderId,
                    paymentAmount = directPurchaseData.amount,
                    paymentCurrency = directPurchaseData.currency
                )
            } else {
                println("PurchaseViewModel: Direct Purchase失败: ${directPurchaseBody?.errorMsg}")
                // When the server sends no errorMsg, or the body is null, the fixed fallback text
                // is shown instead.
                viewModel.purchaseState.value = viewModel.purchaseState.value.copy(
                    isCreatingOrder = false,
                    error = directPurchaseBody?.errorMsg ?: "订单创建失败"
                )
            }
        } else {
            println("PurchaseViewModel: Direct Purchase请求失败: ${directPurchaseResponse.code()}")
            // Only a 401 status consults the relogin check; any other non-2xx code gets the
            // generic network_request_failed string resource.
            if (directPurchaseResponse.code() == 401) {
                val needRelogin = GlobalTokenManager.needReloginSmart()
                println("PurchaseViewModel: token可能已失效，智能检查结果: $needRelogin")
                if (needRelogin) {
                    viewModel.authManager.logout()
                }
                // The message shown here depends on the relogin check: expired-login text when a
                // logout happened, otherwise a retry prompt.
                viewModel.purchaseState.value = viewModel.purchaseState.value.copy(
                    isCreatingOrder = false,
                    error = if (needRelogin) "登录已过期，请重新登录" else "网络请求失败，请重试",
                    needRelogin = needRelogin
                )
                return
            } else {
                viewModel.purchaseState.value = viewModel.purchaseState.value.copy(
                    isCreatingOrder = false,
                    error = Dependencies.context.getString(R.string.network_request_failed)
                )
            }
        }
        
    } catch (e: Exception) {
        println("PurchaseViewModel: 订单创建异常: ${e.message}")
        e.printStackTrace()
        // The mapped message is then placed into the order_creation_failed format string, so the
        // user sees it inside that template.
        val errorMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(
            Dependencies.context, 
            e
        )
        viewModel.purchaseState.value = viewModel.purchaseState.value.copy(
            isCreatingOrder = false, 
            error = Dependencies.context.getString(R.string.order_creation_failed, errorMessage)
        )
    }
}
