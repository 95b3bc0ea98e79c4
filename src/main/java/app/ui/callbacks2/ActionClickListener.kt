/*
 * Dispatches a click to one of many actions chosen by clickId, each casting target to the type
 * that id expects, so a mismatched pair throws ClassCastException only when clicked. Most branches
 * close or pop screens, some report an analytics event first, and a few start a request, share
 * text or validate input. Any id outside 0..19, negatives included, reaches the last branch and
 * dismisses a DirectDebitResultBottomSheet.
 */
package app.ui.callbacks2

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import app.validation.InputValidator
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.search.SearchView
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.extentions.ValidationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.bnpl.BnplMultiPayRequestDto
import com.norvivel.tara.features.auth.waiting.FragmentWaitingAuth
import com.norvivel.tara.features.bnpl.BnplGiftBottomSheet
import com.norvivel.tara.features.bnpl.directDebit.sheets.DirectDebitResultBottomSheet
import com.norvivel.tara.features.bnpl.scoring.FragmentWaitingICS
import com.norvivel.tara.features.bnplSpec.BatchPayInstallmentSpecFragment
import com.norvivel.tara.features.city.CitySelectorDialog
import com.norvivel.tara.features.creditSharing.DeleteAccountBottomSheet
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView
import com.norvivel.tara.features.loan.crypto.LoanCryptoHistoryFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsFragment
import com.norvivel.tara.features.preLogin.adapter.PreLoginProductsAdapter
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCalculatorFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryShareOptionsSheet
import com.norvivel.tara.features.transfer.CreditTransferBottomSheet
import com.norvivel.tara.features.userScoring.otp.ScoringOtpFragment

class ActionClickListener(val target: Any, val clickId: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickId) {
            0 -> {
                // Pops back to the auth dashboard destination, that entry included, then sends a
                // back press to the host activity; activity is null once the fragment is detached,
                // so the back press is then skipped.
                val fragment = (target as FragmentWaitingICS)
                fragment.findNavController()
                    .popBackStack(R.id.nav_fragment_auth_dashboard, true)
                fragment.activity?.onBackPressed()
            }
            1 -> {
                val fragment = (target as BatchPayInstallmentSpecFragment)
                val args = fragment.selectedInstallmentIds
                // Acts only while the current destination label is this fragment's; the !! throws
                // if the label is null, and the cast needs the host to be MainActivity.
                if ((fragment.activity as MainActivity).currentDestinationLabel!! == "BatchPayInstallmentSpecFragment") {
                    // A loading pay button or a missing binding makes the click a no-op, so
                    // repeated taps don't send a second request.
                    if (fragment.binding?.buttonPay?.loading == false) {
                        reportBooleanEvent("installments_tab_showall_installments_pay_button")
                        // With installments selected, it shows loading and pays them together with
                        // selectedInstallmentId; with none selected, it opens the
                        // manage-installments screen instead.
                        if (args.isNotEmpty()) {
                            fragment.binding?.buttonPay?.showLoading()
                            fragment.viewModel.payMultipleInstallments(
                                BnplMultiPayRequestDto(args, fragment.selectedInstallmentId)
                            )
                        } else if ((fragment.activity as MainActivity).currentDestinationLabel!! == "BatchPayInstallmentSpecFragment") {
                            fragment.findNavController().navigate(R.id.manageInstallmentFragment)
                        }
                    }
                }
            }
            2 -> (target as CitySelectorDialog).dismiss()
            3 -> (target as DeleteAccountBottomSheet).dismiss()
            4 -> {
                val holder = (target as PreLoginProductsAdapter.ProductViewHolder)
                holder.itemClickListener.invoke()
            }
            5 -> {
                val dialog = (target as SingleButtonDialog)
                dialog.buttonClickListener.invoke(dialog)
            }
            6 -> {
                // Clears the contact field, then calls showContactError with an empty message and
                // false; binding!! throws if the view is already gone.
                val sheet = (target as CreditTransferBottomSheet).apply {
                    binding!!.run {
                        contactsInput.etInput.text?.clear()
                    }
                }
                sheet.showContactError("", false)
            }
            7 -> (target as LoanCryptoHistoryFragment).activity?.onBackPressed()
            8 -> (target as ScoringOtpFragment).apply {
                reportBooleanEvent("home_accounts_bnpl_credit_request_validationStep_icsCode_request_back_button")
                activity?.onBackPressed()
            }
            // ExoPlayer's audio-track "auto" row and Material's dropdown end icon are their private
            // or package-private members; the libraries run their own.
            9 -> Unit
            10 -> {
                val searchView = target as SearchView
                if (!searchView.currentTransitionState.equals(SearchView.TransitionState.HIDDEN)
                    && !searchView.currentTransitionState.equals(SearchView.TransitionState.HIDING)
                ) {
                    // hide() runs the animation helper's hide (after the same state check).
                    searchView.hide()
                }
            }
            // Id 11, like 9, does nothing here.
            11 -> Unit
            // Passes the request button's current label text to onBNPLRequestClick; when that
            // callback is null, nothing runs.
            12 -> (target as AccountCardComponentView).let { it.onBNPLRequestClick?.invoke(it.layoutRequestBnplBinding.btnGetCredit.getText().toString()) }
            // Forwards the click, with the clicked view, to a static method on target's own class.
            13 -> im.crisp.client.internal.t.a_2.c(target as im.crisp.client.internal.t.a_2, view)
            14 -> im.crisp.client.internal.u.b.l(target as im.crisp.client.internal.u.b, view)
            // Sends a back press, then pops the register, buy-card and sign-in destinations, each
            // inclusive, then sends a second back press; each popBackStack acts only if that
            // destination is still on the stack.
            15 -> (target as FragmentWaitingAuth).apply {
                activity?.onBackPressed()
                findNavController().popBackStack(R.id.nav_fragment_auth_register, true)
                findNavController().popBackStack(R.id.nav_fragment_buy_card, true)
                findNavController().popBackStack(R.id.signInFragment, true)
                activity?.onBackPressed()
            }
            16 -> (target as GoldCalculatorFragment).activity?.onBackPressed()
            17 -> (target as FilteringAcceptorsFragment).apply {
                // Calls dismissListener before dismiss, so the listener runs while the sheet is
                // still shown.
                dismissListener.invoke()
                dismiss()
            }
            18 -> (target as GoldDeliveryShareOptionsSheet).apply {
                val item = navArgs.receipt
                val context = requireContext()
                // Builds a plain-text body from the receipt's status, asset title, count, address,
                // delivery time and request time, with a fixed link at the end, and offers it
                // through a system chooser with an empty title.
                val shareBody = "نمونه - درخواست تحویل طلا\n وضعیت : ${item.status} \n دارایی : ${item.assetTitle} \n تعداد : ${item.count} عدد \n آدرس تحویل : ${item.address} \n زمان تحویل : ${item.deliveryDate} \n زمان ثبت درخواست : ${item.requestDateTime} \nhttps://app.example/"
                val sharingIntent = Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.type = "text/plain";
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                context.startActivity(Intent.createChooser(sharingIntent, ""));
            }
            19 -> (target as BnplGiftBottomSheet).apply {
                // Reads the typed number into mobile; invalid input only turns the error state on,
                // and no request is sent.
                mobile = binding!!.contactsInput.etInput.text.toString()
                if (InputValidator.isValid(mobile, ValidationType.PHONE)) {
                    // Keep the last ten digits and prefix them with a leading zero
                    mobile = "0${mobile.substring(mobile.length - 10, mobile.length)}"

                    setErrorState(false)
                    // As with the pay button, a loading gift button blocks a second addAccounts
                    // call; the event is reported and the request sent with the remaining
                    // invitation count before loading is shown.
                    if (!binding!!.btnGift.loading) {
                        reportBooleanEvent("home_inviteAnimation_inviteDialog_Sendinvitation_button")
                        viewModel.addAccounts(mobile, args.bnplRemainedInvitationCount)
                        binding!!.btnGift.showLoading()
                    }
                } else {
                    setErrorState(true)
                }
            }
            else -> (target as DirectDebitResultBottomSheet).dismiss()
        }
    }
}
