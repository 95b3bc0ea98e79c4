/*
 * Shows terms and conditions in a full-screen dialog. The page at url loads into a web view with
 * JavaScript and images enabled. Accepting runs clickListener and then dismisses the dialog, while
 * the close icon dismisses it without calling clickListener. It reuses the crypto terms binding
 * and view model types.
 */
package com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.norvivel.tara.R
import app.ui.util.setSafeOnClickListener as clickWithDebounce
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.databinding.DialogLoanCryptoTermsBinding
import com.norvivel.tara.features.loan.crypto.LoanCryptoTermsViewModel
import com.norvivel.tara.features.webView.TaraBrowser

class FixedIncomeFundTermsConditionDialog(
    val clickListener: () -> Unit,
    private val url: String
) :
    FullScreenDialog<LoanCryptoTermsViewModel, DialogLoanCryptoTermsBinding>(
        DialogLoanCryptoTermsBinding::inflate
    ) {

    override fun configureUI() {
        setTitle(R.string.terms_conditions)
        binding!!.btnAccept.setText(resources.getString(R.string.accept))

        binding!!.webViewTermsConditions.requestDisallowInterceptTouchEvent(true)
        // keeps the parent from taking scroll gestures away from the web view
        binding!!.webViewTermsConditions.setOnTouchListener { _, _ ->
            binding!!.webViewTermsConditions.parent.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the touch unconsumed, so the web view still scrolls and
            // handles taps itself.
            false
        }
        binding!!.webViewTermsConditions.webViewClient = TaraBrowser {}
        binding!!.webViewTermsConditions.settings.loadsImagesAutomatically = true
        binding!!.webViewTermsConditions.settings.javaScriptEnabled = true
        binding!!.webViewTermsConditions.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding!!.webViewTermsConditions.loadUrl(url)

        // clickListener runs before dismiss, while the dialog is still shown.
        binding!!.btnAccept.clickWithDebounce(1000) {
            clickListener()
            dismiss()
        }

        // The close icon is found by id on the root view rather than through binding; if it is
        // absent, the safe calls skip it.
        view?.findViewById<AppCompatImageView>(R.id.img_close)?.setOnClickListener {
            dismiss()
        }

    }

}
