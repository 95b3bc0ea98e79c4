package app.callback

import com.norvivel.tara.R
import app.analytics.reportBooleanEvent
import dates.formatTimestamp
import app.ui.util.hideKeyboard
import app.ui.util.hide as hideView
import app.ui.util.StatusBarHelper
import app.ui.util.show as showView
import app.format.formatRial
import app.format.groupThousands
import app.ui.indicator.shareViewAsImage
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.norvivel.tara.appUtilities.base.BaseUiFragment
import com.norvivel.tara.appUtilities.util.ui.dialogs.TwoButtonDialog
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.databinding.ViewReceiptShareBinding
import com.norvivel.tara.features.auth.flName.FLNameFragment
import com.norvivel.tara.features.bnpl.InstallmentFragment
import com.norvivel.tara.features.bnpl.directDebit.sheets.RemoveAuthorizationConfirmationBottomSheet
import com.norvivel.tara.features.bnplSpec.BatchPayInstallmentSpecFragment
import com.norvivel.tara.features.bnplSpec.SpecInstallmentFragment
import com.norvivel.tara.features.cashIn.KycCashInNationalCodeFragment
import com.norvivel.tara.features.cashReward.CashRewardFragment
import com.norvivel.tara.features.chatbot.ChatBotFragment
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView
import com.norvivel.tara.features.merchants.redesign.filter.CitySelectorDialog
import com.norvivel.tara.features.service.dynamicService.info.DynamicServiceInfoFragment
import com.norvivel.tara.features.service.loan.CancelLoanRequestBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.dashboard.MicroInvestingDashboardFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldIpgBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.requests.faq.GoldFaqQuestionFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.GoldAssetListFragment
import com.norvivel.tara.features.service.microFinance.gold.termsAndConditions.GoldTermsAndConditionsFragment
import com.norvivel.tara.features.share.ShareOptionsSheet
import com.norvivel.tara.features.userScoring.otp.ScoringOtpFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared click listener; [actionId] selects which screen action runs on [target].
 */
class ClickDispatcher(val target: Any, val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                (target as BatchPayInstallmentSpecFragment).activity?.onBackPressed()
            }
            1 -> {
                (target as SpecInstallmentFragment).run {
                    reportBooleanEvent("home_bnpl_credit_billing_completed_tab")
                    status = 1
                    binding?.viewPagerNew?.setCurrentItem(1)
                    updateTabStyles()
                }
            }
            2 -> {
                (target as KycCashInNationalCodeFragment).run {
                    hideKeyboard()
                    activity?.onBackPressed()
                }
            }
            3 -> {
                (target as ShareOptionsSheet).run {
                    val billViewModelLazy = lazyOf(viewModel)
                    val inflater = LayoutInflater.from(context)
                    val binding = ViewReceiptShareBinding.inflate(inflater, null, false)
                    val newView = binding.root

                    when (navArgs.receiptStatusType) {
                        PaymentStatusCode.SUCCEED,
                        PaymentStatusCode.VERIFIED,
                        -> {
                            activity?.let { StatusBarHelper.setStatusBarColorRes(it, R.color.status_bar_success) }
                            binding.imgHeaderStatus.setBackgroundResource(R.drawable.bg_success)
                            binding.iconStatus.setImageResource(R.drawable.ic_tick)
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_success_tracking_code)
                            binding.tvStatus.setTextColor(requireContext().resources.getColor(R.color.status_success_text))
                            binding.tvStatus.text = "تراکنش موفق"
                        }
                        PaymentStatusCode.FAILED,
                        PaymentStatusCode.CANCELED,
                        PaymentStatusCode.REVERSED,
                        PaymentStatusCode.REJECTED,
                        -> {
                            activity?.let { StatusBarHelper.setStatusBarColorRes(it, R.color.status_bar_failed) }
                            binding.imgHeaderStatus.setBackgroundResource(R.drawable.bg_failed)
                            binding.iconStatus.setImageResource(R.drawable.ic_failed)
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_failed_tracking_code)
                            binding.tvStatus.setTextColor(requireContext().resources.getColor(R.color.status_failed_text))
                            binding.tvStatus.text = "تراکنش ناموفق"
                        }
                        else -> {
                            activity?.let { StatusBarHelper.setStatusBarColorRes(it, R.color.status_bar_unknown) }
                            binding.imgHeaderStatus.setBackgroundResource(R.drawable.bg_pending)
                            binding.iconStatus.setImageResource(R.drawable.ic_pending)
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_pending_tracking_code)
                            binding.tvStatus.setTextColor(requireContext().resources.getColor(R.color.status_unknown_text))
                            binding.tvStatus.text = "نتیجه نامشخص"
                        }
                    }

                    when (navArgs.type) {
                        AccountTypeCode.CASH -> binding.tvValuePaymentType1.text = "نقدی"
                        AccountTypeCode.CREDIT -> binding.tvValuePaymentType1.text = "اعتباری"
                        AccountTypeCode.UNKNOWN -> binding.tvValuePaymentType1.text = "نامشخص"
                    }

                    when (navArgs.accessibleTypeCode) {
                        AccessibleTypeCode.ONLINE -> binding.tvValuePaymentType2.text = "آنلاین"
                        AccessibleTypeCode.LOCAL -> binding.tvValuePaymentType2.text = "حضوری"
                        else -> binding.tvValuePaymentType2.text = "نامشخص"
                    }

                    if (navArgs.receiptData.discountCode != null) {
                        binding.tvAmount.text = navArgs.receiptData.finalAmount.toString().groupThousands()
                        binding.tvValuePurchaseAmount.text = navArgs.receiptData.amount.toString().formatRial()
                        binding.tvValueDiscountAmount.text = navArgs.receiptData.discountAmount.toString().formatRial()
                        binding.tvValueFinalAmount.text = navArgs.receiptData.finalAmount.toString().formatRial()
                        binding.groupPurchaseAmount.showView()
                        binding.groupDiscountAmount.showView()
                        binding.groupFinalAmount.showView()
                    } else {
                        binding.tvAmount.text = navArgs.receiptData.amount.toString().groupThousands()
                        binding.groupPurchaseAmount.hideView()
                        binding.groupDiscountAmount.hideView()
                        binding.groupFinalAmount.hideView()
                    }

                    if (navArgs.receiptData.isShare != null) {
                        if (navArgs.receiptData.isShare == true) {
                            binding.tvShare.showView()
                        }
                    }

                    if (navArgs.receiptData.referenceNumber.isNullOrEmpty()) {
                        binding.dividerThird.hideView()
                        binding.tvTitleReferenceNumber.hideView()
                        binding.tvValueReferenceNumber.hideView()
                    } else {
                        binding.tvValueReferenceNumber.text = navArgs.receiptData.referenceNumber
                    }

                    when (navArgs.receiptType) {
                        ReceiptType.TRANSFER -> {
                            binding.tvValueOperationType.text = getString(R.string.wallet_transfer)
                            binding.tvValuePaymentDate.text =
                                navArgs.receiptData.date?.formatTimestamp(true) ?: null
                        }
                        ReceiptType.IPG -> {
                            binding.tvValueOperationType.text = getString(R.string.ipg)
                            binding.tvValuePaymentDate.text =
                                navArgs.receiptData.date?.formatTimestamp(true) ?: null
                        }

                        ReceiptType.TRANSACTION_DETAILS -> {
                            binding.tvValueOperationType.text = "خرید از ${navArgs.receiptData.merchantTitle}"
                            binding.tvValuePaymentDate.text =
                                navArgs.receiptData.date?.formatTimestamp(true) ?: null
                        }

                        ReceiptType.BNPL -> {
                            binding.tvValueOperationType.text = getString(R.string.bnpl)
                            binding.tvValuePaymentDate.text =
                                navArgs.receiptData.date?.formatTimestamp(true) ?: null
                        }

                        ReceiptType.TOP_UP -> {
                            binding.tvValueOperationType.text = getString(R.string.service_top_up)

                            binding.dividerFourth.showView()
                            binding.tvWalletName.showView()
                            binding.tvValueWalletName.showView()

                            binding.tvTitlePaymentType.hideView()
                            binding.dividerFirst.hideView()
                            binding.tvValuePaymentType1.hideView()
                            binding.separatorLine.hideView()
                            binding.tvValuePaymentType2.hideView()
                            binding.tvValueWalletName.text = navArgs.receiptData.merchantTitle
                            binding.tvValueWalletName.text = navArgs.receiptData.merchantTitle
                            binding.tvValuePaymentDate.text = navArgs.receiptData.receiver

                            if (navArgs.receiptData.paymentStatus!!.isNotEmpty()) {
                                binding.tvUnSuccessful.text = navArgs.receiptData.paymentStatus
                                binding.tvUnSuccessful.showView()
                            }
                        }

                        ReceiptType.PACKAGE -> {
                            binding.tvValueOperationType.text = getString(R.string.service_package_charge)

                            binding.dividerFourth.showView()
                            binding.tvWalletName.showView()
                            binding.tvValueWalletName.showView()

                            binding.tvTitlePaymentType.hideView()
                            binding.dividerFirst.hideView()
                            binding.tvValuePaymentType1.hideView()
                            binding.separatorLine.hideView()
                            binding.tvValuePaymentType2.hideView()
                            binding.tvValueWalletName.text = navArgs.receiptData.merchantTitle
                            binding.tvValueWalletName.text = navArgs.receiptData.merchantTitle
                            binding.tvValuePaymentDate.text = navArgs.receiptData.receiver

                            if (navArgs.receiptData.paymentStatus!!.isNotEmpty()) {
                                binding.tvUnSuccessful.text = navArgs.receiptData.paymentStatus
                                binding.tvUnSuccessful.showView()
                            }
                        }

                        ReceiptType.VOUCHER_AMOUNT -> {
                            binding.tvValueOperationType.text = navArgs.receiptData.traceNumber

                            binding.dividerFourth.showView()
                            binding.tvWalletName.showView()
                            binding.tvValueWalletName.showView()

                            binding.tvValueWalletName.text = navArgs.receiptData.merchantTitle
                            binding.tvValueWalletName.text = navArgs.receiptData.merchantTitle
                            binding.tvValuePaymentDate.text = navArgs.receiptData.receiver

                            if (navArgs.receiptData.paymentStatus!!.isNotEmpty()) {
                                binding.tvUnSuccessful.text = navArgs.receiptData.paymentStatus
                                binding.tvUnSuccessful.showView()
                            } else {
                                binding.tvUnSuccessful.hideView()
                            }
                        }

                        ReceiptType.BILL -> {
                            binding.tvWalletName?.showView()
                            binding.tvValueWalletName?.visibility = View.VISIBLE
                            binding.tvValueWalletName?.text = navArgs.receiptData.referenceNumber
                            binding.tvTitleReferenceNumber?.text = requireContext().getString(R.string.bill_receipt_bill_label)
                            binding.tvValueReferenceNumber?.text = navArgs.receiptData.merchantTitle
                            binding.tvValueOperationType?.text =
                                when (billViewModelLazy.value.selectedBillType?.billType) {
                                    "ELECTRICITY" -> "پرداخت قبض برق"
                                    "TELEPHONE" -> "پرداخت قبض تلفن"
                                    "GAS" -> "پرداخت قبض گاز"
                                    "MCI" -> "پرداخت قبض همراه اول"
                                    "IRANCELL" -> "پرداخت قبض ایرانسل"
                                    "WATER" -> "پرداخت قبض آب"
                                    "RIGHTEL" -> "پرداخت قبض رایتل"
                                    else -> ""
                                }
                            binding.dividerFourth.showView()
                            binding.tvTitlePaymentType.hideView()
                            binding.dividerFirst.hideView()
                            binding.tvValuePaymentType1.hideView()
                            binding.separatorLine.hideView()
                            binding.tvValuePaymentType2.hideView()
                            val currentDateTime = if (navArgs.receiptStatusType != PaymentStatusCode.SUCCEED &&
                                navArgs.receiptStatusType != PaymentStatusCode.VERIFIED
                            ) {
                                binding.tvWalletName?.text = requireContext().getString(R.string.bill_receipt_failed_reference_label)
                                val sdf = SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS",
                                    Locale.ENGLISH,
                                ).format(Date())
                                ShareOptionsSheet.formatDateTime(sdf)
                            } else {
                                binding.tvWalletName?.text = requireContext().getString(R.string.bill_receipt_reference_label)
                                ShareOptionsSheet.formatDateTime(navArgs.receiptData.receiver)
                            }
                            binding.tvValuePaymentDate?.text = "${currentDateTime.first} - ${currentDateTime.second}"
                            billViewModelLazy.value.dateTime = "${currentDateTime.first} - ${currentDateTime.second}"
                            if (navArgs.receiptData.paymentStatus?.isNotEmpty() == true) {
                                binding.tvUnSuccessful?.text = navArgs.receiptData.paymentStatus
                                binding.tvUnSuccessful.showView()
                            }
                        }

                        else -> {}
                    }
                    shareViewAsImage(newView, newView.measuredWidth, newView.measuredHeight, getString(R.string.url_tara360))
                }
            }
            4 -> {
                (target as CashRewardFragment).activity?.onBackPressed()
            }
            5 -> {
                (target as ChatBotFragment).activity?.onBackPressed()
            }
            6 -> {
                (target as TwoButtonDialog).run {
                    onBottomButtonClickListener.invoke(this)
                }
            }
            7 -> {
                (target as ScoringOtpFragment).run {
                    reportBooleanEvent("home_accounts_bnpl_credit_request_validationStep_icsCode_request_resend")
                    when (navArgs.bnplType) {
                        "0" -> {
                            viewModel.otpResend()
                        }
                        "1" -> {
                            viewModel.otpResendBnplSpecific()
                        }
                        "2" -> {
                            viewModel.campaignOtpResend(navArgs.contractId!!)
                        }
                    }
                }
            }
            8 -> {
                (target as DynamicServiceInfoFragment).run {
                    hideKeyboard()
                    activity?.onBackPressed()
                }
            }
            9 -> {
                // The player controls' audio-track "auto" row: its adapter is private to ExoPlayer,
                // which runs this itself.
                Unit
            }
            10 -> {
                (target as CancelLoanRequestBottomSheet).dismiss()
            }
            11 -> {
                (target as AccountCardComponentView).performClick()
            }
            12 -> {
                (target as FLNameFragment).run {
                    hideKeyboard()
                    reportBooleanEvent("profile_profile_step1_personalInfo_back_button")
                    activity?.onBackPressed()
                }
            }
            13 -> {
                im.crisp.client.internal.u.b.i(target as im.crisp.client.internal.u.b, view)
            }
            14 -> {
                (target as MicroInvestingDashboardFragment).run {
                    hideKeyboard()
                    activity?.onBackPressed()
                }
            }
            15 -> {
                (target as GoldIpgBottomSheet).run {
                    selectPredefinedAmount(2)
                    binding!!.etAmount.requestFocus()
                }
            }
            16 -> {
                (target as BaseUiFragment<*>).requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            17 -> {
                (target as CitySelectorDialog).dismiss()
            }
            18 -> {
                (target as InstallmentFragment).run {
                    if (hasBNPL) {
                        reportBooleanEvent("home_bnpl_credit_billing_orders_tab_credit_request_button")
                        viewModel.emptyUnpaidInstallment()
                    } else {
                        val action = ActionOnlyNavDirections(R.id.action_installment_fragment_to_BNPL_Progress_Fragment)
                        binding?.root?.findNavController()?.navigate(action)
                    }
                }
            }
            19 -> {
                (target as GoldFaqQuestionFragment).activity?.onBackPressed()
            }
            20 -> {
                (target as RemoveAuthorizationConfirmationBottomSheet).run {
                    reportBooleanEvent("installments_tab_directdebit_registered_access_directdebit_delete_button")
                    binding!!.buttonConfirm.showLoading()
                    viewModel.removeToken(navArgs.id)
                }
            }
            21 -> {
                (target as GoldAssetListFragment).activity?.onBackPressed()
            }
            else -> {
                (target as GoldTermsAndConditionsFragment).dismiss()
            }
        }
    }
}
