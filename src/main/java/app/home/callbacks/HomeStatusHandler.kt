/*
 * Updates the home screen's account-services area from callbacks, with the mode fixed at
 * construction choosing how the single argument is read. In mode 0 the argument must be a View;
 * the handler removes the account-services skeleton and asks the fragment's view model for the
 * current loan step of the selected account. In any other mode the argument is a nullable status
 * string, handled only when the selected account's profile level is AUTH_KYC. There, the status
 * decides which one of account services, the retry button or the loan warning panel stays visible,
 * and whether a loan status is recorded in the view model.
 */
package app.home.callbacks

import android.view.View
import app.ui.util.ViewUtils2
import com.norvivel.tara.features.home.ui.HomeFragment

/**
 * Mode 0 selects the view branch; any other value, such as 1 or -1, selects the status branch.
 */
class HomeStatusHandler(val fragment: HomeFragment, val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                (p1 as View).also {

                    with(fragment) {
                        hideAccountServiceSkeleton()
                        // If no account is selected, the contract id passed here is null.
                        viewModel.getLoanCurrentStep(
                            viewModel.selectedAccount?.contractId
                        )
                    }

                }
            }

            else -> {
                (p1 as String?).also { status ->
                    with(fragment) {
                        val selectedAccount =
                            viewModel.selectedAccount
                        // A missing account or any other profile level makes the status branch do
                        // nothing, whatever the status is.
                        if (selectedAccount?.serviceOptionsV3?.profileLevel == "AUTH_KYC") {
                            // Matching is case-sensitive: only "DONE" and "error" are recognized,
                            // so null, "done" or "PENDING" all fall to the last branch.
                            when (status) {
                                "DONE" -> {
                                    with(fragment) {
                                        // Records status 2 before the views change, leaving
                                        // account services as the only panel of this set shown.
                                        viewModel.setLoanStatus(2)
                                        hideAccountServiceSkeleton()
                                        // Binding is read with safe calls, so each helper receives
                                        // null when the fragment has no binding.
                                        ViewUtils2.show(binding?.accountServices)
                                        ViewUtils2.hide(binding?.requestBnpl?.rootLayoutRequestBnpl)
                                        ViewUtils2.hide(binding?.requestBnplSpecific?.rootLayoutRequestBnpl)
                                        ViewUtils2.hide(binding?.requestAuthMandatory?.rootLayoutAuthMandatory)
                                        ViewUtils2.hide(binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract)
                                        ViewUtils2.hide(binding?.requestLoanB2c?.rootLayoutWarninLoan)
                                        ViewUtils2.hide(binding?.requestLoan?.rootLayoutRequestLoan)
                                        ViewUtils2.hide(binding?.btnRetry)
                                    }
                                }

                                "error" -> {
                                    // This branch only changes views and leaves the view model's
                                    // loan status unchanged, so retry is the one visible action.
                                    ViewUtils2.show(binding?.btnRetry)
                                    ViewUtils2.hide(binding?.requestLoanB2c?.rootLayoutWarninLoan)
                                    ViewUtils2.hide(binding?.requestLoan?.rootLayoutRequestLoan)
                                    ViewUtils2.hide(binding?.accountServices)
                                    ViewUtils2.hide(binding?.requestBnpl?.rootLayoutRequestBnpl)
                                    ViewUtils2.hide(binding?.requestBnplSpecific?.rootLayoutRequestBnpl)
                                    ViewUtils2.hide(binding?.requestAuthMandatory?.rootLayoutAuthMandatory)
                                    ViewUtils2.hide(binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract)
                                    hideAccountServiceSkeleton()
                                }

                                else -> {
                                    with(fragment) {
                                        // Records status 3 through a different setter from the
                                        // DONE branch, then shows only the loan warning panel.
                                        viewModel.setMellatLoanStatus(3)
                                        ViewUtils2.hide(binding?.btnRetry)
                                        ViewUtils2.show(binding?.requestLoanB2c?.rootLayoutWarninLoan)
                                        ViewUtils2.hide(binding?.requestLoan?.rootLayoutRequestLoan)
                                        ViewUtils2.hide(binding?.accountServices)
                                        ViewUtils2.hide(binding?.requestBnpl?.rootLayoutRequestBnpl)
                                        ViewUtils2.hide(binding?.requestBnplSpecific?.rootLayoutRequestBnpl)
                                        ViewUtils2.hide(binding?.requestAuthMandatory?.rootLayoutAuthMandatory)
                                        ViewUtils2.hide(binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract)
                                        hideAccountServiceSkeleton()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
