/*
 * A single click listener for many screens and sheets: the integer type code chooses a branch, and
 * that branch casts target to the class it expects. Each branch then goes back, dismisses,
 * navigates or changes the screen's state. The caller must pair each code with the matching target
 * class, or the click throws ClassCastException. Codes 0 to 20 have their own branches, and every
 * other code falls to the else branch, which treats target as NoSelectInstallmentBottomSheet. The
 * file-level suppression lets this file use declarations the compiler would normally report as not
 * visible from here.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.callback

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import app.login.listeners.LoginToReferralSheetDirections
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.base.BaseUiFragment
import com.norvivel.tara.features.accountSelector.ui.AccountSelectorBottomSheet
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillFragment
import com.norvivel.tara.features.bnpl.BnplInstallmentDetailsFragment
import com.norvivel.tara.features.bnpl.payment.NoSelectInstallmentBottomSheet
import com.norvivel.tara.features.bnplSpec.BnplSpecInstallmentDetailsFragment
import com.norvivel.tara.features.bnplSpec.SpecInstallmentFragment
import com.norvivel.tara.features.club.CustomerClubRewardBottomSheet
import com.norvivel.tara.features.giftCard.GiftCardHistoryFragment
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.InstallmentsDetailFragment
import com.norvivel.tara.features.loan.b2c.cheque.ShiriFragment
import com.norvivel.tara.features.loan.b2c.city.LoanCitySelectorDialog
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundTermsConditionDialog
import com.norvivel.tara.features.login.LoginFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.AcceptorListingFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.tags.MoreTagFragment
import com.norvivel.tara.features.service.update.AlertUpdateBottomSheet
import com.norvivel.tara.features.userScoring.questions.QuestionsFragment
import com.norvivel.tara.features.videoCapture.VideoCaptureFragment

/**
 * target is held strongly for as long as this listener lives, so the screen stays reachable while
 * the view holding the listener exists.
 */
class FragmentClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (target as BnplSpecInstallmentDetailsFragment)
                    .activity?.onBackPressed()
            }

            // findNavController on a fragment throws if the fragment is not hosted in a
            // NavHostFragment, so this needs the screen to be attached.
            1 -> {
                (target as SpecInstallmentFragment)
                    .findNavController()
                    .navigate(R.id.action_specInstallmentFragment_to_BNPLFinanceFragment)
            }

            2 -> {
                (target as AlertUpdateBottomSheet)
                    .dismiss()
            }

            // With inclusive set to true, idCardPictureFrontFragment is popped along with
            // everything above it. If that destination is not on the back stack, nothing is
            // popped.
            3 -> {
                (target as ShiriFragment)
                    .findNavController()
                    .popBackStack(R.id.idCardPictureFrontFragment, true)
            }

            4 -> {
                (target as LoanCitySelectorDialog)
                    .dismiss()
            }

            5 -> {
                val fragment = target as CustomerClubRewardBottomSheet

                // The result goes back to the previous destination by writing loyaltyPoint into
                // its SavedStateHandle, where that screen can observe it, before navigating up.
                val previousBackStackEntry = fragment.findNavController().previousBackStackEntry
                if (previousBackStackEntry != null) {
                    previousBackStackEntry.savedStateHandle.set("loyaltyPoint", "ok")
                    fragment.findNavController().navigateUp()
                }
                // Runs whether or not a previous entry existed, so the sheet closes even when no
                // result could be delivered.
                fragment.dismiss()
            }

            6 -> {
                (target as FixedIncomeFundTermsConditionDialog)
                    .dismiss()
            }

            7 -> {
                val fragment = target as GiftCardHistoryFragment
                // Status 1 goes with page 0; updateTabs restyles the tabs from the page.
                fragment.status = 1

                // If binding is null because the view is gone, the page change is skipped, but
                // status and updateTabs still run.
                fragment.binding?.vPagerGiftCardHistory?.currentItem = 0
                fragment.updateTabs()
            }

            8 -> {
                (target as QuestionsFragment)
                    .activity?.onBackPressed()
            }

            9 -> {
                val fragment = target as VideoCaptureFragment

                // The event is logged before going back, so it is recorded even if the activity
                // finishes.
                reportBooleanEvent("profile_profile_step3_verificationVideo_record_video_back_button")
                fragment.activity?.onBackPressed()
            }

            10 -> {
                val fragment = target as LoginFragment
                // The code typed so far on the login screen becomes the referral sheet's
                // navigation argument.
                val referralCode = fragment.viewModel.referralCodeInput

                // This uses the root view's NavController; when binding is null, the navigation is
                // skipped without error.
                fragment.binding?.root?.findNavController()?.navigate(
                    LoginToReferralSheetDirections(referralCode)
                )
            }

            11 -> {
                (target as AccountSelectorBottomSheet)
                    .dismiss()
            }

            // Material's password-toggle end icon: its delegate is package-private in the library,
            // which runs this toggle itself.
            12 -> Unit

            // The retry callback runs only if one has been assigned; a null callback makes the
            // click do nothing.
            13 -> {
                (target as AccountCardComponentView)
                    .onRetryClick
                    ?.invoke()
            }

            14 -> {
                (target as AcceptorListingFragment)
                    .activity?.onBackPressed()
            }

            15 -> {
                (target as MoreTagFragment)
                    .activity?.onBackPressed()
            }

            // The class is generic, so any subclass of the base bottom sheet can use this code.
            16 -> {
                (target as BaseBottomSheetDialogFragment<*, *>)
                    .dismiss()
            }

            // requireActivity throws when the fragment is detached, whereas the activity?.
            // branches simply do nothing in that case.
            17 -> {
                (target as BaseUiFragment<*>)
                    .requireActivity()
                    .onBackPressedDispatcher
                    .onBackPressed()
            }

            18 -> {
                (target as InstallmentsDetailFragment)
                    .activity?.onBackPressed()
            }

            19 -> {
                val fragment = target as FavoriteBillFragment
                // Each click flips isPending, so the same button alternates between entering and
                // confirming delete mode and its text is swapped to match.
                if (fragment.isPending) {
                    // deletion mode

                    reportBooleanEvent("home_account_topupSimcardAndInternet_latest_transactions_delete_confirm_button")

                    with(fragment) {
                        isPending = false
                        binding?.actionEdit?.text = getString(R.string.edit_item)

                        // Leaving delete mode clears every item's isRemoving flag so no row stays
                        // marked, then redraws the whole list.
                        favoriteBillAdapter.apply {
                            shouldShowRemove = false
                            data.forEach {
                                it.isRemoving = false
                            }
                            notifyDataSetChanged()
                        }
                    }
                } else {
                    // normal mode

                    reportBooleanEvent("home_account_topupSimcardAndInternet_latest_transactions_edit_button")

                    with(fragment) {
                        isPending = true
                        binding?.actionEdit?.text = getString(R.string.i_can_do)
                        // Entering delete mode only shows the remove controls and leaves the
                        // items' isRemoving flags as they are.
                        favoriteBillAdapter.apply {
                            shouldShowRemove = true
                            notifyDataSetChanged()
                        }
                    }
                }
            }

            20 -> {
                (target as BnplInstallmentDetailsFragment)
                    .activity?.onBackPressed()
            }

            else -> {
                (target as NoSelectInstallmentBottomSheet)
                    .dismiss()
            }
        }
    }
}
