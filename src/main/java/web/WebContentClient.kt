/*
 * Watches a web view's navigation and load errors, and reports them through the callbacks and the
 * state given at construction.
 */
package web

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

/**
 * The checkout web view's client: the app's payment return URL (milerix://payment/success...)
 * ends the checkout with onSuccess, its cancel URL with onCancel; a page that fails to load
 * leaves its description in errorState.
 */
class WebContentClient(
    private val onSuccess: () -> Unit,
    private val onCancel: () -> Unit,
    private val errorState: MutableState<Any?>,
) : WebViewClient() {
    /**
     * Returning true stops the web view from loading the URL, so the two return URLs never load as
     * pages; any other URL returns false and loads normally. startsWith lets query strings after a
     * prefix still match.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        return when {
            url.startsWith("milerix://payment/success") -> { onSuccess(); true }
            url.startsWith("milerix://payment/cancel") -> { onCancel(); true }
            else -> false
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Only main-frame failures are recorded; a failing image or script inside the page leaves
        // errorState unchanged.
        if (request.isForMainFrame) errorState.value = error.description.toString()
    }
}
