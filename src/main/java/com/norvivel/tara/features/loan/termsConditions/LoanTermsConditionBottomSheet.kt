/*
 * Shows a bottom sheet with a web view holding a terms page, whose URL comes from an
 * activity-scoped shared view model, plus accept and back buttons. configureUI shows the progress
 * indicator first. The indicator is cleared by the lambda handed to TaraBrowser, or at once when
 * no URL exists. Accepting shows progress again and asks the view model to register a certificate
 * for the shared account number. A rule result then hides progress and dismisses the sheet, while
 * an error only hides progress and leaves the sheet open for another try.
 */
package com.norvivel.tara.features.loan.termsConditions

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetTermsConditionsBinding
import com.norvivel.tara.features.loan.bankInquiry.BankInquirySharedViewModel
import com.norvivel.tara.features.webView.TaraBrowser
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener

class LoanTermsConditionBottomSheet :
    BaseBottomSheetDialogFragment<LoanRegisterCertificateViewModel, SheetTermsConditionsBinding>(
        SheetTermsConditionsBinding::inflate,
        true
    ) {

    private val args: LoanTermsConditionBottomSheetArgs by navArgs()

    /**
     * Scoped to the host activity, so it supplies the account number and terms URL that other
     * screens in the same activity put there.
     */
    val sharedViewModel by activityViewModels<BankInquirySharedViewModel>()

    override fun configureObservers() {
        // On failure the sheet stays open; only the spinner started by the accept click is
        // cleared.
        val errorObserver: (Any?) -> Unit = {
            hideProgress()
        }
        viewModel.errorResult.observe(viewLifecycleOwner, errorObserver)
        val loanRegisterCertificateRuleResultObserver: (Any?) -> Unit = {
            hideProgress()
            dismiss()
        }
        viewModel.loanRegisterCertificateRuleResult.observe(
            viewLifecycleOwner,
            loanRegisterCertificateRuleResultObserver
        )
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    override fun configureUI() {

        // Shown before the page load starts, so the user sees a spinner until loading ends or no
        // URL is found.
        showProgress()
        binding.btnAccept.setDebouncedClickListener(
            1000,
            onSafeClick = {
                showProgress()
                viewModel.registerCertificate(sharedViewModel.accountNumber)
            }
        )
        binding.btnDismiss.setDebouncedClickListener(
            1000,
            onSafeClick = {
                findNavController().navigateUp()
            }
        )

        binding.webViewTermsConditions.requestDisallowInterceptTouchEvent(true)
        // The parent is blocked from taking the gesture during ACTION_MOVE, so dragging scrolls
        // the page instead of the sheet. On ACTION_DOWN and ACTION_UP the parent is released
        // again.
        binding.webViewTermsConditions.setOnTouchListener { v, event ->
            val action = event.action
            when (action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(
                    false
                )

                MotionEvent.ACTION_MOVE -> v.parent.requestDisallowInterceptTouchEvent(true)
            }
            // The event is passed to the web view by hand and true is returned, so the listener
            // consumes it and the web view still scrolls and clicks.
            v.onTouchEvent(event)
            true
        }

        binding.webViewTermsConditions.webViewClient = TaraBrowser {
            hideProgress()
        }
        binding.webViewTermsConditions.settings.loadsImagesAutomatically = true
        binding.webViewTermsConditions.settings.javaScriptEnabled = true
        binding.webViewTermsConditions.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // A page loads only when the shared view model has a URL; without one the spinner is cleared.
        sharedViewModel.termsConditionsMellatLoanUrl?.let {

            binding.webViewTermsConditions.loadUrl(
                it
            )
        } ?: hideProgress()
        setBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the bottom sheet theme to apply.
        this.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

}
