/*
 * Presents the loan contract terms in a full-screen dialog. A WebView loads the terms URL read
 * from the activity-scoped shared view model while a loading indicator is shown. The checkbox
 * writes the user's consent back to that shared view model. Failures from LoanContractViewModel
 * are passed to the caller through errorListener.
 */
package com.norvivel.tara.features.loan.b2c.contract

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.databinding.DialogLoanContractBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.webView.TaraBrowser
import app.ui.util.setSafeOnClickListener as setOnSafeClickListener

class LoanContractDialog(
    val clickListener: (Boolean) -> Unit,
    val errorListener: (ApiResponseWrapperExtra.Failure) -> Unit
) : FullScreenDialog<LoanContractViewModel, DialogLoanContractBinding>(BindingInflater) {

    /**
     * Scoped to the host activity, so values written here outlive the dialog.
     */
    val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()

    /**
     * Stateless object matching the base class's inflater function type; it forwards the inflater,
     * parent and attach flag unchanged.
     */
    private object BindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> DialogLoanContractBinding {
        override fun invoke(
            p1: LayoutInflater,
            p2: ViewGroup?,
            p3: Boolean,
        ) = DialogLoanContractBinding.inflate(p1, p2, p3)
    }

    override fun configureObservers() {
        viewModel.registerCertificateResult.observe(viewLifecycleOwner, app.dispatch.CallbackDispatcher2(this, 10)::invoke)

        viewModel.error.observe(viewLifecycleOwner) {
            errorListener.invoke(it)
        }
    }

    override fun configureUI() {

        showLoading()
        setTitle(R.string.contract)

        binding.webViewTermsConditions.requestDisallowInterceptTouchEvent(true)

        // Stops the enclosing views from taking over scroll gestures, so the page scrolls inside
        // the dialog; returning false leaves the touch to the WebView.
        binding.webViewTermsConditions.setOnTouchListener { view, _ ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        // The loading shown above is hidden here once the page finishes, or below when there is no page.
        binding.webViewTermsConditions.webViewClient =
            TaraBrowser(onPageFinishedCallback = { _, _ ->
                hideLoading()
            })

        binding.webViewTermsConditions.settings.loadsImagesAutomatically = true
        binding.webViewTermsConditions.settings.javaScriptEnabled = true
        binding.webViewTermsConditions.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        // A null anywhere in this chain skips loading, so the elvis branch must hide the loader or
        // it would never go away.
        sharedViewModel.hubResponseDto?.customerUserInfo?.termsConditionsLoanUrl?.let {
            binding.webViewTermsConditions.loadUrl(it)
        } ?: hideLoading()

        // Each toggle overwrites the shared flag, so unchecking sets it back to false.
        binding.checkbox.setOnCheckedChangeListener { _, value ->
            sharedViewModel.canUserRegisterLoan = value
        }

        // Debounced click: repeated taps within 1000 ms are ignored
        binding.btnAccept.setOnSafeClickListener(1000, app.ui.callbacks3.CallbackDispatcher(this, 10))

        // If the dialog view or this image is missing, no close handler is set.
        view?.findViewById<AppCompatImageView>(R.id.imgCloseDialogResult)?.setOnClickListener {
            dismiss()
        }
    }
}
