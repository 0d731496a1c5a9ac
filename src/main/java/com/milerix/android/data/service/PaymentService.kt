/*
 * Wraps the payment endpoints of ApiService for checkout sessions, direct mobile purchases,
 * orders, payment intents and session checks. Each method first reads the login token from
 * AuthManager and throws IllegalStateException if there is none. It then sends the request with a
 * "Bearer <token>" header. The raw Retrofit Response is passed back unchanged, so callers must
 * check the HTTP status and body themselves.
 */
package com.milerix.android.data.service

import com.milerix.android.data.api.ApiService
import com.milerix.android.data.model.CheckoutSessionResponse
import com.milerix.android.data.model.CreateCheckoutSessionRequest
import com.milerix.android.data.model.CreateOrderRequest
import com.milerix.android.data.model.CreatePaymentIntentRequest
import com.milerix.android.data.model.MobileDirectPurchaseRequest
import com.milerix.android.data.model.MobileDirectPurchaseResponse
import com.milerix.android.data.model.OrderResponse
import com.milerix.android.data.model.PaymentIntentResponse
import com.milerix.android.data.model.PaymentVerificationResponse
import com.milerix.android.utils.AuthManager

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

/**
 * 支付服务
 * 处理支付会话创建、订单创建、支付验证等
 */
@Singleton
class PaymentService @Inject constructor(
    private val apiService: ApiService,
    private val authManager: AuthManager
) {
    
    /**
     * 创建支付会话
     */
    suspend fun createCheckoutSession(request: CreateCheckoutSessionRequest): Response<CheckoutSessionResponse> {
        // With no token, the exception is thrown before any network call is made, so callers need
        // to catch it as well as handle failed responses.
        val token = authManager.getToken() ?: throw IllegalStateException("用户未登录")
        return apiService.createCheckoutSession("Bearer $token", request)
    }
    
    /**
     * 创建移动端直接购买
     */
    suspend fun createMobileDirectPurchase(request: MobileDirectPurchaseRequest): Response<MobileDirectPurchaseResponse> {
        val token = authManager.getToken() ?: throw IllegalStateException("用户未登录")
        return apiService.createMobileDirectPurchase("Bearer $token", request)
    }
    
    /**
     * 创建订单
     */
    suspend fun createOrder(request: CreateOrderRequest): Response<OrderResponse> {
        val token = authManager.getToken() ?: throw IllegalStateException("用户未登录")
        return apiService.createOrder("Bearer $token", request)
    }
    
    /**
     * 创建Payment Intent
     */
    suspend fun createPaymentIntent(request: CreatePaymentIntentRequest): Response<PaymentIntentResponse> {
        val token = authManager.getToken() ?: throw IllegalStateException("用户未登录")
        return apiService.createPaymentIntent("Bearer $token", request)
    }
    
    /**
     * 验证支付会话
     */
    suspend fun verifyPaymentSession(sessionId: String): Response<PaymentVerificationResponse> {
        val token = authManager.getToken() ?: throw IllegalStateException("用户未登录")
        // Unlike the other calls, this endpoint takes the session id first and the authorization
        // header second.
        return apiService.verifyPaymentSession(sessionId, "Bearer $token")
    }
}
