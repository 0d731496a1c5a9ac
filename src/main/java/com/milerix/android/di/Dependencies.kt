/*
 * Dependencies is a hand-built container of app-wide singletons. Every member except context is
 * created lazily on first access, either from the stored application context or from the other
 * members. Network calls go from apiService through Retrofit to one OkHttpClient, which chains
 * logging, cookie-name logging, language, signature and token refresh interceptors and keeps
 * cookies in an in-memory map. The token startup manager and payment service sit on top of that
 * client. Members that read context must not be touched before initialize has set it.
 */
package com.milerix.android.di

import android.content.Context
import com.milerix.android.BuildConfig
import com.milerix.android.data.api.ApiService
import com.milerix.android.data.preferences.LanguageHelper
import com.milerix.android.network.LanguageInterceptor
import com.milerix.android.network.RequestSignatureInterceptor
import com.milerix.android.network.TokenRefreshInterceptor
import com.milerix.android.utils.ApiSignatureHelper
import com.milerix.android.utils.AuthManager
import com.milerix.android.utils.CacheManager
import com.milerix.android.utils.StripePaymentManager
import com.milerix.android.utils.TokenStartupManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Cookie
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 简单的依赖注入容器
 */
object Dependencies {
    
    /** The backend's base URL: the system property milerix.base_url, else BuildConfig.BASE_URL. */
    val BASE_URL: String get() = System.getProperty("milerix.base_url") ?: BuildConfig.BASE_URL
    
    // 系统上下文
    @get:JvmName("context")
    lateinit var context: Context
        private set
    
    /**
     * The context is set before tokenStartupManager is touched, because building it pulls in
     * authManager and apiService, and apiService's OkHttpClient reads context; in the reverse
     * order the lateinit read would throw UninitializedPropertyAccessException.
     */
    fun initialize(appContext: Context) {
        context = appContext.applicationContext
        tokenStartupManager.checkTokenOnStartup()
    }
    
    /**
     * Returns the same value as the context property, so calling it before initialize throws
     * UninitializedPropertyAccessException.
     */
    fun getContext(): Context {
        return context
    }
    
    // 缓存管理器
    val cacheManager: CacheManager by lazy { CacheManager(context) }
    
    // 认证管理器
    val authManager: AuthManager by lazy { AuthManager(context) }

    // 支付服务
    val paymentService: com.milerix.android.data.service.PaymentService by lazy {
        // Shares apiService and authManager with the rest of this object, so payments use the same
        // HTTP client, cookies and login state.
        com.milerix.android.data.service.PaymentService(apiService, authManager)
    }
    
    // Gson
    private val gson: Gson by lazy {
        // Lenient mode makes Gson accept loosely formed JSON in responses instead of rejecting it.
        GsonBuilder()
            .setLenient()
            .create()
    }
    
    // OkHttpClient
    private val okHttpClient: OkHttpClient by lazy {
        // 日志拦截器
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // Full bodies are logged only in debug builds; release builds log nothing.
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            // Set-Cookie values are masked in this logger's output, so cookie contents do not
            // reach the log.
            redactHeader("Set-Cookie")
        }

        // Cookie日志拦截器
        val cookieLogInterceptor = object : Interceptor {
            // The request proceeds first and the headers are logged afterwards; only cookie names
            // are printed, so "a=1; b=2" prints as "a; b".
            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                val request = chain.request()
                val response = chain.proceed(request)

                // 记录请求中的Cookie（仅名称）
                val requestCookies = request.headers("Cookie")
                if (requestCookies.isNotEmpty()) {
                    println("发送Cookie：")
                    requestCookies.forEach { header ->
                        val names = header.split(";").joinToString(";") { it.substringBefore('=') }
                        println("  - $names")
                    }
                }

                // 记录响应中的Set-Cookie（仅名称）
                val responseCookies = response.headers("Set-Cookie")
                if (responseCookies.isNotEmpty()) {
                    println("接收Cookie：")
                    responseCookies.forEach { header ->
                        val names = header.split(";").joinToString(";") { it.substringBefore('=') }
                        println("  - $names")
                    }
                }

                return response
            }
        }

        // Token刷新拦截器
        val tokenRefreshInterceptor = TokenRefreshInterceptor(
            authManager = authManager,
            apiServiceProvider = { apiService }
        )
        
        // 语言拦截器
        val languageInterceptor = LanguageInterceptor()
        
        // 签名拦截器 - 使用应用了语言设置的Context
        val applicationContext = LanguageHelper.applyLanguageToContext(context)
        // The signature interceptor receives a context with the saved language applied by
        // LanguageHelper, not the raw application context.
        val signatureInterceptor = RequestSignatureInterceptor(applicationContext)

        // 创建Cookie Jar
        val cookieJar = object : okhttp3.CookieJar {
            // Cookies are keyed by "host:port", so the same host on another port gets a separate
            // list; nothing is persisted, and every read or write synchronizes on this map because
            // calls can run on several threads.
            private val cookieStore = mutableMapOf<String, MutableList<okhttp3.Cookie>>()

            // expiresAt 为 0 表示未设置过期时间
            private fun Cookie.hasExpired(): Boolean =
                expiresAt != 0L && expiresAt < System.currentTimeMillis()

            // Returns only cookies that have not expired and whose domain, path and secure flag
            // match the URL; an expiresAt of 0 is treated as never expiring.
            override fun loadForRequest(url: okhttp3.HttpUrl): List<okhttp3.Cookie> {
                val key = "${url.host}:${url.port}"
                // The filter builds a new list inside the lock, so the list returned cannot be
                // changed by a later save.
                val cookies = synchronized(cookieStore) {
                    cookieStore[key]?.filter {
                        !it.hasExpired() && it.matches(url)
                    } ?: emptyList()
                }

                println("为请求 $url 加载 ${cookies.size} 个Cookie")
                cookies.forEach { cookie ->
                    println("  - ${cookie.name}")
                }

                return cookies
            }

            // An incoming cookie replaces any stored cookie with the same name, regardless of its
            // domain or path. Expired cookies are filtered only after that removal, so an expired
            // Set-Cookie deletes the stored one: with session=a stored and session arriving with a
            // past expiry, no session cookie remains.
            override fun saveFromResponse(url: okhttp3.HttpUrl, cookies: List<okhttp3.Cookie>) {
                val key = "${url.host}:${url.port}"
                println("保存Cookie到 $key:")
                cookies.forEach { cookie ->
                    println("  - ${cookie.name}")
                }

                synchronized(cookieStore) {
                    val existingCookies = cookieStore.getOrPut(key) { mutableListOf() }

                    // 移除同名的旧cookie
                    cookies.forEach { newCookie ->
                        existingCookies.removeAll { it.name == newCookie.name }
                    }

                    // 添加未过期的新cookies
                    existingCookies.addAll(cookies.filter { !it.hasExpired() })
                }
            }
        }

        // Application interceptors run in the order they are added, so logging sees each request
        // before the language, signature and token refresh interceptors change it. The 300-second
        // call timeout caps the whole call, retries included.
        OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(cookieLogInterceptor)
            .addInterceptor(languageInterceptor)
            .addInterceptor(signatureInterceptor)
            .addInterceptor(tokenRefreshInterceptor)
            .connectTimeout(90, TimeUnit.SECONDS) // 连接超时90秒
            .readTimeout(180, TimeUnit.SECONDS)    // 读取超时180秒
            .writeTimeout(90, TimeUnit.SECONDS)   // 写入超时90秒
            .callTimeout(300, TimeUnit.SECONDS)   // 总超时300秒
            .retryOnConnectionFailure(true)
            .cookieJar(cookieJar)
            .build()
    }
    
    // Retrofit
    private val retrofit: Retrofit by lazy {
        // BASE_URL is read once, when Retrofit is first built; later changes to the system
        // property do not affect it.
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
    
    // API Service
    val apiService: ApiService by lazy { retrofit.create(ApiService::class.java) }
    
    // Token启动管理器
    val tokenStartupManager: TokenStartupManager by lazy {
        // Normally first created by initialize, which calls checkTokenOnStartup.
        TokenStartupManager(context, authManager, apiService)
    }
    
    // API签名助手
    val apiSignatureHelper: ApiSignatureHelper by lazy { ApiSignatureHelper() }
    
    // Stripe支付管理器
    val stripePaymentManager: StripePaymentManager by lazy { StripePaymentManager(context) }
}
