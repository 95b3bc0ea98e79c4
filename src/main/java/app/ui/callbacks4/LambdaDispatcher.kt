/*
 * Routes one callback object to many unrelated screen actions. invoke reads kind, casts target to
 * the fragment, sheet or library type that action expects, then casts p1 to the value that action
 * needs and acts on it. Most branches reach views through the fragment's nullable binding with
 * safe calls, so a null binding skips the view work but not the view-model or analytics calls.
 * Several branches navigate only when MainActivity.currentDestination equals a fixed string. Every
 * branch returns Unit except kind 26, which returns target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks4

import com.norvivel.tara.R
import app.validation.InputValidator
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import android.os.Bundle
import app.analytics.reportBooleanEvent
import app.callback.BnplInstallmentNavDirections
import app.loan.navigation.LoanAddressToInquiryExpireDirections
import app.navigation.CashRewardDirections
import app.ui.util.hide
import app.ui.util.hideKeyboard
import app.ui.util.show
import app.payment.PaymentLauncher
import app.format.AppUtils
import com.norvivel.tara.data.bnpl.BnplInstallmentPaidItemDto
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto
import com.norvivel.tara.data.charge_net.OperationType
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import com.norvivel.tara.data.config.CashRewardDto
import com.norvivel.tara.data.creditSharing.DeleteAccountShareLocalDto
import com.norvivel.tara.data.loan.CustomerReportDto
import com.norvivel.tara.data.services.DynamicServiceInputItem
import com.norvivel.tara.features.authorization.AuthorizationSharedViewModel
import com.norvivel.tara.features.bnplSpec.BatchPayInstallmentSpecFragment
import com.norvivel.tara.features.bnplSpec.BnplSpecPaidInstallmentFragment
import com.norvivel.tara.features.cashReward.CashRewardFragment
import com.norvivel.tara.features.cashReward.CashRewardSharedViewModel
import com.norvivel.tara.features.creditSharing.DeleteAccountBottomSheet
import com.norvivel.tara.features.discount.discountCodeList.DiscountCodesFragment
import com.norvivel.tara.features.giftCard.activation.another.ActivationGiftCodeAnotherFragment
import com.norvivel.tara.features.loan.b2c.address.LoanAddressFragment
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewGalleryFragment
import com.norvivel.tara.features.loan.b2c.info.LoanUserSignatureFragment
import com.norvivel.tara.features.loan.b2c.loanAmount.LoanAmountHubFragment
import com.norvivel.tara.features.loan.b2c.warranty.check.PostalAddressFragment
import com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralInquiryFragment
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundDetailsFragment
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundTermsConditionDialog
import com.norvivel.tara.features.loan.progress.LoanHubFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterSharedViewModel
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterSortBottomSheet
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.rating.SurveyRatingFragment
import com.norvivel.tara.features.service.ServicesSharedViewModel
import com.norvivel.tara.features.service.dynamicService.info.DynamicServiceInfoFragment
import com.norvivel.tara.features.service.pensionFund.PensionFundNationalCodeFragment
import com.norvivel.tara.features.simCardCharge.OperatorsBottomSheet
import com.norvivel.tara.features.termConditionContract.TermConditionContractNationalCodeFragment
import com.norvivel.tara.features.topUp.TopUpLandingFragment
import com.norvivel.tara.features.transfer.CreditTransferBottomSheet
import java.util.Locale

/** Single-argument callback that runs one of several actions on [target], chosen by [kind]. */
class LambdaDispatcher(val target: Any, val kind: Int) : Function1<Any?, Any?> {

    /**
     * In most branches target is cast before anything else, so a kind that does not match target's
     * real type throws ClassCastException before any view or view-model state changes. Kind 25 is
     * the exception: it changes the inspector name before it casts target.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kind 0 ignores p1. It validates the national-code field of
            // PensionFundNationalCodeFragment and starts the inquiry.
            0 -> { val fragment = target as PensionFundNationalCodeFragment
                // The shared view model is cast to ServicesSharedViewModel only where it is used.
                // A different type therefore throws only after validation has passed.
                val d2 = fragment.sharedViewModel
                // The loading flag blocks a second inquiry while one is in flight. Only the first
                // failing check sets an error: empty text, then fewer than 10 characters, then
                // InputValidator.isValidNationalCode.
                if (fragment.binding?.btnInquiry?.loading == false) {
                    if (fragment.binding?.etNationalCode?.text.toString().isEmpty()) {
                        fragment.binding?.etNationalCode?.setError(R.string.error_field_required)
                    } else if (fragment.binding?.etNationalCode?.text.toString().length < 10) {
                        fragment.binding?.etNationalCode?.setError(R.string.error_national_code_length)
                    } else if (!InputValidator.isValidNationalCode(fragment.binding?.etNationalCode?.text.toString())) {
                        fragment.binding?.etNationalCode?.setError(R.string.error_national_code_invalid)
                    } else {
                        fragment.binding?.etNationalCode?.removeError()
                        fragment.binding?.etNationalCode?.removeError()
                        fragment.hideKeyboard()
                        // serviceId comes from the shared view model. When it is null, or the
                        // field text is null, neither the nationalCode assignment nor the check
                        // call runs.
                        val token = (d2 as ServicesSharedViewModel).serviceId?.toInt()
                        if (token != null) {
                            val tafsilId = fragment.binding?.etNationalCode?.text
                            if (tafsilId != null) {
                                (d2 as ServicesSharedViewModel).nationalCode = tafsilId
                                // The value is stored in the shared view model's nationalCode
                                // first. Then the same value and the service id go to the fragment
                                // view model's check call.
                                fragment.viewModel.shahkarCheck(token, tafsilId)
                            }
                        }
                        // Loading is shown whenever validation passes, even when serviceId or the
                        // text was null and no request was sent.
                        fragment.binding?.btnInquiry?.showLoading()
                    }
                }
                return Unit }
            // Kind 1 receives a nullable String for LoanAddressFragment. The confirm button always
            // stops loading, and only a non-null value can lead to navigation.
            1 -> { val fragment = target as LoanAddressFragment
                val it = p1 as String?
                fragment.binding?.buttonConfirm?.hideLoading()
                if (it != null) {
                    val mainActivity = (fragment.activity as MainActivity)
                    // currentDestination is force-unwrapped, so a null destination throws. The
                    // comparison limits navigation to when the activity reports
                    // loanAddressFragment as current, so a result that arrives while another
                    // screen is current does nothing.
                    if (mainActivity.currentDestination!! == "loanAddressFragment") {
                        // The received string is the only argument passed to the generated
                        // directions.
                        val action = LoanAddressToInquiryExpireDirections(it)
                        fragment.binding?.root?.let { root -> Navigation.findNavController(root).navigate(action) }
                    }
                }
                return Unit }
            // Kind 2 gets a possibly null multi-pay response. When the response is null, the
            // redirect URL, username and reference number reach buildIntent as nulls. The launch
            // is skipped only when the fragment has no context.
            2 -> { val fragment = target as BatchPayInstallmentSpecFragment
                val it = p1 as BnplMultiPayResponseDto?
                fragment.binding?.buttonPay?.hideLoading()
                fragment.context?.let { it1 ->
                    val intent = PaymentLauncher.buildIntent(it?.ipgRedirectUrl, it?.ipgUsername, it?.ipgRefNumber)
                    PaymentLauncher.launch(it1, intent)
                }
                return Unit }
            // Kind 3 casts p1 to a non-null paid-installment item, so a null p1 throws at the
            // cast. The analytics event is reported before the directions are built.
            3 -> { val fragment = target as BnplSpecPaidInstallmentFragment
                val it = p1 as BnplInstallmentPaidItemDto
                reportBooleanEvent("home_bnpl_credit_billing_completed_tab_select_order_info_box")
                val purchaseId = it.purchaseId
                val brandName = it.merchantName
                // Only merchantIcon is defaulted with orEmpty. purchaseId, merchantName and
                // purchaseDate are passed as they are.
                val brandImage = it.merchantIcon.orEmpty()
                val purchaseDate = it.purchaseDate
                val brandId = ""
                val action =
                    BnplInstallmentNavDirections(
                        purchaseId,
                        brandName,
                        brandImage,
                        purchaseDate,
                        brandId
                    )
                // With a null binding the event is still reported, but nothing navigates.
                fragment.binding?.root?.let { root -> Navigation.findNavController(root).navigate(action) }
                return Unit }
            // Kind 4 commits the sheet's pending sort to the shared view model, posts a result and
            // pops the sheet. The sort is written before the result is set, so the shared value is
            // already updated when a listener for apply_key reads it.
            4 -> { val fragment = target as ProductFilterSortBottomSheet
                fragment.sharedViewModel.sort = fragment.pendingSort
                // The request key apply_key identifies the result. The Bundle holds one fixed
                // label under key_result.
                fragment.setFragmentResult(
                    "apply_key",
                    Bundle().apply { putString("key_result", "Apply Sort") }
                )
                fragment.findNavController().popBackStack()
                return Unit }
            // Kind 5 only ends the OK button's loading state.
            5 -> { val fragment = target as ChequePreviewGalleryFragment
                fragment.binding?.btnOk?.hideLoading()
                return Unit }
            // Kind 6 stores the operator passed as p1. A null p1 throws at the non-null cast.
            6 -> { val fragment = target as OperatorsBottomSheet
                val it = p1 as OperatorTypeDto
                fragment.matchedOperator = it
                return Unit }
            // Kind 7 stores the received reward in the shared view model, shows its interval and
            // description, requests the reward list again, and navigates only when the cash reward
            // screen is current.
            7 -> { val fragment = target as CashRewardFragment
                val it = p1 as CashRewardDto?
                val d2 = fragment.sharedViewModel
                (d2 as CashRewardSharedViewModel).cashRewardDto = null
                (d2 as CashRewardSharedViewModel).cashRewardDto = it
                // Title and subtitle are read back from the shared view model, not from p1, so
                // they reflect the value just stored. A null p1 leaves the title null and the
                // subtitle empty.
                fragment.binding?.tvTitle?.text = (d2 as CashRewardSharedViewModel).cashRewardDto?.value?.main?.interestDepositInterval
                fragment.subtitle = (d2 as CashRewardSharedViewModel).cashRewardDto?.value?.main?.description.orEmpty()
                // The list request runs with argument 0 on every delivery, whether or not p1 is
                // null.
                fragment.viewModel.getAllCashReward(0)
                val mainActivity = (fragment.activity as MainActivity)
                if (mainActivity.currentDestination!! == "cashRewardFragment") {
                    // The directions always receive the fixed argument 1.
                    val action = CashRewardDirections(1)
                    fragment.binding?.root?.findNavController()?.navigate(action)
                }
                return Unit }
            // Kind 8 repeats kind 0's three-step national-code validation on
            // TermConditionContractNationalCodeFragment. Here loading is shown before the request
            // is sent, and contract id, name, family, the field text and the selected account
            // number are submitted.
            8 -> { val fragment = target as TermConditionContractNationalCodeFragment
                // As in kind 0, the cast to AuthorizationSharedViewModel happens only inside the
                // success branch, so a different type throws only after validation passes.
                val d2 = fragment.authSharedViewModel
                if (fragment.binding?.btnInquiry?.loading == false) {
                    if (fragment.binding?.etNationalCode?.text.toString().isEmpty()) {
                        fragment.binding?.etNationalCode?.setError(R.string.error_field_required)
                    } else if (fragment.binding?.etNationalCode?.text.toString().length < 10) {
                        fragment.binding?.etNationalCode?.setError(R.string.error_national_code_length)
                    } else if (!InputValidator.isValidNationalCode(fragment.binding?.etNationalCode?.text.toString())) {
                        fragment.binding?.etNationalCode?.setError(R.string.error_national_code_invalid)
                    } else {
                        fragment.binding?.etNationalCode?.removeError()
                        fragment.binding?.etNationalCode?.removeError()
                        fragment.hideKeyboard()
                        fragment.binding?.btnInquiry?.showLoading()
                        // A null selectedAccount or accountNumber becomes an empty string through
                        // orEmpty. The literal is upper-cased with Locale.ROOT, so the result does
                        // not depend on the device locale.
                        fragment.viewModel.addToTermConditionContract(
                            (d2 as AuthorizationSharedViewModel).contractId,
                            (d2 as AuthorizationSharedViewModel).name,
                            (d2 as AuthorizationSharedViewModel).family,
                            fragment.binding?.etNationalCode?.text,
                            "SHAHKAR".uppercase(Locale.ROOT),
                            (d2 as AuthorizationSharedViewModel).selectedAccount?.accountNumber.orEmpty()
                        )}}
                return Unit }
            // Kind 9 passes the result back to the previous back-stack entry's SavedStateHandle
            // under deleteAccount, paired with the sheet's position argument, then dismisses. p1
            // is force-unwrapped, so a null Boolean throws before dismiss. With no previous entry
            // the value is dropped, but the sheet is still dismissed.
            9 -> { val fragment = target as DeleteAccountBottomSheet
                val it = p1 as Boolean?
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("deleteAccount",
                    DeleteAccountShareLocalDto(fragment.args.position, it!!))
                fragment.dismiss()
                return Unit }
            // Kind 10 navigates to the uploaded-info screen only when p1 is true. False does
            // nothing, and a null p1 throws at the Boolean cast.
            10 -> { val fragment = target as LoanUserSignatureFragment
                if (p1 as Boolean) {
                    val action = ActionOnlyNavDirections(R.id.action_loanUserSignatureFragment_infoUploaded)
                    fragment.binding?.root?.let { root -> Navigation.findNavController(root).navigate(action) }
                }
                return Unit }
            // Kind 11 reports the top-up tap, sets operationType to Charge and then calls
            // topUpInitial. Because of this order, the type is already set when the view model
            // call runs.
            11 -> { val fragment = target as TopUpLandingFragment
                reportBooleanEvent("home_account_topupSimcardAndInternet_topup_button")
                fragment.operationType = OperationType.Charge
                fragment.viewModel.topUpInitial()
                return Unit }
            12 -> { val fragment = target as LoanAmountHubFragment
                // Kind 12 delegates to the activity's back handling. With no attached activity,
                // the safe call does nothing.
                fragment.activity?.onBackPressed()
                return Unit }
            // Kind 13 reports the support event before navigating, so the event is sent even when
            // the binding is null.
            13 -> { val fragment = target as AppProfileFragment
                reportBooleanEvent("profile_support")
                val action = ActionOnlyNavDirections(R.id.action_navigationProfile_to_supportFragment)
                fragment.binding?.root?.let { root -> Navigation.findNavController(root).navigate(action) }
                return Unit }
            // Kind 14 moves the pager to page 1 and restyles the tabs for index 1. The style
            // update runs even when the binding is null.
            14 -> { val fragment = target as DiscountCodesFragment
                fragment.binding?.viewPager?.setCurrentItem(1)
                fragment.updateTabStyles(1)
                return Unit }
            // Kind 15 acts as a retry: the error text and the retry button are hidden before the
            // postal address is requested again.
            15 -> { val fragment = target as PostalAddressFragment
                fragment.binding?.tvError.hide()
                fragment.binding?.btnRetry.hide()
                fragment.viewModel.getPostalAddress()
                return Unit }
            // Kind 16 does on SurveyRatingFragment what kind 14 does, using that fragment's
            // updateTabStyle.
            16 -> { val fragment = target as SurveyRatingFragment
                fragment.binding?.viewPager?.setCurrentItem(1)
                fragment.updateTabStyle(1)
                return Unit }
            // Kind 17 opens the confirmation destination only when the activity reports
            // CryptoCollateralInquiryFragment as current. A null currentDestination throws at the
            // force-unwrap.
            17 -> { val fragment = target as CryptoCollateralInquiryFragment
                val mainActivity = (fragment.activity as MainActivity)
                if (mainActivity.currentDestination!! == "CryptoCollateralInquiryFragment") {
                    fragment.findNavController().navigate(R.id.action_cryptoCollateralInquiryFragment_to_cryptoCollateralConfirmBottomSheet)
                }
                return Unit }
            // Kind 18 ignores p1. It shows the terms dialog over the details screen, and a null
            // terms URL is passed as an empty string.
            18 -> { val fragment = target as FixedIncomeFundDetailsFragment
                // requireActivity throws when the fragment is not attached to an activity.
                val fm = fragment.requireActivity().supportFragmentManager
                // The lambda reads hubResponseDto, loanCategoryElementId, loanAmount and
                // warrantyTypeId from the shared view model when the dialog invokes it, not when
                // the dialog is built, so later changes to those fields are used.
                val dialog = FixedIncomeFundTermsConditionDialog(
                    { fragment.sharedViewModel.run { fragment.viewModel.getFixedIncomeFund(hubResponseDto?.customerUserInfo?.contractId, loanCategoryElementId, loanAmount, warrantyTypeId) } },
                    fragment.sharedViewModel.termsConditionsUrl.orEmpty()
                )
                // The dialog is added over android.R.id.content through the activity's fragment
                // manager. Because of addToBackStack, back removes it. The fund request runs
                // only when the dialog calls the lambda.
                fm.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(android.R.id.content, dialog).addToBackStack(null).commit()
                return Unit }
            // Kind 19 disables the transfer button while p1 is true and enables it when p1 is
            // false. Here binding is reached without safe calls.
            19 -> { val fragment = target as CreditTransferBottomSheet
                val it = p1 as Boolean
                fragment.binding.btnTransfer.isEnabled = !it
                return Unit }
            // Kind 20 applies a customer report to LoanHubFragment. The status is copied into
            // authStatus when the report is non-null, then the when on status picks step styles,
            // button state and the loan-status code. A null report or an unlisted status matches
            // no case and changes nothing else.
            20 -> { val fragment = target as LoanHubFragment
                val it = p1 as CustomerReportDto?
                if (it != null) {
                    fragment.authStatus = it.status
                }
                when (it?.status) {
                    "UN_AUTHORIZED" -> {
                        // UN_AUTHORIZED navigates to the authorization hub first and then still
                        // updates the hub's own views. It is the only case that sets status code
                        // 1.
                        val action = ActionOnlyNavDirections(R.id.action_loanHubFragment_to_authorizationHubFragment)
                        fragment.binding?.root?.let { root -> Navigation.findNavController(root).navigate(action) }
                        fragment.binding?.btnStart?.isEnabled = true
                        fragment.binding?.btnStart?.setText(fragment.getString(R.string.auth_start))
                        fragment.viewModel.setMellatLoanStatus(1)
                        fragment.binding?.imgAuth?.setBackgroundResource(R.drawable.bg_auth_step_done)
                        fragment.binding?.imgAuth?.setTextColor(fragment.resources.getColor(R.color.shimmer_color))
                        fragment.binding?.tvAuthTime?.setTextColor(fragment.resources.getColor(R.color.blackText))
                        fragment.binding?.imgBankInquiry?.setBackgroundResource(R.drawable.bg_auth_step_inactive)
                        fragment.binding?.imgBankInquiry?.setTextColor(fragment.resources.getColor(R.color.borderColor))
                        fragment.binding?.tvBankInquiryTime?.setTextColor(fragment.resources.getColor(R.color.blackText))
                        fragment.setContractStepInactive()
                    }
                    "BANK_INQUIRY_RESPONSE_SUCCESS" -> {
                        fragment.binding?.btnStart?.isEnabled = true
                        fragment.setAuthStepCompleted()
                        fragment.setBankInquiryStepCompleted()
                        fragment.setContractStepActive()
                        fragment.viewModel.setMellatLoanStatus(3)
                    }
                    "AUTHORIZED" -> {
                        fragment.setAuthStepCompleted()
                        // AUTHORIZED differs from BANK_INQUIRY_RESPONSE_SUCCESS in leaving the
                        // bank inquiry step active and the contract step inactive.
                        fragment.setBankInquiryStepActive()
                        fragment.setContractStepInactive()
                        fragment.binding?.btnStart?.isEnabled = true
                        fragment.viewModel.setMellatLoanStatus(3)
                    }
                    "BANK_INQUIRY" -> {
                        fragment.binding?.btnStart?.isEnabled = false
                        fragment.setAuthStepCompleted()
                        fragment.setBankInquiryStepActive()
                        // BANK_INQUIRY disables start and writes a fixed label into the bank
                        // inquiry time view.
                        fragment.binding?.tvBankInquiryTime?.text = "در حال بررسی"
                        fragment.setContractStepInactive()
                        fragment.viewModel.setMellatLoanStatus(3)
                    }
                    "REGISTER_CERTIFICATE",
                    "DONE" -> {
                        // REGISTER_CERTIFICATE and DONE share this branch. It disables start, sets
                        // code 2, and styles the contract step as done directly rather than
                        // through a helper, with a fixed label.
                        fragment.binding?.btnStart?.isEnabled = false
                        fragment.viewModel.setMellatLoanStatus(2)
                        fragment.setAuthStepCompleted()
                        fragment.setBankInquiryStepCompleted()
                        fragment.binding?.imgContract?.setBackgroundResource(R.drawable.bg_auth_step_done)
                        fragment.binding?.imgContract?.setTextColor(fragment.resources.getColor(R.color.shimmer_color))
                        fragment.binding?.tvContractTime?.setTextColor(fragment.resources.getColor(R.color.tara_green))
                        fragment.binding?.tvContract?.text = "کامل شده"
                    }
                    "CUSTOMER_COMPLETE_INFO" -> {
                        // These are the same updates, in the same order, as
                        // BANK_INQUIRY_RESPONSE_SUCCESS.
                        fragment.binding?.btnStart?.isEnabled = true
                        fragment.setAuthStepCompleted()
                        fragment.setBankInquiryStepCompleted()
                        fragment.setContractStepActive()
                        fragment.viewModel.setMellatLoanStatus(3)
                    }
                    "BANK_INQUIRY_RESPONSE_FAIL" -> {
                        // The rejection reason comes from the report and may be null, which leaves
                        // the reason text empty of content. The step is drawn with the rejected
                        // background and a red time label.
                        val rejectionReason = it?.reasonNotAllowedLoan
                        fragment.binding?.editBankInquiry?.btnEditBankInquiry.show()
                        fragment.binding?.editBankInquiry?.tvReasonRejectionBankInquiry?.text = rejectionReason
                        fragment.binding?.imgBankInquiry?.setBackgroundResource(R.drawable.bg_auth_step_rejected)
                        fragment.binding?.imgBankInquiry?.setTextColor(fragment.resources.getColor(R.color.shimmer_color))
                        fragment.binding?.tvBankInquiryTime?.setTextColor(fragment.resources.getColor(R.color.SpanishRed05))
                        fragment.binding?.tvBankInquiryTime?.text = fragment.resources.getString(R.string.auth_step_rejected)
                        fragment.setAuthStepCompleted()
                        fragment.setContractStepInactive()
                        fragment.binding?.btnStart?.isEnabled = false
                        fragment.viewModel.setMellatLoanStatus(3)
                    }
                }
                return Unit }
            // Kind 21 treats p1 as an error message. Loading stops first, then a non-empty message
            // is set on the field. An empty string leaves the field as it was, and a null p1
            // throws at the force-unwrap.
            21 -> { val fragment = target as ActivationGiftCodeAnotherFragment
                val it = p1 as String?
                fragment.binding?.btnContinueAnother?.hideLoading()
                if (it!!.isNotEmpty()) fragment.binding?.etNationalCodeAnother?.setError(it)
                return Unit }
            // Kind 22 reacts to one edited input. If its value is null or empty, the inquiry
            // button is disabled at once. Otherwise the whole adapter list is scanned.
            22 -> { val fragment = target as DynamicServiceInfoFragment
                val it = p1 as DynamicServiceInputItem
                if (!it.value.isNullOrEmpty()) {
                    var allFilled = true
                    // The button is enabled only when every item in currentList has a non-empty
                    // value. For example, with items valued a, b and null, the scan stops at the
                    // third item and the button is disabled.
                    for (value in fragment.adapter.currentList) {
                        if (value.value.isNullOrEmpty()) {
                            allFilled = false
                            break
                        }
                    }
                    fragment.binding?.btnInquiry?.isEnabled = allFilled
                } else
                    fragment.binding?.btnInquiry?.isEnabled = false
                return Unit }
            // Library-internal lambda that nothing of the app creates and no public member does: only the cast.
            23 -> { target as CacheDrawScopeDragShadowCallback; p1 as ContentDrawScope; return Unit }
            // Library-internal lambda that nothing of the app creates and no public member does: only the cast.
            24 -> { target as Function3<*, *, *, *>; p1 as FlowLayoutOverflowState; return Unit }
            // Kind 25 fills inspector info for a padding modifier: the name becomes padding, and
            // the PaddingValues target is stored under paddingValues. The name is set before
            // target is cast.
            25 -> { (p1 as InspectorInfo).apply { name = "padding"; properties["paddingValues"] = target as PaddingValues }; return Unit }
            // Kind 26 only checks that p1 is an Int and then returns target unchanged.
            26 -> { p1 as Int; return target }
            // Every kind not matched above lands here, including negative values and values above
            // 27, so target must then be a TextStringSimpleNode.
            // Library-internal lambda that nothing of the app creates and no public member does: only the cast.
            27 -> { target as LegacyTextFieldState; p1 as ImeAction; return Unit }
            // Library-internal lambda that nothing of the app creates and no public member does: only the cast.
            else -> { target as TextStringSimpleNode; p1 as AnnotatedString; return Unit }
        }
    }
}
