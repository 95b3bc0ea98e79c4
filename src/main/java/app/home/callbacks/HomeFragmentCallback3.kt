/*
 * Lays out the home screen's loan, BNPL and account-services panels from an auth status string, or
 * reloads the home screen, depending on the mode the callback was built with. The callback is
 * handed a nullable status and reads the fragment's binding and view model at the moment it is
 * called, not when it is built. In the layout mode, the profile level of the selected account
 * gates all work, and the status then picks one panel arrangement. Some arrangements also push
 * numeric loan statuses into the view model.
 */
package app.home.callbacks

import androidx.navigation.Navigation
import app.ui.util.ViewUtils2
import com.norvivel.tara.R
import com.norvivel.tara.features.home.HomeViewModel
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.mainActivity.MainActivity

// Mode 0 reopens the home screen while it is current; any other mode lays out the loan widgets for the auth status.
class HomeFragmentCallback3(
    val fragment: HomeFragment,
    val mode: Int
) :
    (String?) -> Unit {
    /**
     * Each call re-reads fragment.binding, so a binding that has become null turns every show,
     * hide and setText below into a call on null or a skipped call.
     */
    override operator fun invoke(status: String?) {
        when (mode) {
            0 -> {
                val activity = fragment.activity
                // The host must be a MainActivity with a non-null currentDestination, or the cast
                // or the !! throws before any navigation.
                val destination = (activity as MainActivity).currentDestination
                if (destination!! == "fragment_home") {
                    // With no binding there is no root view to find a NavController from, so the
                    // reload is skipped.
                    fragment.binding?.let {
                        Navigation.findNavController(it.root)
                            .navigate(R.id.action_fragmentHome_self)
                    }
                }
            }

            else -> {
                // A null anywhere in this safe-call chain leaves profileLevel null, which fails
                // the check below, so nothing changes on screen.
                val profileLevel =
                    fragment.viewModel.selectedAccount?.serviceOptionsV3?.profileLevel

                val binding = fragment.binding
                // Only the AUTH_KYC level is handled; for any other level every panel keeps its
                // current visibility.
                if (profileLevel == "AUTH_KYC") {
                    // Null or unknown statuses take the same path as an incomplete profile.
                    val secondGate =
                        status !in setOf(
                            "REGISTER_CERTIFICATE",
                            "DONE"
                        )

                    // For example, "DONE" makes secondGate false and shows account services, while
                    // "PENDING" or null makes it true and shows the incomplete-profile prompt.
                    when (status) {
                        "error" -> {
                            // On error only the retry button stays visible, and neither loan
                            // status in the view model is changed.
                            ViewUtils2.show(binding?.btnRetry)
                            ViewUtils2.hide(binding?.requestLoan?.rootLayoutRequestLoan)
                            ViewUtils2.hide(binding?.requestLoanB2c?.rootLayoutWarninLoan)
                            ViewUtils2.hide(binding?.requestAuthMandatory?.rootLayoutAuthMandatory)
                            ViewUtils2.hide(binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract)
                            ViewUtils2.hide(binding?.accountServices)
                            ViewUtils2.hide(binding?.requestBnpl?.rootLayoutRequestBnpl)
                            ViewUtils2.hide(binding?.requestBnplSpecific?.rootLayoutRequestBnpl)
                            fragment.hideAccountServiceSkeleton()
                        }

                        "UN_AUTHORIZED" -> {
                            // The loan card is shown with the success label, and both view-model
                            // statuses are set to 1.
                            ViewUtils2.hide(binding?.btnRetry)
                            ViewUtils2.show(binding?.requestLoan?.rootLayoutRequestLoan)
                            ViewUtils2.hide(binding?.requestLoanB2c?.rootLayoutWarninLoan)
                            ViewUtils2.hide(binding?.requestAuthMandatory?.rootLayoutAuthMandatory)
                            ViewUtils2.hide(binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract)
                            ViewUtils2.hide(binding?.accountServices)
                            ViewUtils2.hide(binding?.requestBnpl?.rootLayoutRequestBnpl)
                            ViewUtils2.hide(binding?.requestBnplSpecific?.rootLayoutRequestBnpl)
                            binding?.requestLoan?.btnGetCredit?.setText(
                                fragment.getString(R.string.verifyProfileSuccess))
                            fragment.hideAccountServiceSkeleton()
                            fragment.viewModel.setMellatLoanStatus(1)
                            fragment.viewModel.setLoanStatus(1)
                        }

                        else -> {
                            // This path sets only the Mellat status, to 3, and leaves
                            // setLoanStatus unchanged.
                            if (secondGate) {
                                fragment.viewModel.setMellatLoanStatus(3)
                                ViewUtils2.hide(binding?.btnRetry)
                                ViewUtils2.show(binding?.requestLoan?.rootLayoutRequestLoan)
                                ViewUtils2.hide(binding?.requestLoanB2c?.rootLayoutWarninLoan)
                                ViewUtils2.hide(binding?.accountServices)
                                ViewUtils2.hide(binding?.requestBnpl?.rootLayoutRequestBnpl)
                                ViewUtils2.hide(binding?.requestBnplSpecific?.rootLayoutRequestBnpl)
                                ViewUtils2.hide(binding?.requestAuthMandatory?.rootLayoutAuthMandatory)
                                ViewUtils2.hide(binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract)
                                // The same button gets the incomplete-profile text here, where the
                                // UN_AUTHORIZED branch gave it the success text.
                                binding?.requestLoan?.btnGetCredit?.setText(
                                    fragment.getString(R.string.verifyProfileIncomplete))
                                fragment.hideAccountServiceSkeleton()
                            } else {
                                // This path sets only the general loan status, to 2. It is the
                                // only path that shows accountServices.
                                fragment.viewModel.setLoanStatus(2)
                                fragment.hideAccountServiceSkeleton()
                                ViewUtils2.show(binding?.accountServices)
                                ViewUtils2.hide(binding?.requestAuthMandatory?.rootLayoutAuthMandatory)
                                ViewUtils2.hide(binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract)
                                ViewUtils2.hide(binding?.requestBnpl?.rootLayoutRequestBnpl)
                                ViewUtils2.hide(binding?.requestBnplSpecific?.rootLayoutRequestBnpl)
                                ViewUtils2.hide(binding?.requestLoan?.rootLayoutRequestLoan)
                                ViewUtils2.hide(binding?.requestLoanB2c?.rootLayoutWarninLoan)
                                ViewUtils2.hide(binding?.btnRetry)
                            }
                        }
                    }
                }
            }
        }
    }
}
