/*
 * Routes many UI callbacks through one function object, choosing the work by an integer id fixed
 * at construction. Each call casts the stored target to the type its branch expects and the
 * incoming value to that branch's payload type, then updates views, view-model fields or
 * navigation on that target. A target or value of the wrong type throws ClassCastException at the
 * cast, before any side effect of that branch. Any id without its own branch falls to the final
 * branch, and every call returns Unit. The file-level suppression lets the code name members of
 * Compose classes that are not visible outside their module.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks2

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import app.date.CacheUtil
import app.format.AppUtils
import app.navigation.transactions.ActionClickListener
import app.search.callbacks.UiLambda
import app.callback.CallbackDispatcher2 as CallbackDispatcher
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import app.ui.util.ViewUtils2
import app.validation.InputValidator
import coil.disk.DiskLruCache
import coil.load
import com.norvivel.tara.appUtilities.extentions.ValidationType
import com.norvivel.tara.appUtilities.util.ui.components.discountItemCard.DiscountItemCardData
import com.norvivel.tara.data.banner.BannerItem
import com.norvivel.tara.data.charge_net.internet.PackageCheckRequestDto
import com.norvivel.tara.data.charge_net.internet.PackageDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.creditSharing.AccountShareResponseDto
import com.norvivel.tara.data.creditSharing.AddAccountShareLocalDto
import com.norvivel.tara.data.loan.CryptoInquiryResponse
import com.norvivel.tara.data.loan.CustomerRoleReport
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.voucher.VoucherMerchantsDto
import com.norvivel.tara.databinding.SheetAccountBarcodeBinding
import com.norvivel.tara.databinding.SheetServiceCostBinding
import com.norvivel.tara.databinding.SheetValidateDiscountCodeBinding
import com.norvivel.tara.features.bnpl.scoring.BNPLProgressFragment
import com.norvivel.tara.features.creditSharing.CreditSharingFragment
import com.norvivel.tara.features.discount.addDiscount.ValidateDiscountCodeSheet
import com.norvivel.tara.features.discount.discountCodeList.active.ActiveDiscountCodesFragment
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountSelectSourceSheet
import com.norvivel.tara.features.loan.b2c.cheque.ChequePictureFragment
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewCameraFragment
import com.norvivel.tara.features.loan.b2c.certificate.LoanCertificateHubFragment
import com.norvivel.tara.features.loan.b2c.cost.ServicesCostBottomSheet
import com.norvivel.tara.features.loan.b2c.info.LoanPostalCodeInquiryResultFragment
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundConfirmOtpFragment
import com.norvivel.tara.features.loan.certificate.LoanCertificateFragment
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.norvivel.tara.features.preLogin.PreLoginFragment
import com.norvivel.tara.features.rating.RatingBottomSheet
import com.norvivel.tara.features.service.ServicesFragment
import com.norvivel.tara.features.service.loan.hub.MainLoanHubFragment
import com.norvivel.tara.features.service.loan.loanPlans.LoanPlanFragment
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderDetailFragment
import com.norvivel.tara.features.simCardCharge.ChargeNetMobileStepFragment
import com.norvivel.tara.features.simCardCharge.OperatorAdapter
import com.norvivel.tara.features.topUp.operatorPackages.OperatorPackagesFragment
import com.norvivel.tara.features.topUp.purchase.PurchasePackageFragment
import com.norvivel.tara.features.transactionDetails.TransactionDetailsFragment
import com.norvivel.tara.features.voucher.merchant.VoucherMerchantsFragment
import com.norvivel.tara.features.accountBarcode.AccountBarcodeBottomSheet
import java.io.IOException
import com.norvivel.tara.R

/**
 * Pairs a receiver with a branch number; the same class serves every callback site, so creating an
 * instance with the wrong id for its target fails only when the callback first fires.
 */
class CallbackDispatcher2(
    val target: Any?,
    val id: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch casts first and then works through the typed target; most view access goes
     * through nullable bindings, so calls made after the view is gone mostly do nothing instead of
     * throwing.
     */
    override fun invoke(value: Any?): Any? {
        when(id) {
            0-> {
                target as BNPLProgressFragment
                value as View
                // The analytics event is sent before the step request, so it is recorded even when
                // the module type matches no case.
                reportBooleanEvent("validation_progress_letsgo_button")
                val moduleType = target.getArgs().bnplType
                // Only the strings "0", "1" and "2" trigger a request; any other value, null
                // included, ends the branch after the event.
                when(moduleType) {
                    "0"-> target.viewModel.getCurrentStep()
                    "1"-> target.viewModel.getCurrentStepBnplSpecific()
                    "2"-> target.viewModel.getCampaignCurrentStep(target.getArgs().contractId)
                }
            }
            1-> {
                target as LoanCertificateHubFragment
                // The report may be null; every field read uses a safe call, so a null report
                // still reaches each setter.
                value as CustomerRoleReport?
                target.binding?.tvValueExpiryDate?.setText(value?.date
                    )
                // The count is joined to a fixed suffix, so a count of 12 is shown as "12"
                // followed by that suffix.
                target.binding?.tvValueRefuseDate?.setText("" + value?.count +
                        " ماهه ")
                // The amount is turned into a string before grouping, so 1500000 is passed as
                // "1500000" to the grouping helper.
                target.binding?.accountCardView?.setBalance(AppUtils.groupThousands(
                        value?.amount.toString()))
                target.binding?.tvRule?.setText(value?.rule)
            }
            2-> {
                target as DiskLruCache
                value as IOException
                // The exception payload is not inspected; any IOException only sets the
                // journal-error flag on the cache.
                target.hasJournalErrors = true
            }
            3-> {
                target as ChequePictureFragment
                value as View
                reportBooleanEvent("home_accounts_mellat_loan_hub_uploading_cheque_step_shutterButton_button")
                // The shutter button is disabled before capture starts so that further taps cannot
                // start another capture while this one runs.
                target.binding?.imgTakePicture?.setEnabled(false)
                target.camera?.takePicture(target.shutterCallback,
                        target.idCardCallbackRaw,target.idCardCallbackJpg)
            }
            4-> {
                target as SearchAcceptorFragment
                value as List<ParamDto?>?
                val url = value!!.firstOrNull { it!!.searchUrl != null}?.searchUrl
                // An empty URL counts as absent, so the action stays hidden and the view model's
                // flag is left unchanged.
                if(url.isNullOrEmpty()) {
                    ViewUtils2.hide(target.binding?.actionTorob)
                } else {
                    target.viewModel.hasSearchUrl = true
                    ViewUtils2.show(target.binding?.actionTorob)
                    target.binding?.actionTorob?.let {
                        // Clicks are throttled to one per 1000 ms, and the handler carries the
                        // found URL together with the fragment.
                        ViewUtils2.setSafeClickListener(it, 1000, UiLambda(0, url, target)) }
                }
            }
            5-> {
                target as ChequePreviewCameraFragment
                value as Boolean
                // Loading stops for both outcomes; only a true result moves on to the uploaded
                // destination.
                target.binding?.btnOk?.hideLoading()
                if(value) {
                    target.binding?.root?.findNavController()?.navigate(
                        ActionOnlyNavDirections(R.id.action_chequePreviewCameraFragment_uploaded))
                }
            }
            6-> {
                target as ChargeNetMobileStepFragment
                // The nav arguments are read once here and wrapped as an already-computed lazy
                // value, so every later read in this branch sees the same object.
                val args_delegate = lazyOf(target.navArgs)
                value as String
                // Below four characters no operator can be matched, so the selection is cleared to
                // -1 on both adapter positions and the full operator list is resubmitted.
                if(value.length < 4) {
                    target.setErrorState(false, false)
                    target.binding?.btnChargeNetMobileContinue?.setEnabled(false)
                    target.operatorAdapter!!.selectedItemPos = -1
                    target.operatorAdapter!!.lastItemSelectedPos = -1
                    target.selectedOperator = null
                    args_delegate.value.chargeData.operatorChargeTypeObjectList?.let(
                        target.operatorAdapter!!::submitData)
                } else if(value.length >= 4) {
                    // The number without its first digit; its first three digits are matched against operator prefixes
                    val input = (value.substring(0, (0 - 1) + 1) + value.substring(0 + 1))
                    // For the input "09123456789" the code drops the first digit to get
                    // "9123456789" and looks for the first operator whose prefix list contains
                    // "912"; with no such operator the result is null.
                    val operatorTypeDto = (args_delegate.value.chargeData.operatorChargeTypeObjectList)?.run {
                            firstOrNull {
                                    it.prefixList?.contains(input.substring(0, 2 + 1)) == true
                                } }
                    target.selectedOperator = operatorTypeDto
                    // Continue stays disabled while typing; it is enabled only by the length check
                    // at the end of this branch.
                    target.binding?.btnChargeNetMobileContinue?.setEnabled(false)
                    if(operatorTypeDto == null) {
                        // An unknown prefix sets the error state with both flags true.
                        target.setErrorState(true, true)
                        target.binding?.btnChargeNetMobileContinue?.setEnabled(false)
                    }
                    // A new adapter is built on every input of four or more characters so the
                    // current selection is passed in; its item callback is the imported dispatcher
                    // with id 3, not this class's branch 3.
                    target.operatorAdapter = OperatorAdapter(CallbackDispatcher(target, 3) as (OperatorTypeDto) -> Unit,
                        target.selectedOperator)
                    target.binding?.rvOperators?.setAdapter(target.operatorAdapter)
                    args_delegate.value.chargeData.operatorChargeTypeObjectList?.let(
                        target.operatorAdapter!!::submitData)
                } else {
                    target.setErrorState(true, false)
                    target.binding?.btnChargeNetMobileContinue?.setEnabled(false)
                }
                // Only a full 11-character number with a matched operator enables Continue; the
                // phone validator then decides between clearing the error and showing it, and the
                // keyboard is hidden only for a valid number.
                if(value.length == 11 && target.selectedOperator != null) {
                    target.binding?.btnChargeNetMobileContinue?.setEnabled(true)
                    if(InputValidator.isValid(value, ValidationType.PHONE)) {
                        target.binding?.contactsInput?.etInput?.let {
                            ViewUtils2.hideKeyboard(it) }
                        target.setErrorState(false, false)
                    } else {
                        target.setErrorState(true, false)
                    }
                }
            }
            7-> {
                // The Boolean payload is passed straight through as the pay button's loading
                // state.
                target as ServicesCostBottomSheet
                value as Boolean
                (target.binding!! as SheetServiceCostBinding).btnPay.changeLoadingState(value)
            }
            8-> {
                target as CreditSharingFragment
                value as AddAccountShareLocalDto
                // A failed add leaves the list unchanged, but the snackbar below is still shown.
                if(value.status) {
                    // The new share is inserted at the top, and a copy of the mutable list is
                    // submitted, so the adapter gets a new list object each time.
                    target.accounts.add(0, AccountShareResponseDto(mobile = value.mobile))
                    target.accountAdapter.submitList(target.accounts.toList())
                }
                target.showResultSnackbar("addAccount", value.status)
            }
            9-> {
                target as LoanPostalCodeInquiryResultFragment
                value as CryptoInquiryResponse
                // The inquiry result is stored in the shared view model before navigation, and it
                // stays stored even if navigation is skipped.
                target.sharedViewModel.cryptoInquiryResult = value
                val directions = ActionOnlyNavDirections(R.id.action_loanPostalCodeInquiryResultFragment_to_cryptoCollateralInquiryFragment)
                // Navigation is skipped when the binding is null.
                if (target.binding != null) {
                    target.findNavController().navigate(directions)
                }
            }
            10-> {
                target as PreLoginFragment
                value as List<ParamDto?>?
                target.skeletonScreen?.hide()
                ViewUtils2.show(target.binding?.rvContent)
                ViewUtils2.show(target.binding?.headerBackground)
                // The list is cast to a list of Nothing only to fit the adapter's generic type;
                // the elements themselves are not checked.
                target.adapter.submitList(value as List<Nothing>?)
            }
            11-> {
                target as ValidateDiscountCodeSheet
                value as View
                // The keyboard is hidden from the code input before the sheet is dismissed.
                ViewUtils2.hideKeyboard((target.binding!! as SheetValidateDiscountCodeBinding).inputCode)
                target.dismiss()
            }
            12-> {
                target as OperatorPackagesFragment
                value as PackageDto
                reportBooleanEvent("home_account_topupSimcardAndInternet_internet_select_package_type")
                // The bundle title is kept in the view model before the package check is
                // requested.
                target.viewModel.bundleName = value.title

                // The operator id is turned into a string by concatenation, so an id of 7 is sent
                // as "7".
                target.viewModel.checkPackage(PackageCheckRequestDto(mobile = target.args.mobileNumber,
                        operatorTypeId = "" + target.args.operator.id, bundleId = value.bundleId))
            }
            13-> {
                target as ActiveDiscountCodesFragment
                value as String
                (target.requireContext().getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText("کد تخفیف",
                        value))
                // A duration of 1 is Toast.LENGTH_LONG; the message is built from a string
                // resource with a fixed label.
                Toast.makeText(target.getContext(), target.getString(R.string.copied_value, "کد تخفیف"),
                        1).show()
            }
            14-> {
                target as RatingBottomSheet
                value as Boolean
                // The Boolean payload is ignored; any result clears the stored last unscored
                // purchase.
                target.getSharedViewModel().lastUnScoredPurchaseResponse = null
            }
            15-> {
                target as PurchasePackageFragment
                value as Boolean
                // Back is enabled again and the pay button's loading stops, whatever the payload.
                target.binding?.btnBack?.setEnabled(true)
                target.binding?.btnPay?.hideLoading()
            }
            16-> {
                target as DiscountSelectSourceSheet
                value as View
                // Any click dismisses the sheet.
                target.dismiss()
            }
            17-> {
                target as FixedIncomeFundConfirmOtpFragment
                value as String
                // Only when exactly five characters are entered is the keyboard hidden; for
                // example, "1234" keeps it and "12345" hides it.
                if(value.length == 5) {
                    ViewUtils2.hideFragmentKeyboard(target)
                }
            }
            18-> {
                target as TransactionDetailsFragment
                value as BannerItem?
                if(value != null) {
                    // A null banner leaves the image view untouched; otherwise Coil loads the
                    // image URL, and clicks are throttled to 1000 ms with the banner passed to the
                    // click handler.
                    target.binding?.imgBanner?.load(value.imageUrl)
                    target.binding?.imgBanner?.let {
                        ViewUtils2.setSafeClickListener(it, 1000, ActionClickListener(0, value, target)) }
                }
            }
            19-> {
                target as LoanCertificateFragment
                value as List<AccountDto?>?
                val accountDto = value!!.firstOrNull {
                    it!!.serviceOptionsV3?.profileLevel == "AUTH_KYC" }
                // The displayed account is the first one whose profile level is "AUTH_KYC"; a null
                // list throws at the assertion, and each card setter below runs only when its
                // field is non-null.
                val selectedAccountDto = value.firstOrNull { it!!.serviceOptionsV3?.profileLevel ==
                        "AUTH_KYC"}
                selectedAccountDto?.accountTypeTitle?.let {
                        target.binding?.accountCardView?.setTypeTitle(it)
                }
                selectedAccountDto?.accountType?.let {
                        target.binding?.accountCardView?.setAccountType(it)
                }
                selectedAccountDto?.accountTitle?.let {
                        target.binding?.accountCardView?.setTitle(it) }
                selectedAccountDto?.expirationDate?.let {
                        // The expiry timestamp is formatted with false as the second argument, and
                        // the date is set only when formatting returns non-null.
                        CacheUtil.formatTimestamp(it, false)?.let {
                        target.binding?.accountCardView?.setExpDate(it)
                    }
                }
                // setCardType is skipped when no "AUTH_KYC" account exists or its groupCode is null.
                val group = selectedAccountDto?.groupCode
                group?.let { target.binding?.accountCardView?.setCardType(it) }
                // Unlike the fields above, the UI info is passed even when it or the account is
                // null.
                target.binding?.accountCardView?.setUiInfo(selectedAccountDto?.uiInfo)
            }
            20-> {
                target as ServicesFragment
                value as Boolean
                // The alarm toolbar's loading stops whatever the payload.
                target.binding?.toolbarAlarm?.hideLoading()
            }
            21-> {
                target as AccountBarcodeBottomSheet
                value as DiscountItemCardData?
                if(value != null) {
                    (target.binding!! as SheetAccountBarcodeBinding).itemDiscountInfo.updateCardInfo(value)
                    // Non-null discount data fills the info card and swaps the check-discount
                    // button for it; null shows the button and hides the card.
                    ViewUtils2.hide((target.binding!! as SheetAccountBarcodeBinding).btnSheetBarcodeCheckDiscount)
                    ViewUtils2.show((target.binding!! as SheetAccountBarcodeBinding).itemDiscountInfo)
                } else {
                    ViewUtils2.show((target.binding!! as SheetAccountBarcodeBinding).btnSheetBarcodeCheckDiscount)
                    ViewUtils2.hide((target.binding!! as SheetAccountBarcodeBinding).itemDiscountInfo)
                }
            }
            // Ids 22 to 24: library-internal lambdas that nothing of the app creates and no public member does: only the casts.
            22-> { target as LazyGridState; value as Float }
            23-> { target as AndroidTextContextMenuToolbarProvider }
            24-> { target as CoreTextFieldSemanticsModifierNode; value as List<TextLayoutResult> }
            // The state's component2 setter.
            25-> (target as SnapshotMutableIntStateImpl).intValue = value as Int
            26-> {
                target as VoucherMerchantsFragment
                // A null response submits a null list to the adapter.
                value as VoucherMerchantsDto?
                target.adapter.submitList((value)?.merchantV3ObjectList)
            }
            27-> {
                target as MainLoanHubFragment
                value as String?
                target.sharedViewModel.currentStatus = value
                // The status is stored before branching, null included; any status other than the
                // six listed leaves the screen as it is.
                value?.let {
                    when(it) {
                        "WARRANTY_CHECK_RESEND_IMAGE_CHECK"-> target.navigateToRetry()
                        "WARRANTY_CHECK_RETRY"-> {
                            // Each navigation to a warranty, tracking-code or failure screen is
                            // skipped when the binding is null.
                            val directions = ActionOnlyNavDirections(R.id.action_navigationLoanMainHub_to_warrantyCheckFragment)
                            if (target.binding != null) {
                                target.findNavController().navigate(directions)
                            }
                        }
                        "WARRANTY_CHECK_INFO_NOT_VALID"-> target.navigateToRetry()
                        "WARRANTY_CHECK_CHECK_TRACKING_CODE_FAILED"-> {
                            val directions = ActionOnlyNavDirections(R.id.action_navigationLoanMainHub_to_trackingCodeFragment)
                            if (target.binding != null) {
                                target.findNavController().navigate(directions)
                            }
                        }
                        "PAYMENT_INFRA_FAILED"-> {
                            val directions = ActionOnlyNavDirections(R.id.action_navigationLoanMainHub_to_receiveFailedFragment)
                            if (target.binding != null) {
                                target.findNavController().navigate(directions)
                            }
                        }
                        "RE_INQUIRY"-> {
                            // The OTP request falls back to an empty contract id, while the
                            // inquiry call below receives the contract id as read, which may be
                            // null.
                            target.viewModel.otpRequest(
                                    target.sharedViewModel.hubResponseDto?.customerUserInfo?.contractId ?: "")
                            // The progress bar is shown right after both requests are started.
                            ViewUtils2.show(target.binding?.progressBar)
                            target.viewModel.registerCustomerInquiryV6(target.sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
                                    target.sharedViewModel.loanCategoryElementId)
                        }
                    }
                }
            }
            28-> {
                target as LoanPlanFragment
                // The list is passed through an unchecked cast so it fits the adapter's generic
                // type.
                value as ArrayList<Nothing>?
                target.loanPlanAdapter.submitList(value as List<Nothing>?)

            }
            else-> {
                // Every id without its own branch, negative ones included, ends here and must
                // carry this fragment as its target.
                target as GoldProviderDetailFragment
                value as View
                target.binding?.root?.findNavController()?.navigate(
                    ActionOnlyNavDirections(R.id.action_goldProviderDetailFragment_to_goldProviderPurchaseFragment))
            }
        }
        // The result is always Unit, whatever branch ran.
        return Unit
    }
}
