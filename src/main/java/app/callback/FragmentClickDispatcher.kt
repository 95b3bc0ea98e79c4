/*
 * Routes clicks from many unrelated screens through one listener. Each instance pairs a target
 * object with an integer globalId, and onClick casts the target to the type that id expects before
 * acting on it. Branches close the screen, fire a stored callback, or check input and hand it to
 * the screen's view model while a loading state is shown. The cast happens only when the click
 * arrives, so id and target must be paired correctly at construction; a mismatch throws
 * ClassCastException on click. Any id outside 0 to 15 falls to the MerchantListFragment branch.
 */
package app.callback

import android.view.View
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import app.format.AppUtils
import app.ui.util.ViewUtils2
import app.validation.InputValidator
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarAlarm
import com.norvivel.tara.features.accountSelector.ui.AccountSelectorBottomSheet
import com.norvivel.tara.features.auth.takePicture.newDesign.IdCardBackPreviewFragment
import com.norvivel.tara.features.bnplSpec.SpecInstallmentFragment
import com.norvivel.tara.features.cashOut.CashOutSheet
import com.norvivel.tara.features.club.CustomerClubRewardBottomSheet
import com.norvivel.tara.features.creditSharing.AddAccountBottomSheet
import com.norvivel.tara.features.giftCard.GiftCardHistoryFragment
import com.norvivel.tara.features.loan.b2c.info.LoanFatherNameFragment
import com.norvivel.tara.features.loan.b2c.info.LoanUserSignatureFragment
import com.norvivel.tara.features.loan.b2c.warranty.check.PostalAddressFragment
import com.norvivel.tara.features.login.LoginFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterMerchantDetailsSheet
import com.norvivel.tara.features.merchants.redesign.map.MerchantListFragment
import com.norvivel.tara.features.preLogin.adapter.PreLoginTopStoresSectionAdapter
import com.norvivel.tara.features.videoCapture.VideoCaptureFragment

// Shared click listener: globalId selects the action, target is the screen or view it acts on.
class FragmentClickDispatcher(val target: Any, val globalId: Int) : View.OnClickListener {
    /**
     * The clicked view is never read; behaviour depends only on globalId and target.
     */
    override fun onClick(v: View?) {
        when(globalId){
            12 ->{
                val model = target as AccountSelectorBottomSheet

                    // The confirm button is disabled before the result is posted, so a second tap
                    // cannot send the selected account again; setBackStackData stores it under the
                    // RESULT_FROM_ACCOUNT_SELECTOR key.
                    model.binding!!.buttonConfirm.isEnabled = false
                    model.viewModel
                        .selectedAccountForPayment.let { item ->
                        with(model) { setBackStackData("RESULT_FROM_ACCOUNT_SELECTOR", item, true) }
                    }

            }
            11 ->{
                val model = target as LoginFragment

                    // activity is null once the fragment is detached, and then the safe call makes
                    // the click do nothing.
                    model.activity?.onBackPressed()

            }
            10->{
                val model = target as VideoCaptureFragment
                // The delete path runs only when the progress value equals exactly 15.0f; any
                // other value, or a missing binding, leaves everything untouched.
                val dur: Boolean? = model.binding?.progress?.progress.let { it == 15.0f }
                if (dur == true) {
                    reportBooleanEvent("profile_profile_step3_verificationVideo_delete_video_button")
                    // Stopping and dropping the recording, then clearing outputFile and the step-2
                    // upload list, resets capture so the IDLE state has no stale file or upload
                    // body left.
                    model.currentRecording?.apply {
                        stop()
                        model.currentRecording = null
                    }
                    model.outputFile = null
                    model.updateUiState(VideoCaptureFragment.UiState.IDLE)
                    model.viewModel.uploadFileStep2BodyList.clear()
                }
            }
            9 -> {
                val model = target as GiftCardHistoryFragment
                    // Status 0 goes with page 1; updateTabs restyles the tabs from the page.
                    model.status = 0
                    model.binding?.vPagerGiftCardHistory?.setCurrentItem(1)
                    model.updateTabs()
            }
            6 ->{
                val model = target as PreLoginTopStoresSectionAdapter.TopStoreViewHolder
                // The holder only forwards the click to the listener it was given.
                model.itemClickListener.invoke()
            }
            5 ->{
                val model = target as LoanUserSignatureFragment

                    // The keyboard is hidden before going back so it does not stay open over the
                    // previous screen.
                    ViewUtils2.hideKeyboard(model)
                    model.activity?.onBackPressed()

            }
            4 -> {
                val model = target as LoanFatherNameFragment

                    ViewUtils2.hideKeyboard(model)
                    model.activity?.onBackPressed()

            }
            3 ->{
                val model = target as AddAccountBottomSheet
                reportBooleanEvent("home_account_share_adduser_share_edit_button")

                    model.showConfirmStep("",false)
            }
            2 -> {
                val model = target as CustomerClubRewardBottomSheet
                // While the confirm button shows its loading state the click is ignored, so a
                // transfer already in flight is not requested twice; showLoading at the end of the
                // branch arms this guard.
                if (!model.binding!!.tvConfirm.isLoading()) {
                    // Each field is read from args.data through a safe call, so when data is null
                    // all seven values passed are null.
                    model.viewModel.customerClubTransfer(
                        model.args.data?.eventDescription,
                        model.args.data?.eventId,
                        model.args.data?.eventTypeId,
                        model.args.data?.eventLabel,
                        model.args.data?.eventTypeTitle,
                        model.args.data?.eventTitle,
                        model.args.data?.endTime
                    )
                    reportBooleanEvent("home_taraland_selectForPurchase_purchase_button")
                    model.binding!!.tvConfirm.showLoading()
                }

            }
            7->{
                val model = target as ToolbarAlarm
                // buttonClickListener is force-unwrapped, so a click before a listener is set
                // throws NullPointerException.
                model.buttonClickListener!!.onRemindMeLaterClick()
            }
            8 ->{

                val model = target as PostalAddressFragment
                    ViewUtils2.hideKeyboard(model)
                    model.activity?.onBackPressed()

            }
           1 ->{
                val model = target as CashOutSheet
            // The loading check blocks a second submission while a cash-out request is pending.
            if (!model.binding!!.layoutCashOutStep2.btnCashOut.isLoading()) {
                    ViewUtils2.hideKeyboard(model)

                    reportBooleanEvent("home_account_cash_out_complete_amount_and_ibn_cashout_button")

                    // amount is stored in formatted form before any check, so it is overwritten
                    // even when validation then fails.
                    model.amount = AppUtils.formatRial(model.binding!!.layoutCashOutStep2.etCashoutAmount.text)
                    // Checks run in order and stop at the first failure: empty amount, above
                    // maxCashOut, below minCashOut; only a passing amount reaches the IBAN checks.
                    // For example, with maxCashOut 5000000, an amount parsed as 6000000 shows the
                    // max error with the formatted 5000000 and the IBAN field is not read.
                    when {
                        model.binding!!.layoutCashOutStep2.etCashoutAmount.text.isEmpty() -> {
                            // The number-to-words text is hidden so it does not show alongside the
                            // error.
                            ViewUtils2.hideView(model.binding!!.layoutCashOutStep2.tvNumberToWord)
                            model.binding!!.layoutCashOutStep2.etCashoutAmount.setError(model.getString(R.string.error_empty_amount))
                        }
                        InputValidator.toAmount(model.binding!!.layoutCashOutStep2.etCashoutAmount.text) > model.maxCashOut -> {
                            ViewUtils2.hideView(model.binding!!.layoutCashOutStep2.tvNumberToWord)
                            model.binding!!.layoutCashOutStep2.etCashoutAmount.setError(model.getString(
                                R.string.error_max_cashout_amount,
                                AppUtils.formatRial(model.maxCashOut.toString())
                            ))
                        }
                        InputValidator.toAmount(model.binding!!.layoutCashOutStep2.etCashoutAmount.text) < model.minCashOut -> {
                            ViewUtils2.hideView(model.binding!!.layoutCashOutStep2.tvNumberToWord)
                            model.binding!!.layoutCashOutStep2.etCashoutAmount.setError(model.getString(
                                R.string.error_min_cashout_amount,
                                AppUtils.formatRial(model.minCashOut.toString())
                            ))
                        }
                        else -> {
                            // Clearing the amount error here means a later IBAN error leaves only
                            // the IBAN field marked.
                            model.binding!!.layoutCashOutStep2.etCashoutAmount.removeError()
                            model.iban = model.binding!!.layoutCashOutStep2.etIban.text
                            // IBAN checks also stop at the first failure: empty text, then a
                            // length other than exactly 24 characters, then
                            // InputValidator.isInvalidIban; a 23-character entry gets the invalid
                            // IBAN error without reaching the validator.
                            when {
                                model.binding!!.layoutCashOutStep2.etIban.text.isEmpty() -> {
                                    model.binding!!.layoutCashOutStep2.etIban.setError(model.getString(R.string.error_empty_iban))
                                }
                                model.binding!!.layoutCashOutStep2.etIban.text.length != 24 -> {
                                    model.binding!!.layoutCashOutStep2.etIban.setError(model.getString(R.string.error_invalid_iban))
                                }
                                InputValidator.isInvalidIban(model.binding!!.layoutCashOutStep2.etIban.text) -> {
                                    model.binding!!.layoutCashOutStep2.etIban.setError(model.getString(R.string.error_invalid_iban))
                                }
                                else -> {
                                    model.binding!!.layoutCashOutStep2.etIban.removeError()
                                    // Inputs are disabled before cashOut is called and the button
                                    // then shows loading, so the sent values cannot be edited or
                                    // resubmitted while the request runs.
                                    model.setInputsEnabled(false)
                                    model.viewModel.cashOut(
                                        model.navArgs.accountNumber,
                                        model.amount,
                                        model.iban,
                                        model.dateOfBirth,
                                        model.nationalCode,
                                    )
                                    model.binding!!.layoutCashOutStep2.btnCashOut.showLoading()
                                }
                            }
                        }
                    }
                }
            }
            15 ->{
                val button = target as IdCardBackPreviewFragment
                // With inclusive set to true, the back stack is popped up to and including the
                // navigation_peyment_fasters destination.
                button?.findNavController()?.popBackStack(R.id.navigation_peyment_fasters,true)
            }
            14 -> {
                val model = target as ShoppingCenterMerchantDetailsSheet
                model.dismiss()

            }
            13->{

                // Generic types are erased at runtime, so this cast checks only that target is a
                // Function0, not its return type.
                val model = target as Function0<Unit>

                    model.invoke()

            }
            0->{

                val model = target as SpecInstallmentFragment

                    // The click only asks the view model to empty its unpaid installments; no
                    // navigation happens here.
                    model.viewModel.emptyUnpaidInstallment()

            }
            else -> {
                // Every id without its own branch lands here, so a target of any other type throws
                // ClassCastException.
                val model = target as MerchantListFragment

                    model.activity?.onBackPressed()
            }
        }
    }
}
