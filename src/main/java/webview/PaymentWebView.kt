/*
 * Hosts a checkout page in an Android WebView inside a Compose Scaffold. The composable owns
 * errorState and hands it, with the two callbacks, to a WebContentClient. The client writes to
 * errorState when the main frame fails to load, and the composable reads it on each composition to
 * show an error card above the web view.
 */
package webview

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.components.StateComponents
import com.milerix.android.R
import web.WebContentClient

/**
 * The checkout page at url in a web view. Its return URLs end the checkout with onPaymentSuccess or
 * onPaymentCancel; a page that fails to load shows its error over the page.
 */
@SuppressLint("SetJavaScriptEnabled")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentWebView(url: String, onNavigateBack: () -> Unit, onPaymentSuccess: () -> Unit, onPaymentCancel: () -> Unit) {
    // Remembered so the error survives recomposition; it is typed Any? because WebContentClient
    // takes a MutableState<Any?>.
    val errorState = remember { mutableStateOf<Any?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.payment_details)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
                    }
                },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // Reading errorState here recomposes the column when the client sets it, which inserts
            // the card above the web view.
            errorState.value?.let { StateComponents.ErrorStateCard(it.toString()) }
            // The factory runs once, when the view is created, so the client is attached and url
            // loaded only then; later recompositions reuse the same WebView.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // The client is set before loadUrl, so the first navigation already goes
                        // through it.
                        webViewClient = WebContentClient(onPaymentSuccess, onPaymentCancel, errorState)
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        loadUrl(url)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
