/*
 * Routes one-argument UI callbacks to the screen that owns them, picking the handler by an integer
 * kind fixed when the dispatcher is built. Each instance holds a target (usually a fragment, sheet
 * or dialog, sometimes a launcher or library object) and casts it, together with the incoming
 * argument, to the types the chosen branch expects. Handlers act on the target's binding, view
 * models, adapters and navigation controller rather than on any state of their own, and every path
 * returns Unit. Kinds 0 to 28 have their own branches; any other kind falls through to the
 * cancel-loan failure handler at the end.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.callbacks4

import app.analytics.reportBooleanEvent
import app.navigation.onboarding.ProfileToAccountDirections
import app.navigation5.QuestionsToScoringOtpDirections
import app.ui.callbacks2.CallbackDispatcher
import app.ui.util.ViewUtils2
import app.validation.InputValidator
import app.payment.PaymentLauncher
import nav.discount.DiscountFaqQuestionArgs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.runtime.State
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.appUtilities.extentions.ValidationType
import com.norvivel.tara.appUtilities.util.ui.components.ImageUtils
import com.norvivel.tara.data.bnpl.BnplInstallmentUnpaidDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.discount.DiscountFaqResponse
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto
import com.norvivel.tara.data.loan.AvailableFixedIncomeFundResponse
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.data.voucher.VoucherHistoryItem
import com.norvivel.tara.databinding.SheetCancelLoanRequestConfirmBinding
import com.norvivel.tara.features.bnplSpec.BnplSpecCurrentInstallmentFragment
import com.norvivel.tara.features.cashIn.CashInFragment
import com.norvivel.tara.features.directDebit.PermissionDirectDebitDetailsFragment
import com.norvivel.tara.features.discount.faq.DiscountFaqCategoryFragment
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.loan.b2c.cheque.CheckNumberFragment
import com.norvivel.tara.features.loan.b2c.cheque.ShiriFragment
import com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralResultFragment
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.AvailableFixedIncomeFundFragment
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundTermsConditionDialog
import com.norvivel.tara.features.loan.bankInquiry.BankInquirySharedViewModel
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryUserIdNumberFragment
import com.norvivel.tara.features.loan.progress.LoanHubFragment
import com.norvivel.tara.features.loan.signature.UserSignatureFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterSharedViewModel
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterTagBottomSheet
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.rating.SurveyRatingFragment
import com.norvivel.tara.features.service.kindness.result.KindnessResultBottomSheet
import com.norvivel.tara.features.service.loan.CancelLoanRequestBottomSheet
import com.norvivel.tara.features.service.pensionFund.PensionFundNumberFragment
import com.norvivel.tara.features.simCardCharge.OperatorAdapter
import com.norvivel.tara.features.simCardCharge.TopUpFinalStepFragment
import com.norvivel.tara.features.topUp.internet.numberStep.InternetPurchaseNumberFragment
import com.norvivel.tara.features.topUp.internet.numberStep.InternetPurchaseNumberFragmentArgs
import com.norvivel.tara.features.transfer.CreditTransferBottomSheet
import com.norvivel.tara.features.userScoring.otp.ScoringOtpFragment
import com.norvivel.tara.features.userScoring.questions.QuestionsFragment
import com.norvivel.tara.features.userScoring.questions.QuestionsFragmentArgs
import com.norvivel.tara.features.voucher.amount.filimo.FilimoVoucherHistoryFragment

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Callable object, so one instance can be passed wherever a (Any?) -> Any? callback is expected;
 * target and kind must match, since every branch casts target unchecked and a mismatch throws
 * ClassCastException.
 */
class CallbackDispatcher2(val target: Any, val kind: Int) : (Any?) -> Any? {
    /**
     * Selects the branch by kind, casts target and arg0 inside it and returns Unit; the when has
     * no else, so a kind outside 0 to 28 continues past it to the final block.
     */
    override fun invoke(arg0: Any?): Any? {
        when (kind) {
            0 -> {
                val f = target as PensionFundNumberFragment
                // binding is null-safe here, so a call after the view is gone does nothing.
                f.binding?.btnInquiry?.hideLoading()
                return Unit
            }
            1 -> {
                val f = target as BnplSpecCurrentInstallmentFragment
                val it = arg0 as BnplInstallmentUnpaidDto?
                if (f.viewModel.count == 0) {
                    ViewUtils2.show(f.binding?.constraintEmptyView)
                    f.viewModel.isFirstTime = true
                } else {
                    f.adapter.submitList(it?.items?.toMutableList())
                }
                return Unit
            }
            2 -> {
                val f = target as ProductFilterTagBottomSheet
                val item = arg0 as TagItem
                // Writes the same key to the shared filter view model and to the adapter, so the
                // stored choice and the highlighted tag stay in step.
                f.filterSharedViewModel.secondaryTagKey = item.key
                f.productFilterTagAdapter.selectedTagKey = item.key
                return Unit
            }
            3 -> {
                val f = target as CashInFragment
                val dto = arg0 as IpgPurchaseResponseDto?
                f.setAmountsEnabled(true)
                f.binding?.btnPurchase?.hideLoading()
                f.context?.let {
                    // A null dto still builds an intent, with all three gateway values null.
                    PaymentLauncher.launch(
                        it,
                        PaymentLauncher.buildIntent(
                            dto?.ipgRedirectUrl,
                            dto?.ipgUsername,
                            dto?.ipgRefNumber
                        )
                    )
                }
                return Unit
            }
            4 -> {
                val f = target as CheckNumberFragment
                ViewUtils2.hideKeyboard(f)
                val btnContinue = f.binding?.btnContinue
                // Work only starts when the button exists and is not already loading, which keeps
                // a second tap from sending a second request.
                if (btnContinue != null && !btnContinue.loading) {
                    when {
                        // For these two statuses the document already held in the shared view
                        // model (docId and docUrl) is sent again with the typed code, and no
                        // loading is shown on this path.
                        f.sharedViewModel.currentStatus == "WARRANTY_CHECK_RETRY" ||
                            f.sharedViewModel.currentStatus == "WARRANTY_CHECK_FAILED_REGISTER" -> {
                            f.viewModel.uploadFileStep2V5(
                                f.sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
                                f.sharedViewModel.loanCategoryElementId,
                                f.sharedViewModel.docId,
                                f.sharedViewModel.docUrl,
                                f.binding?.etCode?.text.toString(),
                            )
                        }
                        else -> {
                            // The default path shows loading, then resizes and saves the cheque
                            // picture and uploads it; encodedBitmapCheque must be set or the !!
                            // throws, and if saveImageResized returns null no upload starts.
                            f.binding?.btnContinue?.showLoading()
                            f.sharedViewModel.run {
                                f.chequePictureViewModel.value.encodedBitmapCheque!!
                                    .let { ImageUtils.saveImageResized(it, f.requireContext()) }
                                    ?.let { file ->
                                        f.viewModel.uploadChequeFileCameraV5(
                                            file,
                                            "image",
                                            "kyc.cheque",
                                            "kyc_cheque",
                                            hubResponseDto?.customerUserInfo?.contractId,
                                            loanCategoryElementId,
                                            f.binding?.etCode?.text.toString()
                                        )
                                    }
                            }
                        }
                    }
                }
                return Unit
            }
            5 -> {
                val f = target as ShiriFragment
                // The analytics event is sent before the capture, even when camera is null.
                reportBooleanEvent("profile_profile_step2_nationalIdentityCard_front_takepicture_button")
                // The button is disabled before the capture starts; nothing in this branch enables
                // it again.
                f.binding?.imgTakePicture?.isEnabled = false
                f.camera?.takePicture(
                    /* shutter = */ f.shutterCallback,
                    /* raw = */ f.idCardCallbackRaw,
                    /* jpeg = */ f.idCardCallbackJpg
                )
                return Unit
            }
            6 -> {
                val f = target as SearchAcceptorFragment
                val it = arg0 as List<Nothing>?
                if (it.isNullOrEmpty()) ViewUtils2.hide(f.binding?.layoutHistory?.constraintSearchHistory) else ViewUtils2.show(f.binding?.layoutHistory?.constraintSearchHistory)
                f.historySearchAdapter.submitData(it!!)
                return Unit
            }
            7 -> {
                val f = target as TopUpFinalStepFragment
                // Back navigation runs only when the pay button exists and is not loading, so a
                // payment in progress keeps the screen open.
                f.binding?.btnPay?.let { if (!it.loading) f.activity?.onBackPressed() }
                return Unit
            }
            8 -> {
                val f = target as PermissionDirectDebitDetailsFragment
                val deletePermission = arg0 as Boolean
                // The result is written into the previous entry's savedStateHandle before
                // navigateUp, so the screen below can read delete_permission_new when it resumes;
                // with no previous entry nothing happens, including the navigateUp.
                f.findNavController().previousBackStackEntry?.let {
                    it.savedStateHandle["delete_permission_new"] = deletePermission
                    f.findNavController().navigateUp()
                }
                return Unit
            }
            9 -> {
                val f = target as AppProfileFragment
                reportBooleanEvent("profile_accounts_management")
                // Navigation runs only when the activity reports profileFragment as its current
                // destination; a null destination makes the !! throw.
                if ((f.activity as MainActivity).currentDestination!! == "profileFragment") {
                    val directions = ProfileToAccountDirections(f.phoneNumber)
                    f.binding?.root?.let { Navigation.findNavController(it).navigate(directions) }
                }
                return Unit
            }
            10 -> {
                val f = target as InternetPurchaseNumberFragment
                val bindings = f.binding
                when {
                    (arg0 as String).length < 4 -> {
                        f.setErrorState(false)
                        bindings?.buttonContinue?.isEnabled = false
                        f.operatorAdapter!!.let {
                            it.selectedItemPos = -1
                            it.lastItemSelectedPos = -1
                        }
                        f.operatorType = null
                        f.navArgs.chargeData.operatorChargeTypeObjectList?.let { f.operatorAdapter!!.submitData(it) }
                    }
                    // From four characters on, the operator is found by prefix; for input
                    // 09121234567 the string becomes 9121234567 and its first three characters,
                    // 912, are looked up in each prefixList, with no match leaving operatorType
                    // null.
                    arg0.length >= 4 -> {
                        // Drops the first digit, then matches the next three against the operator prefixes
                        f.operatorType = arg0.substring(0, 0)
                            .plus(arg0.substring(1))
                            .let { number ->
                                f.navArgs.chargeData.operatorChargeTypeObjectList?.firstOrNull {
                                    it.prefixList?.contains(number.substring(0, 3)) == true
                                }
                            }
                        // A new adapter is built around the operator just found, so the list shows
                        // that selection; its item callback goes through CallbackDispatcher with
                        // kind 11, and the full operator list is submitted again.
                        bindings?.buttonContinue?.isEnabled = false
                        OperatorAdapter({ CallbackDispatcher(f, 11)(it) }, f.operatorType).let {
                            f.operatorAdapter = it
                            f.binding?.rvOperators?.adapter = it
                        }
                        f.navArgs.chargeData.operatorChargeTypeObjectList?.let { f.operatorAdapter!!.submitData(it) }
                    }
                    else -> {
                        f.setErrorState(true)
                        bindings?.buttonContinue?.isEnabled = false
                    }
                }
                // Continue is enabled at exactly eleven characters whether or not the number is
                // valid; the validator then sets or clears the error state, and a valid number
                // also puts the keyboard on the contacts input.
                if (arg0.length.toLong() == 11L) {
                    bindings?.buttonContinue?.isEnabled = true
                    when (InputValidator.isValid(arg0, ValidationType.PHONE)) {
                        true -> {
                            f.binding
                                ?.inputContacts
                                ?.etInput
                                ?.let {
                                    ViewUtils2.showKeyboard(it)
                                }
                            f.setErrorState(false)
                        }
                        false -> f.setErrorState(true)
                    }
                }
                return Unit
            }
            11 -> {
                val f = target as SurveyRatingFragment
                // Moves the survey to its second step; the argument is ignored.
                f.showStep(2)
                return Unit
            }
            12 -> {
                (target as CryptoCollateralResultFragment).findNavController().apply {
                    // Each pop is inclusive, taking the named destination and everything above it
                    // off the back stack; a destination that is not on the stack makes that call
                    // return false and the rest still run in order.
                    popBackStack(R.id.requestCryptoLoanFragment, true)
                    popBackStack(R.id.b2CStartFragment, true)
                    popBackStack(R.id.b2CCollateralFragment, true)
                    popBackStack(R.id.cryptoCollateralInquiryFragment, true)
                }
                return Unit
            }
            13 -> {
                val f = target as AvailableFixedIncomeFundFragment
                val item = arg0 as AvailableFixedIncomeFundResponse?
                f.binding?.tvTitle?.text = item?.title
                f.binding?.tvDescription?.text = item?.subTitle
                // A null item blanks the title and description and leaves lastMessage and
                // lastStatus as empty strings; null entries in the detail list are filtered out
                // before submission.
                f.lastMessage = item?.subDescription ?: ""
                f.lastStatus = item?.amount ?: ""
                item?.inquiryCollateralDetailResponseList?.let { f.adapter?.submitData(it.filterNotNull()) }
                return Unit
            }
            14 -> {
                val f = target as FixedIncomeFundTermsConditionDialog
                // The caller's listener runs before the dialog is dismissed.
                f.clickListener()
                f.dismiss()
                return Unit
            }
            15 -> {
                val f = target as BankInquiryUserIdNumberFragment
                when (
                    f.binding?.etUserIdNumber?.text?.trim()
                        .toString().isEmpty()
                ) {
                    // Empty or whitespace-only input shows the required-field error and stops;
                    // otherwise the error is cleared, the keyboard hidden, the raw text stored as
                    // sharedViewModel.id and the confirm sheet opened.
                    true -> f.binding?.etUserIdNumber?.setError(R.string.string_must_be_filled)
                    false -> {
                        f.binding?.etUserIdNumber?.removeError()
                        f.binding?.etUserIdNumber?.removeError()
                        f.binding?.etUserIdNumber?.removeError()
                        reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_enter_fatherName_continue_button")
                        ViewUtils2.hideKeyboard(f)
                        f.sharedViewModel.id = f.binding?.etUserIdNumber?.text.toString()
                        val directions = ActionOnlyNavDirections(R.id.action_bankInquiryUserIdNumberFragment_to_bankInquiryConfirmBottomSheet)
                        f.binding?.root?.let { Navigation.findNavController(it).navigate(directions) }
                    }
                }
                return Unit
            }
            16 -> {
                val f = target as CreditTransferBottomSheet
                // Each bound comes from the first entry whose value is not zero, and every entry
                // in the list is checked the same way; if no entry passes, first throws
                // NoSuchElementException, and a passing entry with a null value makes the !!
                // throw.
                f.minP2P = (arg0 as List<ParamDto>).first { ent -> ent.minP2P != 0L }
                    .minP2P!!
                f.maxP2P = (arg0 as List<ParamDto>).first { ent -> ent.maxP2P != 0L }
                    .maxP2P!!
                return Unit
            }
            17 -> {
                val f = target as DiscountFaqCategoryFragment
                // The chosen FAQ category is passed as the argument of the question screen.
                f.findNavController().navigate(
                    DiscountFaqQuestionArgs(arg0 as DiscountFaqResponse)
                )
                return Unit
            }
            18 -> {
                (target as LoanHubFragment).onNextClick()
                return Unit
            }
            19 -> {
                val f = target as UserSignatureFragment
                // Works in two taps: while a preview is allowed and signatureUpload is false, the
                // preview is shown and signatureUpload set true; the next tap uploads. When
                // signaturePreview is false only the preview block is hidden.
                if (f.signaturePreview) {
                    when (f.signatureUpload) {
                        true -> {
                            reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_upload_digitalSignature_button")
                            // signature and every shared view model field read below must be
                            // non-null, otherwise the !! throws before any upload starts.
                            val signature = f.signature!!
                            f.viewModel.uploadCustomerInfo(
                                f.sharedViewModel.postalCode!!,
                                f.sharedViewModel.phoneNumber!!,
                                f.sharedViewModel.id!!,
                                f.sharedViewModel.fatherName!!,
                                File.createTempFile(
                                    "jpg_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_",
                                    ".jpg",
                                    f.requireContext().cacheDir
                                ).apply {
                                    try {
                                        FileOutputStream(this).use { stream ->
                                            signature.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                },
                                f.sharedViewModel.nationalCode!!,
                                f.sharedViewModel.birthDay!!
                            )
                        }
                        false -> {
                            ViewUtils2.show(f.binding?.constraintPreview)
                            ViewUtils2.hide(f.binding?.constraintSignature)
                            ViewUtils2.show(f.binding?.btnDelete)
                            f.signatureUpload = true
                            f.binding?.imgSignaturePreview?.setImageBitmap(f.signature)
                        }
                    }
                } else {
                    ViewUtils2.hide(f.binding?.constraintPreview)
                }
                return Unit
            }
            20 -> {
                val f = target as ScoringOtpFragment
                // The countdown starts only on true; false does nothing.
                if (arg0 as Boolean) {
                    f.startCountdown()
                }
                return Unit
            }
            21 -> {
                val f = target as QuestionsFragment
                if (arg0 as Boolean) {
                    reportBooleanEvent("profile_auth_questions_submit_button")
                    // The bnplType from this screen's arguments is passed on to the OTP screen,
                    // and navigation happens only on true.
                    val directions = QuestionsToScoringOtpDirections(f.navArgs.bnplType)
                    f.binding
                        ?.root
                        ?.let { Navigation.findNavController(it).navigate(directions) }
                }
                return Unit
            }
            22 -> {
                (target as ActivityResultLauncher<Intent>).launch(
                    Intent("android.intent.action.PICK")
                        .apply { type = "vnd.android.cursor.dir/phone_v2" }
                )
                return Unit
            }
            23 -> {
                val f = target as FilimoVoucherHistoryFragment
                val item = arg0 as VoucherHistoryItem
                val tickerNumber = item.historyVoucherObject.tickerNumber
                (f.requireContext().getSystemService("clipboard") as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641", tickerNumber))
                val message = f.getString(R.string.copied_value, "\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641")
                Toast.makeText(f.context, message, Toast.LENGTH_LONG).show()
                return Unit
            }
            // Kinds 24 to 26 are library lambdas on shrunk or private members: only the argument
            // types are checked.
            24 -> {
                // A wrong target or argument type throws ClassCastException; otherwise nothing
                // happens.
                target as State<*>; arg0 as Float
                return Unit
            }
            25 -> {
                target as LazyListPrefetchStrategy; arg0 as List<*>
                return Unit
            }
            26 -> {
                arg0 as Int?; target as LazyStaggeredGridIntervalContent
                return Unit
            }
            27 -> {
                val f = target as NewHomeFragment
                // The clicked string is passed unchanged to the home view model.
                f.viewModel.onMoreBnplInfoClickedAction(arg0 as String)
                return Unit
            }
            28 -> {
                (target as KindnessResultBottomSheet).dismiss()
                return Unit
            }
        }
        // Reached for any kind other than 0 to 28: hides the yes-button loading, dismisses the
        // sheet, then shows the failure, which must be non-null for the !! to pass.
        val f = target as CancelLoanRequestBottomSheet
        val it = arg0 as ApiResponseWrapperExtra.Failure?
        (f.binding!! as SheetCancelLoanRequestConfirmBinding).btnYes.hideLoading()
        f.dismiss()
        f.showApiFailureExtra(it!!)
        return Unit
    }
}
