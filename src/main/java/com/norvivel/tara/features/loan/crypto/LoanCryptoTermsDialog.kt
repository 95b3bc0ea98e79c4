/*
 * Shows a full-screen dialog that loads the given terms URL in a WebView and reports acceptance
 * through clickListener. configureUI sets up the WebView's touch handling, error callback and
 * settings before calling loadUrl, so the first load already uses them. The accept button calls
 * the callback and then closes the dialog, while the close icon only closes it.
 */
package com.norvivel.tara.features.loan.crypto

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.ui.util.setSafeOnClickListener as setDebouncedClick
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.databinding.DialogLoanCryptoTermsBinding
import com.norvivel.tara.features.webView.TaraBrowser
import nav.crypto.TermsDialogTouchListener

class LoanCryptoTermsDialog(
    val clickListener: () -> Unit,
    private val url: String
) :
    FullScreenDialog<LoanCryptoTermsViewModel, DialogLoanCryptoTermsBinding>(DialogBindingInflater) {

    override fun configureUI() {
        showLoading()

        setTitle(R.string.loan_accept_terms)

        // Asks the WebView's parents not to intercept its touch events.
        binding.webViewTermsConditions.requestDisallowInterceptTouchEvent(true)

        binding.webViewTermsConditions.setOnTouchListener(TermsDialogTouchListener(this@LoanCryptoTermsDialog))

        // An error reported through onErrorAction closes the dialog without calling clickListener.
        binding.webViewTermsConditions.webViewClient = TaraBrowser(
            onErrorAction = {
                this@LoanCryptoTermsDialog.dismiss()
            }
        )

        binding.webViewTermsConditions.settings.loadsImagesAutomatically = true
        binding.webViewTermsConditions.settings.javaScriptEnabled = true
        binding.webViewTermsConditions.scrollBarStyle =
            View.SCROLLBARS_INSIDE_OVERLAY

        binding.webViewTermsConditions.loadUrl(url)

        binding.btnAccept.setDebouncedClick(1000) {
            // The callback runs before the dialog is dismissed.
            clickListener.invoke()
            dismiss()
        }

        // The safe-call chain means a missing view or close icon leaves close handling unset
        // instead of throwing.
        view?.findViewById<AppCompatImageView>(R.id.imgClose)
            ?.setOnClickListener { dismiss() }
    }
}
