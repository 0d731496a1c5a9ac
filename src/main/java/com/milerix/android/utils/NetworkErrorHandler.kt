/*
 * Turns exceptions and HTTP status codes into text from string resources, resolved through the
 * context LanguageHelper returns. Fixed codes always get their fixed text, and server-supplied
 * text is used only for codes with no fixed entry.
 */
package com.milerix.android.utils

import android.content.Context
import com.milerix.android.R
import com.milerix.android.data.preferences.LanguageHelper
import java.io.IOException
import java.net.SocketTimeoutException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 网络错误处理器 - 把异常和 HTTP 错误转换为用户可读的提示（按应用内语言）
 */
object NetworkErrorHandler {

    /**
     * 异常 -> 提示。An exception the app threw itself with a message (for example a server's
     * errorMsg passed on) shows that message.
     */
    fun getUserFriendlyErrorMessage(context: Context, e: Throwable): String {
        val localized = LanguageHelper.applyLanguageToContext(context)
        // Order matters: SocketTimeoutException is an IOException, so it has to be matched before
        // the IOException branch or timeouts would show the generic network text.
        return when (e) {
            is HttpException -> handleApiError(context, e.code(), e.response()?.errorBody()?.string())
            is SocketTimeoutException -> localized.getString(R.string.network_error_timeout)
            is IOException -> localized.getString(R.string.network_error)
            else -> e.message?.takeIf { it.isNotBlank() } ?: localized.getString(R.string.network_error)
        }
    }

    /**
     * HTTP 状态码（及错误响应体）-> 提示。The body's errorMsg, message or error is used for codes
     * that have no fixed text.
     */
    fun handleApiError(context: Context, code: Int, errorBody: String?): String {
        val localized = LanguageHelper.applyLanguageToContext(context)
        // Example: 503 gives server_error whatever the body says; 400 with body
        // {"errorMsg":"","message":"Bad code"} gives Bad code, and with no usable body gives
        // network_error_unknown filled with 400.
        return when (code) {
            401 -> localized.getString(R.string.session_expired_relogin)
            403 -> localized.getString(R.string.access_denied)
            404 -> localized.getString(R.string.resource_not_found)
            429 -> localized.getString(R.string.auth_error_too_many_requests)
            in 500..599 -> localized.getString(R.string.server_error)
            else -> serverMessage(errorBody) ?: localized.getString(R.string.network_error_unknown, code)
        }
    }

    /**
     * 是否认证错误（HTTP 401）
     */
    fun isAuthenticationError(e: Throwable): Boolean {
        // Anything that is not an HttpException counts as not an authentication error.
        return (e as? HttpException)?.code() == 401
    }

    private fun serverMessage(errorBody: String?): String? = try {
        // A null body returns null before parsing, and malformed JSON throws into the catch.
        // optString gives an empty string for a missing key, so blank values fall through to the
        // next key.
        val json = JSONObject(errorBody ?: return null)
        listOf("errorMsg", "message", "error").map { json.optString(it) }.firstOrNull { it.isNotBlank() }
    } catch (e: Exception) {
        null
    }
}
