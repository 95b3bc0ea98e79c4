/*
 * Shows the "url" argument full screen with JavaScript and DOM storage on. Progress shows until
 * TaraBrowser reports a finished page, then hides. A WebChromeClient copies each received page
 * title into tvTitle. The close button goes through ClickDispatcher with id 11, and touches on the
 * page run RunnableDispatcher with id 9.
 */
package com.norvivel.tara.features.webView.redesigned

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.ui.callbacks.RunnableDispatcher
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentBrowserBinding
import com.norvivel.tara.features.webView.BrowserViewModel
import com.norvivel.tara.features.webView.TaraBrowser
import ui.clicks.ClickDispatcher

/** Shows the page at the "url" argument full screen, with its title and a close button. */
class BrowserFragment : BaseFragment<BrowserViewModel, FragmentBrowserBinding>(FragmentBrowserBinding::inflate) {
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun configureUI() {
        // Without a binding, nothing is set up.
        val binding = binding ?: return
        binding.btnClose.setOnClickListener(ClickDispatcher(this, 11))
        showProgress()
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // This constructor passes no error action, so load errors leave the progress state
            // unchanged.
            webViewClient = TaraBrowser { hideProgress() }
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    // The title text follows whatever title the page reports, and may be null.
                    binding.tvTitle.text = title
                }
            }
            // Returning false lets the web view still scroll and click after the dispatcher runs.
            setOnTouchListener { _, _ -> RunnableDispatcher(this@BrowserFragment, 9).run(); false }
            arguments?.getString("url")?.let { loadUrl(it) }
        }
    }
}
