/*
 * A WebViewClient that keeps every link in the web view that started it. It reports finished pages
 * through one callback and main-frame load errors through another; both default to doing nothing.
 */
package com.norvivel.tara.features.webView

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Keeps links inside the app's web views and reports when a page has loaded or failed. */
class TaraBrowser(
    private val onPageFinishedCallback: (WebView?, String?) -> Unit = { _, _ -> },
    private val onErrorAction: () -> Unit = {},
) : WebViewClient() {
    // The view and URL are dropped, and the error action keeps its no-op default.
    constructor(onPageFinished: () -> Unit) : this({ _, _ -> onPageFinished() })

    // Returning false lets the WebView load every link itself instead of handing it to another
    // app.
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageFinishedCallback(view, url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // A true or a null main-frame flag (or a null request) triggers the action; failures of
        // sub-resources such as images do not.
        if (request?.isForMainFrame != false) onErrorAction()
    }
}
