/*
 * This Hilt module provides a singleton OkHttpClient, Retrofit and ApiService, separate from
 * Dependencies' own stack. Hilt builds them in a chain: ApiService from Retrofit, and Retrofit
 * from the client. This client has language, signature and token refresh interceptors, but no
 * cookie jar, custom timeouts or active logging.
 */
package com.milerix.android.di

import android.content.Context
import com.milerix.android.data.api.ApiService
import com.milerix.android.data.preferences.LanguageHelper
import com.milerix.android.network.LanguageInterceptor
import com.milerix.android.network.RequestSignatureInterceptor
import com.milerix.android.network.TokenRefreshInterceptor
import com.milerix.android.utils.AuthManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network Module - 提供网络相关依赖
 *
 * 设计原则：
 * 1. OkHttpClient 是单例
 * 2. Retrofit 实例也是单例
 * 3. ApiService 接口实例
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * This is a getter, so every read returns whatever Dependencies.BASE_URL gives at that moment.
     */
    private val BASE_URL get() = Dependencies.BASE_URL

    /**
     * 提供 ApiService 实例
     */
    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    /**
     * 提供 OkHttpClient 实例
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        @ApplicationContext context: Context,
        authManager: AuthManager
    ): OkHttpClient {
        // 创建日志拦截器
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // NONE turns logging off entirely, unlike Dependencies, which logs bodies in debug builds.
            level = HttpLoggingInterceptor.Level.NONE
        }

        // 创建语言拦截器
        val languageInterceptor = LanguageInterceptor()

        // 创建签名拦截器
        val appContext = LanguageHelper.applyLanguageToContext(context)
        // The same logging, language and signature interceptor instances are shared by the main
        // client and by the client the refresh provider builds.
        val signatureInterceptor = RequestSignatureInterceptor(appContext)

        // 创建Token刷新拦截器，刷新时使用不带Token刷新拦截器的 ApiService
        val tokenRefreshInterceptor = TokenRefreshInterceptor(
            authManager = authManager,
            apiServiceProvider = {
                val client = OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(languageInterceptor)
                    .addInterceptor(signatureInterceptor)
                    .build()
                Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService::class.java)
            }
        )

        // Token refresh is added last, so it is the innermost application interceptor. Refresh
        // calls go through the provider's client, which lacks this interceptor, so a refresh
        // request is never itself refreshed. Each call of the provider builds a new client and
        // Retrofit.
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(languageInterceptor)
            .addInterceptor(signatureInterceptor)
            .addInterceptor(tokenRefreshInterceptor)
            .build()
    }

    /**
     * 提供 Retrofit 实例
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Uses a default Gson rather than Dependencies' lenient one, so malformed JSON that
        // Dependencies would accept can fail to parse here.
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
