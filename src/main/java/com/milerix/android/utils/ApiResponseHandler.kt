/*
 * Turns a Retrofit Response into ApiResult.Success or ApiResult.Error with a localized message,
 * using a context that has the app language applied. handleResponse checks the HTTP status, the
 * body and a caller-supplied extractor, and handleSimpleResponse builds on it to report only pass
 * or fail. handleStandardResponse instead reads success and errorMsg off the body by reflection.
 * On 401 both ask GlobalTokenManager whether a new login is needed and carry that answer in
 * needRelogin.
 */
package com.milerix.android.utils

import com.milerix.android.R
import com.milerix.android.data.preferences.LanguageHelper
import retrofit2.Response

object ApiResponseHandler {

    /**
     * API调用结果封装类
     */
    sealed class ApiResult<out T> {
        data class Success<T>(val data: T) : ApiResult<T>()
        // 🌟 needRelogin 表示是否需要重新登录
        data class Error<T>(val message: String, val needRelogin: Boolean = false) : ApiResult<T>()
    }

    /**
     * 通用的简单响应处理函数
     */
    suspend fun <T> handleSimpleResponse(response: Response<T>,
                                         checkSuccess: (T?) -> Boolean = { true }
    ): ApiResult<Unit> {
        // With the default checkSuccess, any 2xx response with a non-null body succeeds; a 2xx
        // with a null body still fails with error_empty_response, because the extractor is never
        // called.
        return handleResponse(response)
        { body ->
            // 如果 checkSuccess 返回 true，就说明成功了，返回 Unit (空结果)
            if (checkSuccess(body)) Unit else null
        }
    }

    /**
     * 通用的 API 响应处理函数
     */
    suspend fun <T, R> handleResponse(
        response: Response<T>,
        extractData: (T) -> R?
    ): ApiResult<R> {
        // The context is resolved outside the try, so a failure here propagates to the caller
        // instead of becoming an ApiResult.Error.
        val context = LanguageHelper.applyLanguageToContext(com.milerix.android.di.Dependencies.context)
        return try {
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // 🌟 直接执行业务数据提取
                    val extractedData = extractData(body)
                    // A null from the extractor is reported as a parse error, not as an empty
                    // response.
                    if (extractedData != null) {
                        ApiResult.Success(extractedData)
                    } else {
                        ApiResult.Error(context.getString(R.string.error_parse_data),false)
                    }
                } else {
                    ApiResult.Error(context.getString(R.string.error_empty_response),false)
                }
            } else {
                // HTTP 状态码错误处理
                when (response.code()) {
                    // 🌟 401 时交由 GlobalTokenManager 判断是否需要重新登录
                    401 -> {
                        val needRelogin = GlobalTokenManager.needReloginSmart()
                        ApiResult.Error(
                            if (needRelogin)
                                context.getString(R.string.session_expired_relogin)
                            else
                                context.getString(R.string.auth_error_placeholder),

                            needRelogin
                        )
                    }
                    403 -> ApiResult.Error(context.getString(R.string.access_denied),false)
                    404 -> ApiResult.Error(context.getString(R.string.resource_not_found),false)
                    // Only these four 5xx codes map to server_error; for example, 501 or 400 falls
                    // through to network_error.
                    500, 502, 503, 504 -> ApiResult.Error(context.getString(R.string.server_error),false)
                    else -> ApiResult.Error(context.getString(R.string.network_error),false)
                }
            }
        } catch (e: Exception) {
            // A missing exception message is formatted as an empty string rather than the text
            // null.
            ApiResult.Error(context.getString(R.string.request_failed, e.message ?: ""),false)
        }
    }

    /**
     * 标准响应处理函数：通过响应体的 success 与 errorMsg 字段判断结果
     */
    suspend fun <T> handleStandardResponse(
        response: Response<T>,
        extractData: (T) -> Any?
    ): ApiResult<Any> {
        val context = LanguageHelper.applyLanguageToContext(com.milerix.android.di.Dependencies.context)
        return try {
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // 通过反射读取 success 字段，非布尔值时视为成功
                    val successField = body.javaClass.getDeclaredField("success")
                    successField.isAccessible = true
                    val success = successField.get(body) as? Boolean
                    // A null or non-Boolean value counts as success, so only an explicit false
                    // takes the errorMsg branch.
                    if (success ?: true) {
                        val extractedData = extractData(body)
                        if (extractedData != null) {
                            ApiResult.Success(extractedData)
                        } else {
                            // Unlike handleResponse, a null extraction here is reported as an
                            // empty response.
                            ApiResult.Error(context.getString(R.string.error_empty_response),false)
                        }
                    } else {
                        // 读取 errorMsg 字段作为错误提示，读取失败时使用通用提示
                        val errorMsg = try {
                            val errorMsgField = body.javaClass.getDeclaredField("errorMsg")
                            errorMsgField.isAccessible = true
                            errorMsgField.get(body) as? String
                                ?: context.getString(R.string.network_error)
                        } catch (e: Exception) {
                            context.getString(R.string.network_error)
                        }
                        ApiResult.Error(errorMsg,false)
                    }
                } else {
                    ApiResult.Error(context.getString(R.string.error_empty_response),false)
                }
            } else if (response.code() == 401) {
                val needRelogin = GlobalTokenManager.needReloginSmart()
                ApiResult.Error(
                    if (needRelogin)
                        context.getString(R.string.session_expired_relogin)
                    else
                        context.getString(R.string.auth_error_placeholder),

                    needRelogin
                )
            } else {
                // Every non-401 failure gives the same network_error, with no separate 403, 404 or
                // 5xx messages.
                ApiResult.Error(context.getString(R.string.network_error),false)
            }
        } catch (e: Exception) {
            ApiResult.Error(context.getString(R.string.request_failed, e.message ?: ""),false)
        }
    }
}
