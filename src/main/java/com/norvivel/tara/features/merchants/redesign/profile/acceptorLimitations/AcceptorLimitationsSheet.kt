/*
 * Shows a contract's limitations as HTML inside a bottom sheet that always opens fully expanded.
 * configureUI requests the data for the contractId navigation argument. When limitationsResult
 * emits, the observer installs ContentFitWebViewClient and loads the formatted HTML into the
 * WebView. Once the page finishes loading, the client calls back into the sheet, which injects a
 * script giving every cell of the first table an equal share of the width. It does this
 * immediately and again 120 ms later. The button only dismisses the sheet.
 */
package com.norvivel.tara.features.merchants.redesign.profile.acceptorLimitations

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetAcceptorLimitationsBinding

class AcceptorLimitationsSheet :
    BaseBottomSheetDialogFragment<AcceptorLimitationsViewModel, SheetAcceptorLimitationsBinding>(
        SheetAcceptorLimitationsBinding::inflate
    ) {

    /**
     * Resolved lazily from the fragment arguments on first access; a missing contractId makes
     * fromBundle throw IllegalArgumentException.
     */
    private val navArgs by navArgs<AcceptorLimitationsSheetArgs>()

    override fun configureObservers() {
        viewModel.errorResult.observe(this.viewLifecycleOwner) {
        }

        viewModel.limitationsResult.observe(viewLifecycleOwner) {

            // The client is set before loading so that its onPageFinished fires for this load;
            // each emission installs a fresh client.
            binding.webView.webViewClient = ContentFitWebViewClient(this)

            // A null base URL and null history URL mean the page has no origin of its own; only
            // the string returned by WebStyles is rendered.
            binding.webView.loadDataWithBaseURL(
                null,
                WebStyles.getHtmlFormatted(it.information),
                "text/html",
                "utf-8",
                null
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun configureUI() {
        // The response arrives asynchronously through limitationsResult or errorResult, which
        // configureObservers observes.
        viewModel.getAcceptorLimitations(navArgs.contractId)

        binding.buttonUnderstand.setOnClickListener {
            dismiss()
        }

        binding.webView.settings.apply {
            // Needed because fitTableInWebView runs its table-sizing script through
            // evaluateJavascript.
            javaScriptEnabled = true
            domStorageEnabled = true

            // Together with useWideViewPort, this zooms the page out so its full width fits the
            // view.
            loadWithOverviewMode = true
            useWideViewPort = true

            setSupportZoom(false)
        }

        // Transparent background
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.isVerticalScrollBarEnabled = true
    }

    /**
     * On show, the state is forced to expanded so the content is not cut off at the default peek
     * height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.ThemeOverlay_TaraApp_BottomSheetDialog).apply {
            setOnShowListener { dialogInterface ->
                (dialogInterface as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    /**
     * A nested class can reach the sheet's private adjustSheetToContent, so it keeps a reference
     * to the sheet.
     */
    class ContentFitWebViewClient(private val sheet: AcceptorLimitationsSheet) : WebViewClient() {
        override fun onPageFinished(v: WebView, url: String?) {
            sheet.adjustSheetToContent(v)
            // Run once more after layout has settled
            v.postDelayed({ sheet.adjustSheetToContent(v) }, 120)
        }
    }

    private fun adjustSheetToContent(view: WebView) {
        // Posting queues the script behind pending work on the view's message queue, such as
        // layout passes.
        view.post { fitTableInWebView(view) }
    }

    private fun fitTableInWebView(webView: WebView) {
        // The widest row sets the divisor: with rows of 3 and 4 cells (td plus th), every cell
        // gets 25%, so a 3-cell row fills only 75%. Border-box keeps padding inside that
        // percentage. Only the first table in the document is touched.
        val js = """
            (function() {
                var table = document.querySelector('table');
                if (!table) return;

                var tr = table.getElementsByTagName('tr');
                var maxCells = 0;
                for (var i = 0; i < tr.length; i++) {
                    var cells = tr[i].getElementsByTagName('td').length + tr[i].getElementsByTagName('th').length;
                    if (cells > maxCells) maxCells = cells;
                }
                if (maxCells <= 0) return;

                var percent = (100 / maxCells);
                for (var j = 0; j < tr.length; j++) {
                    var cs = tr[j].children;
                    for (var k = 0; k < cs.length; k++) {
                        var tag = cs[k].tagName;
                        if (tag === 'TD' || tag === 'TH') {
                            cs[k].style.width = percent + '%';
                            cs[k].style.boxSizing = 'border-box';
                        }
                    }
                }
            })();
        """.trimIndent()

        // A null callback means the script's return value is discarded.
        webView.evaluateJavascript(js, null)
    }
}
