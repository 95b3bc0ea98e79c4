/*
 * Routes many unrelated screen callbacks through one Function1, with the branch fixed when the
 * instance is built. kind picks a case, target is cast to the screen object that case expects, and
 * p1 is cast to its payload type. Each branch then works through that screen's binding, view model
 * or navigation controller, and every branch returns Unit. If kind does not match the real types
 * of target and p1, the cast throws, so whoever builds an instance must pair them correctly. The
 * file-level suppression lets the code name internal Compose types used by the type-check
 * branches.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks4

import app.validation.InputValidator
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.DpSize
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.acceptors.NavigationUtils
import app.analytics.reportBooleanEvent
import app.date.CacheUtil
import acceptors.ActionAcceptorsToBrandProfileDirections
import app.support.FilterResultCallback
import app.ui.util.ViewUtils2
import app.format.AppUtils
import com.norvivel.tara.R
import com.norvivel.tara.data.bnpl.BnplInstallmentPaidDto
import com.norvivel.tara.data.bnpl.BnplUnpaidInstallment
import com.norvivel.tara.data.cashReward.CashRewardResponse
import com.norvivel.tara.data.giftCard.ShahkarCheckDto
import com.norvivel.tara.data.ipg.CashInShahkarRequest
import com.norvivel.tara.data.loan.RegisterCustomerInquiryResult
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.merchants.redesign.AcceptorItem
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.data.services.ServiceActivationResponse
import com.norvivel.tara.features.bnplSpec.BatchPayInstallmentSpecFragment
import com.norvivel.tara.features.bnplSpec.BnplSpecPaidInstallmentFragment
import com.norvivel.tara.features.cashIn.KycCashInNationalCodeFragment
import com.norvivel.tara.features.cashOut.CashOutSheet
import com.norvivel.tara.features.cashReward.CashRewardAdapter
import com.norvivel.tara.features.cashReward.CashRewardFragment
import com.norvivel.tara.features.city.CitySelectorDialog
import com.norvivel.tara.features.discount.discountCodeList.DiscountCodesFragment
import com.norvivel.tara.features.discount.discountCodeList.DiscountCodesFragmentDirections
import com.norvivel.tara.features.discount.discountCodeList.active.moreDestination.DiscountMoreDestinationFragment
import com.norvivel.tara.features.giftCard.activation.ActivationGiftCodeSharedViewModel
import com.norvivel.tara.features.giftCard.activation.another.ActivationGiftCodeAnotherFragment
import com.norvivel.tara.features.giftCard.activation.another.ActivationGiftCodeAnotherFragmentDirections
import com.norvivel.tara.features.loan.b2c.address.LoanAddressFragment
import com.norvivel.tara.features.loan.b2c.cheque.ChequeRegistrationTutorialVideoBottomSheet
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewGalleryFragment
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewGalleryFragmentDirections
import com.norvivel.tara.features.loan.b2c.loanAmount.LoanAmountHubFragment
import com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralInquiryFragment
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundDetailsFragment
import com.norvivel.tara.features.loan.bankInquiry.BankInquirySharedViewModel
import com.norvivel.tara.features.loan.progress.LoanHubFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.online.OnlineMerchantsFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.AcceptorListingFragment
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsFragment
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.service.charity.conditions.CharityConditionsBottomSheet
import com.norvivel.tara.features.service.charity.conditions.CharityConditionsBottomSheetDirections
import com.norvivel.tara.features.service.loan.hub.MainLoanHubFragment
import com.norvivel.tara.features.service.loan.hub.MainLoanHubFragmentDirections
import com.norvivel.tara.features.service.pensionFund.PensionFundNationalCodeFragment
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment
import com.norvivel.tara.features.userScoring.otp.ScoringOtpFragment
import features.charge.DispatchingCallback
import kotlin.collections.AbstractMap

/**
 * Shared callback that runs one of several screen handlers, chosen by [kind], on [target].
 */
class AcceptorScreenContent(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    /**
     * The result is always Unit, and the work happens through side effects on target. Branches
     * that cast p1 to a nullable type accept null. Branches that cast to a non-null type, such as
     * String, UserDto or CityDto, throw when given null. Most branches reach views through safe
     * calls on binding, so they quietly do nothing once the view is gone. Branches 6, 19 and 20
     * use !! instead and throw.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Only the inquiry button's loading state is cleared. The payload must still be a
            // String, or the cast throws.
            0 -> {
                var fragment = target as PensionFundNationalCodeFragment
                var error = p1 as String
                var binding = fragment.binding
                binding?.btnInquiry?.hideLoading()
                Unit
            }

            1 -> {
                // Hides the confirm button's loading state, shows the message on the city input,
                // then disables the number, department, address and confirm controls. binding is
                // read again before each step, and each step is a safe call, so a missing binding
                // skips that step instead of failing.
                var fragment = target as LoanAddressFragment
                var error = p1 as String
                var binding = fragment.binding
                binding?.buttonConfirm?.hideLoading()
                binding = fragment.binding
                binding?.inputCity?.setError(error)
                binding = fragment.binding
                binding?.inputNumber?.isEnabled = false
                binding = fragment.binding
                binding?.inputDepartment?.isEnabled = false
                binding = fragment.binding
                binding?.inputAddress?.isEnabled = false
                binding = fragment.binding
                binding?.buttonConfirm?.isEnabled = false
                binding = fragment.binding
                binding?.buttonConfirm?.hideLoading()
                Unit
            }

            2 -> {
                var fragment = target as BatchPayInstallmentSpecFragment
                var unpaidInstallment = p1 as BnplUnpaidInstallment?
                var uniqueItemPaymentDates = ArrayList<String?>()
                // values stores item indexes, not dates. uniqueItemPaymentDates keeps the dates
                // already seen, in order of first appearance.
                var values = ArrayList<Int>()
                uniqueItemPaymentDates.clear()
                values.clear()
                // Remember the position of the first item of every distinct due date.
                unpaidInstallment?.items?.forEachIndexed { index, it ->
                    if (!uniqueItemPaymentDates.contains(it.persianDueDate)) {
                        // For due dates [A, A, B, A, C], dates become [A, B, C] and values become
                        // [0, 2, 4]. The A at index 3 is not added because contains finds it
                        // already listed. If the installment or its items are null, the loop does
                        // not run and values stays empty.
                        uniqueItemPaymentDates.add(it.persianDueDate)
                        values.add(index)
                    }
                }
                var installmentAdapter = fragment.batchInstallmentAdapter
                // The header positions are given to the adapter before the list is submitted, so
                // both come from the same items. A null installment submits a null list together
                // with empty positions.
                installmentAdapter.dueDatePersianPosition = values
                installmentAdapter.submitList(unpaidInstallment?.items)
                Unit
            }

            3 -> {
                var fragment = target as BnplSpecPaidInstallmentFragment
                // The choice uses the view model's count, not the response. A count of 0 shows the
                // empty view and marks isFirstTime without submitting anything. Otherwise a fresh
                // List copy of the response items is submitted, and a null response or null items
                // submits null.
                var response = p1 as BnplInstallmentPaidDto?
                if (fragment.viewModel.count == 0) {
                    var binding = fragment.binding
                    ViewUtils2.show(binding?.constraintEmptyView)
                    fragment.viewModel.isFirstTime = true
                } else {
                    var paidInstallmentAdapter = fragment.adapter
                    paidInstallmentAdapter.submitList(response?.items?.toList())
                }
                Unit
            }

            4 -> {
                var fragment = target as KycCashInNationalCodeFragment
                // Validation runs only when the binding and confirm button exist and the button is
                // not already loading. A tap during a running request therefore does nothing.
                var binding = fragment.binding
                if (binding != null) {
                    var buttonConfirm = binding.buttonConfirm
                    if (buttonConfirm != null && !buttonConfirm.isLoading()) {
                        // The checks run in order: empty, shorter than 10 characters, then
                        // InputValidator.isValidNationalCode. Only the first failing check sets an error.
                        // Input longer than 10 passes the length check and is left to the validity
                        // check.
                        if (binding.etNationalCode?.text.toString().length == 0) {
                            fragment.binding?.etNationalCode?.setError(R.string.field_required_error_national_code)
                        } else if (fragment.binding?.etNationalCode?.text.toString().length < 10) {
                            fragment.binding?.etNationalCode?.setError(R.string.cash_in_national_code_length_error)
                        } else if (!InputValidator.isValidNationalCode(fragment.binding?.etNationalCode?.text.toString())) {
                            fragment.binding?.etNationalCode?.setError(R.string.national_code_not_valid_error)
                        } else {
                            fragment.binding?.etNationalCode?.removeError()
                            fragment.binding?.etNationalCode?.removeError()
                            ViewUtils2.hideKeyboard(fragment)
                            // The request is built from the field's current text after all three
                            // checks have passed.
                            var request = CashInShahkarRequest(fragment.binding?.etNationalCode?.text!!)
                            fragment.viewModel.shahkarCheck(request)
                            fragment.binding?.buttonConfirm?.showLoading()
                        }
                    }
                }
                Unit
            }

            5 -> {
                // Closes the tutorial sheet and uses nothing from p1.
                var sheet = target as ChequeRegistrationTutorialVideoBottomSheet
                sheet.dismiss()
                Unit
            }

            6 -> {
                var fragment = target as CashOutSheet
                // Fields are filled only when the profile is authorized. binding!! throws if the
                // view is gone. The birth date is passed through CacheUtil.formatTimestamp with
                // false. A null birth date leaves the date field as it was, while the national
                // code is still set, even to null.
                var it = p1 as UserDto
                if (it.profile?.isAuthorized == true) {
                    var binding = fragment.binding
                    binding!!.textInputLayoutNationalCode.setText(it.profile?.nationalCode)
                    it.profile?.birthDate?.let { birthDate -> CacheUtil.formatTimestamp(birthDate, false) }
                        ?.let { date -> fragment.binding!!.textInputLayoutDateOfBirth.setText(date) }
                }
                Unit
            }

            7 -> {
                var fragment = target as ChequePreviewGalleryFragment
                // Loading is cleared whatever the result. Navigation to cheque registration
                // happens only for valid pictures and only while a binding still exists to find
                // the controller from.
                var isPicturesValid = p1 as Boolean
                var binding = fragment.binding
                binding?.btnOk?.hideLoading()
                if (isPicturesValid) {
                    var navDirection =
                        ChequePreviewGalleryFragmentDirections.actionChequePreviewGalleryToChequeRegisterFragment2()
                    binding = fragment.binding
                    if (binding != null) {
                        Navigation.findNavController(binding.root).navigate(navDirection)
                    }
                }
                Unit
            }

            8 -> {
                var fragment = target as CashRewardFragment
                // A null response still runs every step. The amount gets null, the empty view is
                // shown, a zero-sized adapter is installed, and the notice falls back to subtitle.
                var it = p1 as CashRewardResponse?
                fragment.binding?.tvAmount?.let { tvAmount ->
                    androidx.collection.AmountText.setAmount(it?.cumulativeProfit, tvAmount)
                }
                if (!it?.redeemHistory.isNullOrEmpty()) {
                    ViewUtils2.hide(fragment.binding?.tvEmptyView)
                } else {
                    ViewUtils2.show(fragment.binding?.tvEmptyView)
                }
                // A new adapter is built on every call, sized from the history. For example, three
                // redeem entries give CashRewardAdapter(3), and a null history gives 0.
                var cashRewardAdapter = CashRewardAdapter(it?.redeemHistory?.size ?: 0)
                fragment.cashRewardAdapter = cashRewardAdapter
                fragment.binding?.rvCashReward?.adapter = cashRewardAdapter
                fragment.cashRewardAdapter.submitList(it?.redeemHistory)
                // A non-empty warning replaces the notice text and turns the text, background tint
                // and every compound drawable red. Null drawable slots are skipped by the safe
                // call.
                if (!it?.redeemWarning.isNullOrEmpty()) {
                    fragment.binding?.tvNotice?.text = it?.redeemWarning
                    var resources = fragment.requireContext().resources
                    fragment.binding?.tvNotice?.setTextColor(resources.getColor(R.color.red_cyclical))
                    var context =
                        ContextCompat.getColorStateList(fragment.requireContext(), R.color.red)
                    fragment.binding?.tvNotice?.backgroundTintList = context
                    fragment.binding?.tvNotice?.compoundDrawablesRelative?.forEach { drawable ->
                        drawable?.setTint(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.red_cyclical
                            )
                        )
                    }
                } else {
                    fragment.binding?.tvNotice?.text = fragment.subtitle
                }
                Unit
            }

            9 -> {
                var dialog = target as CitySelectorDialog
                // The chosen city goes to the dialog's listener first, then the dialog closes. p1
                // must be a non-null CityDto.
                var item = p1 as CityDto
                dialog.clickListener(item)
                dialog.dismiss()
                Unit
            }

            10 -> {
                var fragment = target as LoanAmountHubFragment
                fragment.navigate()
                Unit
            }

            11 -> {
                var fragment = target as AppProfileFragment
                // The event is reported before the binding check, so it is recorded even when no
                // navigation follows.
                reportBooleanEvent("profile_change_pass")
                var binding = fragment.binding
                if (binding != null) {
                    var inner = Navigation.findNavController(binding.root)
                    inner.navigate(R.id.action_userProfileFragment_to_changePassword)
                }
                Unit
            }

            12 -> {
                var fragment = target as DiscountCodesFragment
                // The activity is cast to MainActivity, which throws if the fragment is detached.
                // Navigation runs only while the activity reports "discountCodesFragment" as its
                // current destination.
                var activity = fragment.activity as MainActivity
                if (activity.currentDestination == "discountCodesFragment") {
                    var navDirection =
                        DiscountCodesFragmentDirections.actionDiscountCodesFragmentToDiscountMoreDestinationFragment()
                    var inner = fragment.findNavController()
                    inner.navigate(navDirection)
                }
                Unit
            }

            13 -> {
                var fragment = target as CryptoCollateralInquiryFragment
                // Both collateral screens end with a back press on their activity. This is skipped
                // when the fragment has no activity.
                var activity = fragment.activity
                activity?.onBackPressed()
                Unit
            }

            14 -> {
                // Each call flips the in-store filter. The field actually written is merchantMode,
                // and filterDestinations reruns with queryText after either branch.
                var fragment = target as DiscountMoreDestinationFragment
                var binding = fragment.binding
                // This toggles the in-store filter. Deselecting it clears filterType to null.
                // Selecting it sets OFFLINE and deselects the online filter, so at most one filter
                // is selected. Destinations are filtered again with the current query either way.
                if (binding?.filterInStore?.isSelected == true) {
                    fragment.binding?.filterInStore?.isSelected = false
                    fragment.merchantMode = null
                } else {
                    fragment.binding?.filterInStore?.isSelected = true
                    fragment.binding?.filterOnline?.isSelected = false
                    fragment.merchantMode = "OFFLINE"
                }
                fragment.filterDestinations(fragment.queryText)
                Unit
            }

            15 -> {
                var fragment = target as FixedIncomeFundDetailsFragment
                var activity = fragment.activity
                activity?.onBackPressed()
                Unit
            }

            16 -> {
                var fragment = target as TransactionsHistoryFragment
                // The result bar is shown with the primary background, white text, the
                // copied-to-clipboard message and a check icon. Two separate DispatchingCallback
                // instances wrap the fragment: one is passed to show, and the other is registered
                // as the dismiss listener.
                ViewUtils2.show(fragment.binding?.snackBarResult)
                fragment.binding?.snackBarResult?.applyPrimaryBackground()
                var resources = fragment.resources
                fragment.binding?.snackBarResult?.setTextAndColor(
                    R.color.white,
                    resources.getString(R.string.copied_to_clipboard)
                )
                fragment.binding?.snackBarResult?.setImageIcon(R.drawable.ic_rounded_check)
                fragment.binding?.snackBarResult?.show(DispatchingCallback(fragment))
                fragment.binding?.snackBarResult?.setDismissListener(DispatchingCallback(fragment))
                Unit
            }

            17 -> {
                var fragment = target as LoanHubFragment
                // The shared bank-inquiry model is filled before the loan step request, so it
                // holds the user's data when that call is made. nationalCode!! throws if the
                // profile or code is null.
                var it = p1 as UserDto
                var bankInquiry = fragment.bankInquiryViewModel
                var value = bankInquiry as BankInquirySharedViewModel
                value.nationalCode = it.profile?.nationalCode!!
                var value1 = bankInquiry as BankInquirySharedViewModel
                var birthDate = it.profile?.birthDate
                var formatted = if (birthDate != null) CacheUtil.formatTimestamp(birthDate, false) else null
                // A present birth date is formatted and converted with toPersianDigits. A missing
                // one stores an empty string, not null.
                value1.birthDay = if (formatted != null) InputValidator.toPersianDigits(formatted) else ""
                // The request combines the profile's national code with contractId from the
                // fragment's navigation arguments.
                fragment.viewModel.getLoanCurrentStep(
                    it.profile?.nationalCode,
                    fragment.navArgs.contractId
                )
                Unit
            }

            18 -> {
                var fragment = target as ScoringOtpFragment
                var otp = p1 as String
                // The keyboard hides only when the OTP reaches exactly 5 characters. Any other
                // length leaves it open.
                if (otp.length == 5) ViewUtils2.hideKeyboard(fragment)
                Unit
            }

            19 -> {
                var sheet = target as CharityConditionsBottomSheet
                var response = p1 as ServiceActivationResponse?
                var binding = sheet.binding
                binding!!.btnConfirm.hideLoading()
                var sharedViewModel = sheet.sharedViewModel
                sharedViewModel.accountNumber = response?.accountNumber
                var activity = sheet.activity as MainActivity
                var currentDestination = activity.currentDestination
                if (currentDestination!! == "CharityConditionsBottomSheet") {
                    var navDirection =
                        CharityConditionsBottomSheetDirections.actionCharityConditionFragmentToServiceChargeFragment()
                    checkNotNull(sheet.binding)
                    var inner = sheet.findNavController()
                    inner.navigate(navDirection)
                }
                Unit
            }

            20 -> {
                var fragment = target as ActivationGiftCodeAnotherFragment
                var sharedViewModel = fragment.sharedViewModel
                var shahkarCheckResponse = p1 as ShahkarCheckDto?
                fragment.binding?.btnContinueAnother?.hideLoading()
                var reportShahkar = shahkarCheckResponse?.reportShahkar!!
                // On a match, the report's national code and the fragment's mobile number go into
                // the shared view model before navigating on to the mobile step. On a mismatch,
                // the report's matchDescription is shown as the field error and the screen stays
                // put.
                if (reportShahkar.matched) {
                    (sharedViewModel.value as ActivationGiftCodeSharedViewModel).nationalCode =
                        reportShahkar.nationalCode
                    (sharedViewModel.value as ActivationGiftCodeSharedViewModel).mobile = fragment.mobileNumber
                    fragment.binding?.etNationalCodeAnother?.removeError()
                    fragment.setErrorState(false)
                    var navDirection =
                        ActivationGiftCodeAnotherFragmentDirections.actionActivationGiftCodeAnotherFragmentToActivationGiftCodeMobileAnotherFragment()
                    var binding = fragment.binding
                    if (binding != null) {
                        var inner = Navigation.findNavController(binding.root)
                        inner.navigate(navDirection)
                    }
                } else {
                    fragment.binding?.etNationalCodeAnother?.setError(reportShahkar.matchDescription)
                }
                Unit
            }

            // This case, the ones up to 25 and the last branch are library lambdas on shrunk or
            // private members: only the argument types are checked.
            21 -> { target as LegacyTextFieldState; p1 as ImeAction; Unit }

            22 -> { target as RecordingInputConnection; p1 as EditCommand; Unit }

            23 -> { target as TextFieldMagnifierNodeImpl28; p1 as DpSize; Unit }

            24 -> { target as TextStringSimpleNode; p1 as List<*>; Unit }

            25 -> { target as Function1<*, *>; p1 as SnapshotIdSet; Unit }

            26 -> {
                var fragment = target as OnlineMerchantsFragment
                var item = p1 as AcceptorItem
                // The brand profile destination is built from the tapped acceptor's id. Navigation
                // goes through NavigationUtils.safeNavigate, and only while a binding exists.
                var action = ActionAcceptorsToBrandProfileDirections(item.id)
                var binding = fragment.binding
                if (binding != null) {
                    var inner = Navigation.findNavController(binding.root)
                    NavigationUtils.safeNavigate(inner, action)
                }
                Unit
            }

            27 -> {
                var fragment = target as AcceptorListingFragment
                // The event is reported and filterOpened is set before the filter screen is shown.
                reportBooleanEvent("store_list_filter_clicked")
                fragment.filteringSharedViewModel.filterOpened = true
                var it = fragment.requireActivity().supportFragmentManager
                // The result callback is a FilterResultCallback built from the listing fragment
                // and 7.
                var filterFragment = FilteringAcceptorsFragment(FilterResultCallback(fragment, 7))
                var transaction = it.beginTransaction()
                transaction.setTransition(4097)
                // add is used rather than replace, so the listing stays underneath the filter,
                // which sits in the activity's content container. addToBackStack(null) lets Back
                // remove the filter again. requireActivity throws if the fragment is detached.
                transaction.add(android.R.id.content, filterFragment).addToBackStack(null).commit()
                Unit
            }

            28 -> {
                var fragment = target as MainLoanHubFragment
                var it = p1 as RegisterCustomerInquiryResult?
                fragment.binding?.btnStart?.hideLoading()
                ViewUtils2.hide(fragment.binding?.progressBar)
                fragment.sharedViewModel.registerCustomerInquiryResult = it
                var navDirection =
                    MainLoanHubFragmentDirections.actionMainLoanHubFragmentToLoanHubFragment()
                if (fragment.binding != null) {
                    var inner = fragment.findNavController()
                    inner.navigate(navDirection)
                }
                Unit
            }

            else -> { target as AbstractMap<*, *>; p1 as Map.Entry<*, *>; Unit }
        }
    }
}
