/*
 * Declares the backend endpoints as Retrofit suspend functions returning Response. Callers
 * therefore check isSuccessful and the body themselves, since HTTP error codes do not throw;
 * network failures still do. Authenticated calls take the Authorization header as a plain
 * argument. The three default methods at the end fetch the first 20 items of the countries, global
 * and multi-region lists through the private firstPage helper, which turns a failed call or a
 * false success flag into an exception.
 */
package com.milerix.android.data.api

import com.milerix.android.data.model.ApiResponse
import com.milerix.android.data.model.AppRegisterRequest
import com.milerix.android.data.model.AuthData
import com.milerix.android.data.model.ChangePasswordRequest
import com.milerix.android.data.model.CheckoutSessionResponse
import com.milerix.android.data.model.ContactFormRequest
import com.milerix.android.data.model.ContactFormResponse
import com.milerix.android.data.model.CountryInfo
import com.milerix.android.data.model.CreateCheckoutSessionRequest
import com.milerix.android.data.model.CreateOrderRequest
import com.milerix.android.data.model.CreatePaymentIntentRequest
import com.milerix.android.data.model.EmailCheckResponse
import com.milerix.android.data.model.EmailExistenceResponse
import com.milerix.android.data.model.EsimDetailResponse
import com.milerix.android.data.model.EsimResponse
import com.milerix.android.data.model.LocationListResponse
import com.milerix.android.data.model.LoginRequest
import com.milerix.android.data.model.MobileDirectPurchaseRequest
import com.milerix.android.data.model.MobileDirectPurchaseResponse
import com.milerix.android.data.model.OrderListResponse
import com.milerix.android.data.model.OrderResponse
import com.milerix.android.data.model.Package
import com.milerix.android.data.model.PackageResponse
import com.milerix.android.data.model.PaymentIntentResponse
import com.milerix.android.data.model.PaymentVerificationResponse
import com.milerix.android.data.model.RegionListResponse
import com.milerix.android.data.model.RegionPackagesResponse
import com.milerix.android.data.model.RegisterRequest
import com.milerix.android.data.model.SendRegistrationCodeRequest
import com.milerix.android.data.model.SendVerificationCodeRequest
import com.milerix.android.data.model.SinglePackageResponse
import com.milerix.android.data.model.StandardResponse
import com.milerix.android.data.model.UpdateProfileRequest
import com.milerix.android.data.model.User
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend API. Paths are relative to the base URL (Dependencies.BASE_URL). Calls that act for
 * the signed-in user take "Bearer <token>" as auth; TokenRefreshInterceptor replaces it with the
 * current token. Paths under api/v1/packages/, api/products/package/, api/contact/ and auth/ are
 * public.
 */
interface ApiService {

    // ---- auth ----

    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): Response<ApiResponse<AuthData>>

    /**
     * Returns a StandardResponse rather than AuthData, so no tokens come back from this call,
     * unlike login and appRegister.
     */
    @POST("auth/register")
    suspend fun register(@Body request: RegisterRequest): Response<StandardResponse>

    @POST("auth/register/app")
    suspend fun appRegister(@Body request: AppRegisterRequest): Response<ApiResponse<AuthData>>

    /** auth carries the refresh token, not the access token. */
    @POST("auth/refresh")
    suspend fun refreshToken(@Header("Authorization") auth: String): Response<ApiResponse<AuthData>>

    @POST("auth/send-code")
    suspend fun sendVerificationCode(@Body request: SendVerificationCodeRequest): Response<ApiResponse<Any>>

    /**
     * A different path and request type from sendVerificationCode above.
     */
    @POST("auth/register/send-code")
    suspend fun sendRegistrationCode(@Body request: SendRegistrationCodeRequest): Response<StandardResponse>

    /** Checks the emailed registration code without spending it (VerifyEmailCodeJob). */
    @POST("auth/register/verify-code")
    suspend fun verifyRegistrationCode(@Query("email") email: String, @Query("code") code: String): Response<StandardResponse>

    /**
     * Both email lookups send the address as a query parameter, so it appears in the request URL.
     */
    @GET("auth/check-email")
    suspend fun checkEmailExists(@Query("email") email: String): Response<EmailCheckResponse>

    @GET("auth/email-exists")
    suspend fun checkEmailExistence(@Query("email") email: String): Response<EmailExistenceResponse>

    // ---- user ----

    @GET("api/v1/user/profile")
    suspend fun getUserProfile(@Header("Authorization") auth: String): Response<ApiResponse<User>>

    /**
     * Returns the User as the server holds it after the update.
     */
    @PUT("api/v1/user/profile")
    suspend fun updateProfile(
        @Header("Authorization") auth: String,
        @Body request: UpdateProfileRequest
    ): Response<ApiResponse<User>>

    @POST("api/v1/user/change-password")
    suspend fun changePassword(
        @Header("Authorization") auth: String,
        @Body request: ChangePasswordRequest
    ): Response<ApiResponse<Any>>

    /** body is {"email": ...}. */
    @POST("api/v1/user/resend-verification")
    suspend fun resendVerificationEmail(
        @Header("Authorization") auth: String,
        @Body body: RequestBody
    ): Response<Map<String, Any>>

    /**
     * Takes no page or limit, unlike the catalogue lists, so the whole list comes in one response.
     */
    @GET("api/v1/orders/list")
    suspend fun getOrders(@Header("Authorization") auth: String): Response<OrderListResponse>

    @GET("api/v1/esim/list")
    suspend fun getUserEsims(@Header("Authorization") auth: String): Response<EsimResponse>

    /**
     * Retrofit encodes esimId for the path. The auth header comes second here, unlike most calls.
     */
    @GET("api/v1/esim/{esimId}")
    suspend fun getEsimDetails(
        @Path("esimId") esimId: String,
        @Header("Authorization") auth: String
    ): Response<EsimDetailResponse>

    // ---- catalogue ----

    @GET("api/v1/location/list")
    suspend fun getSupportedCountries(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String?
    ): Response<LocationListResponse>

    /**
     * Retrofit leaves a null search out of the URL, which gives an unfiltered page.
     */
    @GET("api/v1/packages/global")
    suspend fun getGlobalPackages(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String?
    ): Response<PackageResponse>

    /**
     * This endpoint names its parameters pageSize and query, not limit and search like the two
     * above.
     */
    @GET("api/v1/packages/multi-region")
    suspend fun getMultiRegionPackages(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("query") query: String?
    ): Response<PackageResponse>

    /**
     * The code goes in the path. getPackagesByCountryName sends a location query instead, and
     * neither call takes a page size.
     */
    @GET("api/v1/packages/country/{countryCode}")
    suspend fun getPackagesByCountryCode(
        @Path("countryCode") countryCode: String,
        @Query("page") page: Int
    ): Response<PackageResponse>

    /**
     * The trailing slash is part of the relative path, so the request goes to packages/ with
     * location and page as query parameters.
     */
    @GET("api/v1/packages/")
    suspend fun getPackagesByCountryName(
        @Query("location") location: String,
        @Query("page") page: Int
    ): Response<PackageResponse>

    /**
     * No auth and no paging: all regions arrive in one response.
     */
    @GET("api/v1/regions")
    suspend fun getRegions(): Response<RegionListResponse>

    /**
     * search defaults to null, so Kotlin callers may omit it and get unfiltered results.
     */
    @GET("api/v1/packages/region/{regionCode}")
    suspend fun getRegionPackages(
        @Path("regionCode") regionCode: String,
        @Query("page") page: Int,
        @Query("search") search: String? = null
    ): Response<RegionPackagesResponse>

    @GET("api/products/package/{packageCode}")
    suspend fun getPackageByCode(@Path("packageCode") packageCode: String): Response<SinglePackageResponse>

    @POST("api/contact/submit")
    suspend fun submitContactForm(@Body request: ContactFormRequest): Response<ContactFormResponse>

    // ---- orders and payment ----

    @POST("api/v1/payments/checkout-session")
    suspend fun createCheckoutSession(
        @Header("Authorization") auth: String,
        @Body request: CreateCheckoutSessionRequest
    ): Response<CheckoutSessionResponse>

    @POST("api/v1/payments/mobile-direct-purchase")
    suspend fun createMobileDirectPurchase(
        @Header("Authorization") auth: String,
        @Body request: MobileDirectPurchaseRequest
    ): Response<MobileDirectPurchaseResponse>

    @POST("api/v1/orders")
    suspend fun createOrder(
        @Header("Authorization") auth: String,
        @Body request: CreateOrderRequest
    ): Response<OrderResponse>

    @POST("api/v1/payments/payment-intent")
    suspend fun createPaymentIntent(
        @Header("Authorization") auth: String,
        @Body request: CreatePaymentIntentRequest
    ): Response<PaymentIntentResponse>

    /**
     * Retrofit encodes sessionId for the path; auth comes second, as in getEsimDetails.
     */
    @GET("api/v1/payments/verify/{sessionId}")
    suspend fun verifyPaymentSession(
        @Path("sessionId") sessionId: String,
        @Header("Authorization") auth: String
    ): Response<PaymentVerificationResponse>

    // ---- first pages as plain lists, for the store's initial load ----

    /** Throws when the call fails; a missing list reads as empty. */
    suspend fun getCountriesWithFallback(): List<CountryInfo> =
        firstPage(getSupportedCountries(1, 20, null)) { it.success to it.data }

    /**
     * Page 1, 20 items, no search, the same as the countries call. A body whose success is false
     * throws like an HTTP error.
     */
    suspend fun getGlobalPackagesWithFallback(): List<Package> =
        firstPage(getGlobalPackages(1, 20, null)) { it.success to it.data }

    /**
     * Goes through getMultiRegionPackages, so the 20 is sent as pageSize.
     */
    suspend fun getMultiRegionPackagesWithFallback(): List<Package> =
        firstPage(getMultiRegionPackages(1, 20, null)) { it.success to it.data }

    /**
     * The three response types share no supertype, so each caller passes read to pull out its
     * success flag and list.
     */
    private fun <T, E> firstPage(response: Response<T>, read: (T) -> Pair<Boolean, List<E>?>): List<E> {
        // Retrofit's body() is null for non-2xx responses, so a failed call reaches the check
        // below with success false.
        val body = response.body()
        // A null body yields (false, null).
        val (success, list) = body?.let(read) ?: (false to null)
        // Both conditions are needed: a 200 whose success is false also throws, with the message
        // "HTTP 200". A 500 gives "HTTP 500".
        if (!response.isSuccessful || !success) throw Exception("HTTP ${response.code()}")
        return list ?: emptyList()
    }
}
