/*
 * Loads the "url" argument into the sheet's web view with JavaScript and DOM storage on. Progress
 * shows from the start; when TaraBrowser reports a finished page, ActionInvoker with id 4 runs.
 */
package com.norvivel.tara.features.webView

import acceptors.ActionInvoker
import android.annotation.SuppressLint
import app.accounts.clicks.DispatchRunnable
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetBrowserBinding

/** Shows the page at the "url" argument in a full-height sheet. */
class BrowserBottomSheet : BaseBottomSheetDialogFragment<BrowserViewModel, SheetBrowserBinding>(SheetBrowserBinding::inflate, true) {
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun configureUI() {
        showProgress()
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = TaraBrowser { ActionInvoker(this@BrowserBottomSheet, 4).invoke() }
            // Returning false lets the web view still handle each touch after DispatchRunnable
            // runs.
            setOnTouchListener { _, _ -> DispatchRunnable(this@BrowserBottomSheet, 11).run(); false }
            // Without a "url" argument no page loads.
            arguments?.getString("url")?.let { loadUrl(it) }
        }
    }
}
