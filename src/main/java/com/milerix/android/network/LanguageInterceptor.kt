/*
 * Adds a lang=zh query parameter to some OkHttp requests when the selected app language starts
 * with zh. For each request it reads the language through Dependencies.context, LanguageHelper and
 * LanguageManager. It then tests the full URL text against a chain of substrings, and the first
 * branch that matches rebuilds the request with the extra parameter and proceeds. A request is
 * passed on unchanged if it already has a lang parameter, if no branch matches, or if the language
 * is not Chinese. A non-I/O exception inside the try also falls through to sending the original
 * request.
 */
package com.milerix.android.network

import android.util.Log

import com.milerix.android.data.preferences.LanguageHelper
import com.milerix.android.data.preferences.LanguageManager
import com.milerix.android.di.Dependencies

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 语言拦截器 - 用户语言为中文时，为部分 API 请求添加 lang=zh 参数
 */
class LanguageInterceptor : Interceptor {
    
    companion object {
        private const val TAG = "LanguageInterceptor"
    }
    
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // This is the full URL string, host and query included, so the substring tests below can
        // match text anywhere in it, not only in the path.
        val url = original.url.toString()
        
        Log.d(TAG, "拦截请求: $url")
        
        // Any exception caught here, such as one while reading the language setting, is logged,
        // and the original request is sent instead. I/O errors from the call itself are rethrown.
        try {
            // 检查 URL 是否已经有 lang 参数
            if (original.url.queryParameter("lang") != null) {
                // Returning here keeps a second lang parameter from being added to a URL that
                // already sets one.
                Log.d(TAG, "URL已有lang参数，跳过")
                return chain.proceed(original)
            }
            
            // 获取应用上下文并读取用户语言设置
            val context = Dependencies.context
            // The interceptor keeps no language state of its own, and getSelectedLanguage is
            // called again for every request.
            val localizedContext = LanguageHelper.applyLanguageToContext(context)
            val languageManager = LanguageManager.getInstance(localizedContext)
            val currentLanguage = languageManager.getSelectedLanguage()
            
            // 如果是中文，为匹配的 API 添加 lang=zh 参数
            if (currentLanguage.startsWith("zh")) {
                Log.d(TAG, "请求路径: ${original.url.encodedPath}")
                
                // 检查是否是需要添加 lang 参数的 API
                if (url.contains("/api/products/package/") || url.contains("api/products/package/")) {
                    // 添加 lang=zh 参数
                    val newUrl = original.url.newBuilder()
                        .addQueryParameter("lang", "zh")
                        .build()
                    
                    // addQueryParameter appends, so existing parameters stay:
                    // /api/products/package/7?page=2 becomes
                    // /api/products/package/7?page=2&lang=zh.
                    val newRequest = original.newBuilder()
                        .url(newUrl)
                        .build()
                    
                    return chain.proceed(newRequest)
                } else if (url.contains("/location/list") || url.contains("location/list") ||
                           url.contains("/country") || url.contains("country")) {
                    // 位置和国家列表 API
                    val newUrl = original.url.newBuilder()
                        .addQueryParameter("lang", "zh")
                        .build()
                    
                    // The bare 'country' test matches that word anywhere in the URL, so a URL such
                    // as /api/v1/packages/country is handled by this branch.
                    val newRequest = original.newBuilder()
                        .url(newUrl)
                        .build()
                    
                    return chain.proceed(newRequest)
                } else if ((url.contains("/api/v1/packages") || url.contains("api/v1/packages")) &&
                           !url.contains("location")) {
                    // 套餐列表 API（URL 含 location 的除外）
                    val newUrl = original.url.newBuilder()
                        .addQueryParameter("lang", "zh")
                        .build()
                    
                    // A packages URL that also contains 'location' fails this test and gets lang
                    // only if one of the later tests matches it.
                    val newRequest = original.newBuilder()
                        .url(newUrl)
                        .build()
                    
                    return chain.proceed(newRequest)
                } else if (url.contains("/api/v1/packages/country") || url.contains("api/v1/packages/country")) {
                    // 国家套餐列表 API
                    val newUrl = original.url.newBuilder()
                        .addQueryParameter("lang", "zh")
                        .build()
                    
                    val newRequest = original.newBuilder()
                        .url(newUrl)
                        .build()
                    
                    return chain.proceed(newRequest)
                } else if (url.contains("/api/v1/esim") || url.contains("api/v1/esim")) {
                    // eSIM API
                    val newUrl = original.url.newBuilder()
                        .addQueryParameter("lang", "zh")
                        .build()
                    
                    val newRequest = original.newBuilder()
                        .url(newUrl)
                        .build()
                    
                    return chain.proceed(newRequest)
                } else if (url.contains("/api/v1/orders/list") || url.contains("api/v1/orders/list")) {
                    // 订单列表 API
                    val newUrl = original.url.newBuilder()
                        .addQueryParameter("lang", "zh")
                        .build()
                    
                    val newRequest = original.newBuilder()
                        .url(newUrl)
                        .build()
                    
                    return chain.proceed(newRequest)
                }
            } else {
                Log.d(TAG, "非中文语言，不添加lang参数")
                return chain.proceed(original)
            }
        } catch (e: Exception) {
            // IOException is rethrown so that a network failure reaches OkHttp's caller, and the
            // original request is not sent a second time below.
            if (e is IOException) throw e
            Log.e(TAG, "拦截器异常: ${e.message}")
        }
        
        // 不需要添加 lang 参数，继续原始请求
        return chain.proceed(original)
    }
}
