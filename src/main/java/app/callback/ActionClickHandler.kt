/*
 * Runs one of twelve numbered click actions, or a fallback, chosen by type when the click arrives.
 * Each branch casts target to the class its type expects and then works directly on that object's
 * view model, binding, activity or navigation controller.
 */
package app.callback

import com.norvivel.tara.R
import app.analytics.reportBooleanEvent
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.features.bnplSpec.BnplSpecInstallmentFragment
import com.norvivel.tara.features.cashIn.CashInFragment
import com.norvivel.tara.features.club.ClubBottomSheet
import com.norvivel.tara.features.discount.discountCodeList.active.moreSource.DiscountMoreSourceFragment
import com.norvivel.tara.features.giftCard.activation.ActivationLandingGiftCodeFragment
import com.norvivel.tara.features.giftCard.activation.scratch.ActivationGiftCodeFragment
import com.norvivel.tara.features.loan.b2c.info.inquiry.LoanPostalCodeInquiryFragment
import com.norvivel.tara.features.login.ActivationFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.acceptor.NearYouMerchantListFragment
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.support.SupportFragment
import com.norvivel.tara.appUtilities.util.ui.components.input.AmountSelectorInput
import im.crisp.client.internal.u.b
import app.ui.util.ViewUtils2

/**
 * Click listener shared by several views and screens; [type] selects which action runs on [target].
 */
class ActionClickHandler(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Casts use as, so a type paired with the wrong target throws ClassCastException at click
        // time instead of being ignored.
        when (type) {
            0 -> {
                (target as BnplSpecInstallmentFragment).viewModel.emptyUnpaidInstallment()
            }

            1 -> {
                (target as CashInFragment).apply {
                    selectAmountOption(2)
                    // binding is nullable, so once the fragment's view is gone the keyboard step
                    // is skipped while the amount option is still selected.
                    binding?.etAmount?.let { ViewUtils2.hideKeyboard(it) }
                }
            }

            2 -> {
                (target as SupportFragment).apply {
                    // The event is reported before the destination check, so it is recorded even
                    // when no navigation follows.
                    reportBooleanEvent("profile_call_center")
                    (this.activity as MainActivity).also { mainActivity ->
                        if (mainActivity.currentDestination == "SupportFragment") {
                            // Navigation runs only while MainActivity reports "SupportFragment" as
                            // its current destination; the cast to MainActivity throws if the
                            // fragment has no activity or a different one.
                            this.findNavController()
                                .navigate(ActionOnlyNavDirections(R.id.action_supportFragment_to_callSheet))
                        }
                    }
                }
            }

            3 -> {
                // The selector's own increase step.
                (target as AmountSelectorInput).binding.increase.performClick()
            }

            4 -> {
                (target as ClubBottomSheet).apply {
                    dismiss()
                }
            }

            5 -> {
                (target as LoanPostalCodeInquiryFragment).apply {
                    ViewUtils2.hideKeyboard(this)
                    activity?.onBackPressed()
                }
            }

            6 -> {
                (target as AppProfileFragment).activity?.onBackPressed()
            }

            7 -> {
                (target as DiscountMoreSourceFragment).activity?.onBackPressed()
            }

            8 -> {
                (target as ActivationLandingGiftCodeFragment).apply {
                    // status and the pager page both move to 1 before updateTabs runs, and
                    // forMyself is set to false afterwards.
                    status = 1
                    binding?.vPagerGiftCard?.currentItem = 1
                    updateTabs()
                    sharedViewModel.forMyself = false
                }
            }

            9 -> {
                (target as ActivationFragment).apply {
                    // Returns early unless the confirm button reports loading as false and the pin
                    // has exactly 5 characters. A null binding makes loading null and the text
                    // "null", so it also returns. A 4-digit pin also stops here.
                    if (binding?.btnConfirm?.loading != false || binding?.pinView?.text.toString().length != 5)
                        return
                    reportBooleanEvent("sign_up_next")
                    viewModel.verifyActivationCode(
                        binding?.pinView?.text.toString(),
                        navArgs.phoneNumber
                    )
                    // Loading starts after the request is sent, and while it shows, the check
                    // above turns later clicks away.
                    binding?.btnConfirm?.showLoading()
                }
            }

            10 -> {
                (target as ActivationGiftCodeFragment).apply {
                    ViewUtils2.hideKeyboard(this)
                    activity?.onBackPressed()
                }
            }

            11 -> {
                (target as NearYouMerchantListFragment).activity?.onBackPressed()
            }

            else -> {
                // Any type other than 0 to 11 casts target to b and hands it, with the clicked
                // view, to b.k.
                b.k(target as b, view)
            }
        }
    }
}
