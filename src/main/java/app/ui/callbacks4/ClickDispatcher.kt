/*
 * Routes clicks from many unrelated screens, sheets, views and holders through one
 * View.OnClickListener. The integer type chosen at construction decides how the Any target is cast
 * and which action runs, so each listener instance serves one button on one kind of target.
 * Actions include closing screens, toggling edit and video modes, validating and normalizing
 * input, navigating, and building share intents or launching PaymentLauncher flows from receipt
 * data. The target and type are fixed for the listener's lifetime, and the only state touched is
 * the target's own fields and view models.
 */
package app.ui.callbacks4

import android.content.Intent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import app.date.CacheUtil
import app.format.AppUtils
import app.nav.directdebit.PermissionDirectDebitDetailsDirections
import app.ui.util.hideKeyboard
import app.ui.util.showKeyboard
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.extentions.ValidationType
import com.norvivel.tara.data.bnpl.BnplMultiPayRequestDto
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.features.appUpdate.AppUpdateBottomSheet
import com.norvivel.tara.features.auth.city.ProvinceCityHubFragment
import com.norvivel.tara.features.bnpl.BnplGiftBottomSheet
import com.norvivel.tara.features.bnpl.InstallmentFragment
import com.norvivel.tara.features.bnpl.payment.BatchPayInstallmentFragment
import com.norvivel.tara.features.cashOut.CashOutSheet
import com.norvivel.tara.features.creditSharing.AddAccountBottomSheet
import com.norvivel.tara.features.directDebit.PermissionDirectDebitDetailsFragment
import com.norvivel.tara.features.discount.discountCodeList.active.moreDestination.DiscountMoreDestinationFragment
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView
import com.norvivel.tara.features.inAppMessaging.InAppMessagingFragment
import com.norvivel.tara.features.loan.crypto.LoanCryptoTermsDialog
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.preLogin.adapter.PreLoginStartUsingTaraViewHolder
import com.norvivel.tara.features.profile.LogoutBottomSheet
import com.norvivel.tara.features.service.kindness.NationalCodeFragment
import com.norvivel.tara.features.service.loan.CancelLoanRequestBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldIpgBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.ShowAllRecentActivityFragment
import com.norvivel.tara.features.service.pensionFund.PensionFundNationalCodeFragment
import com.norvivel.tara.features.share.ShareOptionsSheet
import com.norvivel.tara.features.topUp.TopUpLandingFragment
import com.norvivel.tara.features.transfer.CreditTransferBottomSheet
import com.norvivel.tara.features.userScoring.otp.ScoringOtpFragment
import com.norvivel.tara.features.videoCapture.VideoCaptureFragment
import com.norvivel.tara.appUtilities.util.ui.dialogs.TwoButtonDialog
import im.crisp.client.internal.u.b
import app.payment.PaymentLauncher
import app.validation.InputValidator

/**
 * Shared click listener: [type] selects the action and [target] is the screen,
 * sheet, view or holder the action works on.
 */
class ClickDispatcher(private val target: Any, private val type: Int) : View.OnClickListener {

    /**
     * Only the branch for the stored type runs. Each branch casts target to one class, so a
     * listener built with a type whose target has a different class throws ClassCastException on
     * click. Types 0 through 24 each have their own branch, and any other value falls to else,
     * which expects a BatchPayInstallmentFragment.
     */
    override fun onClick(view: View) {
        when (type) {
            // Types 0, 14 and 18 do the same thing on different fragments: they hide the soft
            // keyboard first and then send a back press to the hosting activity, if there is one.
            0 -> {
                (target as PensionFundNationalCodeFragment).run {
                    hideKeyboard()
                    activity?.onBackPressed()
                }
            }

            // Type 1 shares or launches a receipt, depending on receiptType from the sheet's
            // navigation arguments.
            1 -> {
                val receiptType = (target as ShareOptionsSheet).navArgs.receiptType
                val receiptViewModel = (target as ShareOptionsSheet).viewModel

                // Receipt types with no branch here fall to the empty else, so the click does
                // nothing for them.
                when (receiptType) {
                    ReceiptType.IPG -> {
                        // The four text-sharing branches (IPG, TRANSFER, TRANSACTION_DETAILS,
                        // BNPL) follow the same pattern. They format amount and date, join them
                        // with fixed text into one string, and hand it to an ACTION_SEND chooser.
                        val context = target.requireContext()
                        val amount = target.navArgs.receiptData.amount
                        val date = target.navArgs.receiptData.date
                        val refNum = target.navArgs.receiptData.referenceNumber
                        val amountText = AppUtils.formatAmount(amount.toString())
                        // When date is null, dateText is null, and the Kotlin string template
                        // writes the literal text "null" into the shared message.
                        val dateText = if (date != null) CacheUtil.formatTimestamp(date, true) else null
                        val shareTextIpg =
                            "\u0646\u0645\u0648\u0646\u0647\n \u0634\u0627\u0631\u0698 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f\n \u0645\u0628\u0644\u063a : $amountText" +
                                " \n \u062a\u0627\u0631\u06cc\u062e  \u0648  \u0632\u0645\u0627\u0646 : $dateText" +
                                " \n \u0634\u0645\u0627\u0631\u0647 \u0645\u0631\u062c\u0639 : $refNum \nwallet.example"
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(
                            Intent.EXTRA_TEXT, shareTextIpg
                        )
                        // The chooser lets the user pick any app that accepts text/plain, and it
                        // is given an empty title.
                        context.startActivity(Intent.createChooser(intent, ""))
                    }

                    ReceiptType.TOP_UP -> {
                        // The `!!` throws if referenceNumber is null. A non-empty reference number
                        // selects the call with isCancelled = true and traceNumber as refNum. An
                        // empty one selects isCancelled = false with paymentStatus as refNum. In
                        // both calls, referenceNumber fills the date parameter.
                        if ((target.navArgs.receiptData.referenceNumber!!.length) > 0) {
                            PaymentLauncher.launchTopUp(
                                context = target.requireContext(),
                                amount = target.navArgs.receiptData.amount,
                                receiver = target.navArgs.receiptData.receiver,
                                date = target.navArgs.receiptData.referenceNumber,
                                refNum = target.navArgs.receiptData.traceNumber,
                                isCancelled = true
                            )
                        } else {
                            PaymentLauncher.launchTopUp(
                                context = target.requireContext(),
                                amount = target.navArgs.receiptData.amount,
                                receiver = target.navArgs.receiptData.receiver,
                                date = target.navArgs.receiptData.referenceNumber,
                                refNum = target.navArgs.receiptData.paymentStatus,
                                isCancelled = false
                            )
                        }
                    }

                    ReceiptType.PACKAGE -> {
                        // Same split as TOP_UP, but with no amount. The isCancelled = true call
                        // also passes accountTitle as accountName, and the other call passes an
                        // empty name.
                        if ((target.navArgs.receiptData.referenceNumber!!.length) > 0) {
                            PaymentLauncher.launchPackage(
                                context = target.requireContext(),
                                receiver = target.navArgs.receiptData.receiver,
                                date = target.navArgs.receiptData.referenceNumber,
                                refNum = target.navArgs.receiptData.traceNumber,
                                isCancelled = true,
                                accountName = target.navArgs.receiptData.accountTitle
                            )
                        } else {
                            PaymentLauncher.launchPackage(
                                context = target.requireContext(),
                                receiver = target.navArgs.receiptData.receiver,
                                date = target.navArgs.receiptData.referenceNumber,
                                refNum = target.navArgs.receiptData.paymentStatus,
                                isCancelled = false,
                                accountName = ""
                            )
                        }
                    }

                    ReceiptType.VOUCHER_AMOUNT -> {
                        // Same split as TOP_UP, with receiver passed as merchantTitle.
                        if ((target.navArgs.receiptData.referenceNumber!!.length) > 0) {
                            PaymentLauncher.launchVoucher(
                                context = target.requireContext(),
                                amount = target.navArgs.receiptData.amount,
                                merchantTitle = target.navArgs.receiptData.receiver,
                                date = target.navArgs.receiptData.referenceNumber,
                                refNum = target.navArgs.receiptData.traceNumber,
                                isCancelled = true
                            )
                        } else {
                            PaymentLauncher.launchVoucher(
                                context = target.requireContext(),
                                amount = target.navArgs.receiptData.amount,
                                merchantTitle = target.navArgs.receiptData.receiver,
                                date = target.navArgs.receiptData.referenceNumber,
                                refNum = target.navArgs.receiptData.paymentStatus,
                                isCancelled = false
                            )

                        }
                    }

                    ReceiptType.BILL -> {
                        // Both calls differ only in isCancelled. merchantTitle comes from the view
                        // model's dateTime rather than from receiptData, and no refNum is passed.
                        if ((target.navArgs.receiptData.referenceNumber!!.length) > 0) {
                            PaymentLauncher.launchBill(
                                context = target.requireContext(),
                                amount = target.navArgs.receiptData.amount,
                                merchantTitle = receiptViewModel.dateTime,
                                date = target.navArgs.receiptData.referenceNumber,
                                isCancelled = true
                            )
                        } else {
                            PaymentLauncher.launchBill(
                                context = target.requireContext(),
                                amount = target.navArgs.receiptData.amount,
                                merchantTitle = receiptViewModel.dateTime,
                                date = target.navArgs.receiptData.referenceNumber,
                                isCancelled = false
                            )
                        }
                    }

                    ReceiptType.TRANSFER -> {
                        // Inside run, requireContext and navArgs resolve on the sheet.
                        // requireContext throws if the sheet is no longer attached.
                        target.run {
                            val context = requireContext()
                            val receiver = navArgs.receiptData.receiver
                            val amount = navArgs.receiptData.amount
                            val date = navArgs.receiptData.date
                            val reference = navArgs.receiptData.referenceNumber
                            val amountText = AppUtils.formatAmount(amount.toString())
                            val dateText = if (date != null) CacheUtil.formatTimestamp(date, true) else null
                            // The receiver value is interpolated directly into the message, and
                            // dateText may appear as "null" when the date is missing.
                            val shareText =
                                "\u0646\u0645\u0648\u0646\u0647\n\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0628\u0647 \u062d\u0633\u0627\u0628$receiver" +
                                    " \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f. \n \u0645\u0628\u0644\u063a : $amountText" +
                                    " \n \u062a\u0627\u0631\u06cc\u062e  \u0648  \u0632\u0645\u0627\u0646 : $dateText" +
                                    " \n \u0634\u0645\u0627\u0631\u0647 \u0645\u0631\u062c\u0639 : $reference \nwallet.example"

                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            intent.putExtra(Intent.EXTRA_TEXT, shareText)
                            context.startActivity(Intent.createChooser(intent, ""))
                        }
                    }

                    ReceiptType.TRANSACTION_DETAILS -> {
                        target.run {
                            val context = requireContext()
                            val merchant = navArgs.receiptData.merchantTitle
                            val amount = navArgs.receiptData.amount
                            val date = navArgs.receiptData.date
                            val account = navArgs.receiptData.accountTitle
                            val refNum = navArgs.receiptData.referenceNumber
                            val amountText = AppUtils.formatAmount(amount.toString())
                            val dateText = if (date != null) CacheUtil.formatTimestamp(date, true) else null
                            val shareText =
                                "\u0646\u0645\u0648\u0646\u0647\n\u062e\u0631\u06cc\u062f \u0627\u0632 $merchant" +
                                    " \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f. \n\u0645\u0628\u0644\u063a : $amountText" +
                                    " \n \u062a\u0627\u0631\u06cc\u062e  \u0648  \u0632\u0645\u0627\u0646 : $dateText" +
                                    " \n \u062d\u0633\u0627\u0628 : $account" +
                                    " \n \u0634\u0645\u0627\u0631\u0647 \u0645\u0631\u062c\u0639 : $refNum \nwallet.example"

                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            intent.putExtra(Intent.EXTRA_TEXT, shareText)
                            context.startActivity(Intent.createChooser(intent, ""))
                        }
                    }


                    ReceiptType.BNPL -> {
                        target.run {
                            val context = requireContext()
                            val amount = navArgs.receiptData.amount
                            val date = navArgs.receiptData.date
                            val refNum = navArgs.receiptData.referenceNumber
                            val amountText = AppUtils.formatAmount(amount.toString())
                            val dateText = if (date != null) CacheUtil.formatTimestamp(date, true) else null
                            // Apart from amount, date and reference number, this message carries
                            // only fixed text. No account or merchant field from receiptData goes
                            // into it.
                            val shareText =
                                "\u0646\u0645\u0648\u0646\u0647\n \u067e\u0631\u062f\u0627\u062e\u062a \u0642\u0633\u0637 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f\n \u0645\u0628\u0644\u063a : $amountText" +
                                    " \n \u062a\u0627\u0631\u06cc\u062e  \u0648  \u0632\u0645\u0627\u0646 : $dateText" +
                                    " \n\u0639\u0646\u0648\u0627\u0646 \u062d\u0633\u0627\u0628: \u0627\u0639\u062a\u0628\u0627\u0631 \u0646\u0645\u0648\u0646\u0647 (\u06cc\u06a9\u0628\u0627\u0631 \u0645\u0635\u0631\u0641)  \n \u0634\u0645\u0627\u0631\u0647 \u0645\u0631\u062c\u0639 : $refNum \nwallet.example"

                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            intent.putExtra(Intent.EXTRA_TEXT, shareText)
                            context.startActivity(Intent.createChooser(intent, ""))
                        }
                    }

                    else -> {
                    }
                }

            }

            2 -> {
                (target as CashOutSheet).run {
                    // The analytics event is reported before the sheet switches to step 1.
                    reportBooleanEvent("home_account_cash_out_complete_amount_and_ibn_back_button")
                    showStep(1)
                }
            }

            3 -> {
                (target as AddAccountBottomSheet).run {
                    reportBooleanEvent("home_account_share_adduser_share_button")
                    // The typed number is stored in pendingMobile before validation, so the field
                    // holds the raw input even when validation fails.
                    pendingMobile = (target.binding).contactsInput.etInput.text.toString()
                    if (InputValidator.isValid(pendingMobile, ValidationType.PHONE)) {
                        hideKeyboard()
                        setInputError(false)
                        // keep the last 10 digits and prefix them with 0
                        pendingMobile = pendingMobile.substring(pendingMobile.length - 10, pendingMobile.length)
                        pendingMobile = "0$pendingMobile"
                        // The normalized number, not the raw input, goes to the confirm step.
                        showConfirmStep(pendingMobile, true)
                    } else {
                        setInputError(true)
                    }
                }
            }

            4 -> {
                (target as TopUpLandingFragment).run {
                    // isTopUpPending is the edit-mode flag, and each click flips it. Leaving edit
                    // mode restores the edit label, hides remove controls and clears every item's
                    // isRemoving mark. Entering edit mode only relabels the button and shows the
                    // controls.
                    if (isTopUpPending) {
                        reportBooleanEvent("home_account_topupSimcardAndInternet_latest_transactions_delete_confirm_button")
                        isTopUpPending = false

                        target.binding?.actionEdit?.setText(getString(R.string.action_register_edit))
                        with(target.topUpHistoryAdapter) {
                            shouldShowRemove = false

                            data.forEach { item ->
                                item.isRemoving = false
                            }

                            // notifyDataSetChanged rebinds every row, which is how the changed
                            // shouldShowRemove and isRemoving values reach rows already on screen.
                            notifyDataSetChanged()
                        }
                    } else {
                        reportBooleanEvent("home_account_topupSimcardAndInternet_latest_transactions_edit_button")
                        isTopUpPending = true
                        target.binding?.actionEdit?.setText(getString(R.string.delete_item))
                        with(target.topUpHistoryAdapter) {
                            shouldShowRemove = true
                            notifyDataSetChanged()
                        }
                    }
                }
            }

            5 -> {
                (target as PermissionDirectDebitDetailsFragment).run {
                    // The event is reported before navigation, so it is still sent if the `!!`
                    // below throws.
                    reportBooleanEvent("profile_am_selecte_account_permission_revoke_merchant")
                    // `permissions!!` throws if the screen was opened without a permission
                    // argument. Merchant name, merchant id and account number are passed in that
                    // order to the PIN-validation destination.
                    target.findNavController().navigate(
                        PermissionDirectDebitDetailsDirections(
                            target.args.permissions!!.merchantName,
                            target.args.permissions!!.merchantId,
                            target.args.accountNumber,
                        )
                    )

                }

            }

            6 -> {
                (target as PreLoginStartUsingTaraViewHolder) .let { viewHolder ->
                    viewHolder.itemClickListener.invoke()
                }
            }

            7 -> {
                (target as LogoutBottomSheet).apply {
                    reportBooleanEvent("profile_log_out_no")
                    dismiss()
                }
            }

            8 -> {
                (target as TwoButtonDialog).onTopButtonClickListener.invoke(target)
            }

            9 -> {
                (target as DiscountMoreDestinationFragment).activity?.onBackPressed()
            }

            10 -> {
                (target as CreditTransferBottomSheet).apply {
                    reportBooleanEvent("home_account_p2p_fund_transfer_edit_button")
                    // The view model is told about the edit for the current trace first. The
                    // confirm view is then hidden with empty texts.
                    viewModel.confirmAccountToTransferEdit(trace)
                    showConfirmTransfer(false, false, "", "")
                }
            }

            11 -> {
                (target as LoanCryptoTermsDialog).dismiss()
            }

            12 -> {
                (target as ScoringOtpFragment).run {
                    // binding!! throws if the view is already destroyed. When the error message is
                    // showing, the click restores the default pin background, clears entered
                    // digits and hides the message. Otherwise nothing changes.
                    if (binding!!.pinErrorMessage.visibility == View.VISIBLE) {
                        if (binding?.pinErrorMessage?.visibility == View.VISIBLE) {
                            binding?.pinView?.setItemBackground(
                                ResourcesCompat.getDrawable(resources, R.drawable.pinview_circle,null)
                            )
                            binding?.pinView?.text?.clear()
                            binding?.pinErrorMessage?.visibility = View.GONE
                        }
                    }
                }
            }

            13 -> {
                (target as VideoCaptureFragment).run {
                    // Nothing happens until a video URI exists. After that, each click toggles
                    // play and pause. Playing reloads videoUri, starts playback, shows the pause
                    // icon and hides the mask; pausing shows the play icon and the mask again.
                    if (target.videoUri != null) {
                        if (!binding!!.videoViewer.isPlaying) {
                            reportBooleanEvent("profile_profile_step3_verificationVideo_play_video_button")
                            binding?.videoViewer?.setVideoURI(videoUri)
                            binding?.videoViewer?.start()
                            binding?.videoController?.setImageResource(R.drawable.ic_pause)
                            binding?.videoMask?.visibility = View.GONE
                        } else {
                            binding?.videoViewer?.pause()
                            binding?.videoController?.setImageResource(R.drawable.ic_play)
                            binding?.videoMask?.visibility = View.VISIBLE
                        }
                    }
                }
            }

            14 -> {
                (target as NationalCodeFragment).run {
                    hideKeyboard()
                    activity?.onBackPressed()
                }
            }

            15 -> {
                (target as CancelLoanRequestBottomSheet).apply {
                    // contractId is read through safe calls, so it reaches the view model as null
                    // when the hub response or user info is missing.
                    viewModel.cancelLoanRegister(
                        contractId = hubSharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
                        loanCategoryElementId = hubSharedViewModel.loanCategoryElementId
                    )
                }
            }

            16 -> {
                (target as AppUpdateBottomSheet).apply {
                    // The dialog info is saved with true and the current build number before the
                    // sheet closes.
                    viewModel.saveUpdateDialogInfo(true, appUpdateInfo.buildNumber)
                    dismiss()
                }
            }

            17 -> {
                (target as AccountCardComponentView).apply {
                    // The safe invoke means the click does nothing when no callback is set.
                    onLoadMoreTermConditionContractClick?.invoke()
                }
            }

            18 -> {
                (target as ProvinceCityHubFragment).run {
                    hideKeyboard()
                    activity?.onBackPressed()
                }
            }

            19 -> {
                // This is the only branch that passes the clicked view on. Every other branch
                // ignores it.
                b.q(target as b, view)
            }

            20 -> {
                (target as InAppMessagingFragment).activity?.onBackPressed()
            }

            21 -> {
                (target as GoldIpgBottomSheet).apply {
                    // The predefined amount is selected first, and then focus and the keyboard
                    // move to the amount field.
                    selectPredefinedAmount(3)
                    binding.etAmount.showKeyboard()
                }
            }

            22 -> {
                (target as ShowAllRecentActivityFragment).activity?.onBackPressed()
            }

            23 -> {
                (target as BnplGiftBottomSheet).run {
                    // Clearing the contact input also resets the error state, so no stale error
                    // remains on the empty field.
                    binding.contactsInput.etInput.text?.clear()
                    setErrorState(false)
                }
            }

            24 -> {
                (target as InstallmentFragment).apply {
                    // Two different analytics events are reported around the same navigation to
                    // the batch-pay screen.
                    reportBooleanEvent("installments_tab_showall_installments_button")
                    target.findNavController().navigate(R.id.action_installmentFragment_to_batchPayInstallmentFragment)
                    reportBooleanEvent("bnpl_installments_settlementOfDebts_button")
                }
            }

            else -> {
                (target as BatchPayInstallmentFragment)
                    .run {
                        // The cast fails if the host activity is not MainActivity, and the `!!`
                        // throws when currentDestination is null. The pay logic only runs while
                        // the stored destination name equals "BatchPayInstallmentFragment".
                        val currentDestination = (activity as MainActivity).currentDestination
                        if (currentDestination!! == "BatchPayInstallmentFragment") {
                            // A null binding makes this comparison null, not false, so the click
                            // is ignored. It is also ignored while the pay button is loading,
                            // which keeps a second request from starting until loading ends.
                            if (binding?.buttonPay?.loading == false) {
                                reportBooleanEvent("installments_tab_showall_installments_pay_button")
                                // With at least one installment selected, the button shows loading
                                // and one multi-pay request carries the selected ids and amount.
                                // With none selected, the click navigates back to the installment
                                // list instead.
                                if (selectedIds.isNotEmpty()) {
                                    binding?.buttonPay?.showLoading()
                                    viewModel.payMultipleInstallments(
                                        request = BnplMultiPayRequestDto(
                                            selectedIds, selectedAmount
                                        )
                                    )
                                } else {
                                    target.findNavController()
                                        .navigate(R.id.action_batchPayInstallmentFragment_to_installmentFragment)

                                }
                            }
                        }
                    }
            }
        }
    }
}
