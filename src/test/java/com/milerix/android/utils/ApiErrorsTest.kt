/*
 * Checks how API failures become user-facing text. It covers the language on catalogue calls, the
 * server's own message on a failed login, ApiResponseHandler's mapping of HTTP and parse failures
 * with its relogin flag, a single send when the wire fails, and NetworkErrorHandler's messages for
 * exceptions and status codes. Each test starts signed out, and afterwards the language is put
 * back to zh_CN so later tests see the default.
 */
package com.milerix.android.utils

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.R
import com.milerix.android.TestBackend
import com.milerix.android.data.preferences.LanguageHelper
import com.milerix.android.data.preferences.LanguageManager
import com.milerix.android.di.Dependencies
import com.milerix.android.network.LanguageInterceptor
import com.milerix.android.ui.screens.auth.AuthViewModel
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

@RunWith(AndroidJUnit4::class)
class ApiErrorsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val api get() = Dependencies.apiService

    /**
     * Writes the choice to both LanguageHelper and LanguageManager so code reading either one sees
     * the same language.
     */
    private fun useLanguage(code: String) {
        LanguageHelper.saveLanguage(context, code)
        LanguageManager.getInstance(context).saveLanguage(code)
    }

    /** A text as English users see it. */
    private fun text(id: Int, vararg args: Any) = LanguageHelper.applyLanguageToContext(context).getString(id, *args)
        .also { assertEquals("en_US", LanguageHelper.getSelectedLanguage(context)) }

    @Before
    fun setUp() = TestBackend.signedOut()

    @After
    fun tearDown() = useLanguage("zh_CN")

    @Test
    fun catalogueCallsCarryTheAppLanguage() = runBlocking {
        useLanguage("zh_CN")
        // The same query in each language. The server answers with the country name in the
        // language the request carries.
        val chinese = api.getSupportedCountries(1, 20, "JP").body()!!.data!!.single()
        useLanguage("en_US")
        val english = api.getSupportedCountries(1, 20, "JP").body()!!.data!!.single()

        assertEquals("日本", chinese.name)
        assertEquals("Japan", english.name)
    }

    @Test
    fun wrongPasswordShowsTheMessageLoginGivesIt() {
        val email = TestBackend.newEmail()
        TestBackend.logIn(email)
        runBlocking { Dependencies.authManager.logout() }
        val viewModel = AuthViewModel(api, Dependencies.authManager)
        viewModel.updateEmail(email)
        viewModel.updatePassword("Wrong#Pass999")
        viewModel.updateCode("000000")

        viewModel.submitLogin()
        // Up to 100 rounds of idling the main looper, sleeping 50 ms only while no error is shown
        // yet.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.formStateFlow.value.error == null) Thread.sleep(50)
        }

        // The server refuses with its own text, which the login shows as it is.
        assertEquals("Incorrect email or password", viewModel.formStateFlow.value.error)
        assertFalse(viewModel.formStateFlow.value.isSuccess)
    }

    @Test
    fun httpFailuresMapToLocalizedMessagesAndReloginOnlyOn401() = runBlocking {
        useLanguage("en_US")
        // A 404 for an unknown code maps to resource_not_found, with the relogin flag false.
        val missing = ApiResponseHandler.handleResponse(api.getPackageByCode("NO-SUCH-PLAN")) { it.data }
        assertEquals(ApiResponseHandler.ApiResult.Error<Any>(text(R.string.resource_not_found), false), missing)

        // Signed out: the token interceptor can't refresh, answers 401, and the session is gone.
        val signedOut = ApiResponseHandler.handleResponse(api.getUserProfile("Bearer none")) { it.obj }
        // 401 is the only case here whose relogin flag is true.
        assertEquals(ApiResponseHandler.ApiResult.Error<Any>(text(R.string.session_expired_relogin), true), signedOut)

        // A reply the caller can't use is a parse error, not a success.
        val unusable = ApiResponseHandler.handleResponse(api.getRegions()) { null }
        assertEquals(ApiResponseHandler.ApiResult.Error<Any>(text(R.string.error_parse_data), false), unusable)
    }

    @Test
    fun aCallThatFailsOnTheWireIsSentOnce() {
        useLanguage("en_US")
        var sent = 0
        // The first interceptor is LanguageInterceptor. The second counts each pass and throws, so
        // a count above 1 would mean the failing call was sent again.
        val client = OkHttpClient.Builder().addInterceptor(LanguageInterceptor())
            .addInterceptor { sent++; throw IOException("reset") }.build()

        assertThrows(IOException::class.java) { client.newCall(Request.Builder().url("http://localhost/api/v1/orders").build()).execute() }
        assertEquals(1, sent)
    }

    @Test
    fun exceptionsMapToUserMessages() {
        useLanguage("en_US")
        fun message(e: Throwable) = NetworkErrorHandler.getUserFriendlyErrorMessage(context, e)
        // A 404 with an empty JSON body, shared by the message and authentication checks.
        val notFound = HttpException(Response.error<Any>(404, "{}".toResponseBody(null)))

        assertEquals(text(R.string.network_error_timeout), message(SocketTimeoutException()))
        assertEquals(text(R.string.network_error), message(IOException("reset")))
        assertEquals(text(R.string.resource_not_found), message(notFound))
        // A plain exception's own message is passed through unchanged.
        assertEquals("Package sold out", message(Exception("Package sold out")))
        // Status 418 has no dedicated text, so it gets network_error_unknown formatted with the
        // code. A 400 body carrying errorMsg yields that message instead.
        assertEquals(text(R.string.network_error_unknown, 418), NetworkErrorHandler.handleApiError(context, 418, null))
        assertEquals("Bad coupon", NetworkErrorHandler.handleApiError(context, 400, """{"errorMsg":"Bad coupon"}"""))
        // Only 401 counts as an authentication error; 404 does not.
        assertTrue(NetworkErrorHandler.isAuthenticationError(HttpException(Response.error<Any>(401, "".toResponseBody(null)))))
        assertFalse(NetworkErrorHandler.isAuthenticationError(notFound))
    }
}
