/*
 * Routes one callback to one of several screens or helpers, as chosen by the `kind` fixed at
 * construction, with `target` as the receiver and `p1` as the callback's argument. Most cases cast
 * `target` to a fragment or bottom sheet, then read and update its `binding`, view models and
 * adapters, and return Unit. Case 5 runs a banner query on the given connection and returns a
 * list, case 23 returns a Float and the final branch returns a Boolean. A mismatch between `kind`
 * and the real type of `target` or `p1` throws a ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.callback

import com.norvivel.tara.R
import androidx.compose.animation.core.AnimationVector1D
import app.analytics.reportBooleanEvent
import app.camera.capture.ActionChequeRegisterGuideFragmentToCheckNumberDirections
import app.format.AppUtils
import app.image.ActionDispatcher
import app.callbacks4.SurveyRatingDirections
import app.ui.util.ViewUtils2
import app.validation.InputValidator
import app.payment.PaymentLauncher
import android.os.Bundle
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.layout.ContextualFlowColumnOverflow
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.internal.NavDestinationImpl
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.club.CustomerClubDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.discount.DiscountAssignedCodeItem
import com.norvivel.tara.data.loan.LoanAmountHubResponse
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchResponseNew
import com.norvivel.tara.data.rating.LastUnScoredPurchaseResponse
import com.norvivel.tara.data.services.DynamicServiceInfoItem
import com.norvivel.tara.data.services.DynamicServiceSubmitRequest
import com.norvivel.tara.data.tag.BannerResponseLocalDto
import com.norvivel.tara.data.transactions.TransactionDto
import com.norvivel.tara.features.accountBarcode.AccountBarcodeBottomSheet
import com.norvivel.tara.features.bnplSpec.BnplSpecInstallmentFragment
import com.norvivel.tara.features.cashIn.CashInFragment
import com.norvivel.tara.features.club.CustomerClubFragment
import com.norvivel.tara.features.discount.discountCodeList.active.ActiveDiscountCodesFragment
import com.norvivel.tara.features.giftCard.activation.myself.ActivationGiftCodeMyselfFragment
import com.norvivel.tara.features.loan.b2c.certificate.LoanCertificateHubFragment
import com.norvivel.tara.features.loan.b2c.cheque.ChequeRegisterGuideFragment
import com.norvivel.tara.features.loan.b2c.info.LoanSanaInquirySheet
import com.norvivel.tara.features.loan.b2c.loanAmount.LoanAmountHubFragment
import com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralConfirmBottomSheet
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundConfirmOtpFragment
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryFullNameFragment
import com.norvivel.tara.features.loan.crypto.LoanCryptoHistoryFragment
import com.norvivel.tara.features.loan.crypto.LoanCryptoTermsDialog
import com.norvivel.tara.features.login.LoginFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.service.dynamicService.info.DynamicServiceInfoFragment
import com.norvivel.tara.features.termConditionContract.TermConditionContractFragment
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment
import com.norvivel.tara.features.voucher.amount.VoucherWalletChargeFragment

/**
 * Each instance acts as one fixed callback, because `target` and `kind` never change after
 * construction. Any `kind` outside 0 to 28 goes to the last branch, which expects `target` to be a
 * Bundle and `p1` a String.
 */
class CallbackDispatcher(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val fragment = target as BnplSpecInstallmentFragment
            // The loading state of the request button is cleared only for true; false leaves it
            // unchanged, and a non-Boolean `p1` throws on the cast.
            if (p1 as Boolean) {
                fragment.binding?.btnRequest?.hideLoading()
            }
            Unit
        }
        1 -> {
            val fragment = target as LoanCertificateHubFragment
            // Only a `Failure` is accepted here; any other wrapper type passed as `p1` throws on
            // the cast.
            fragment.handleFailureExtra(p1 as ApiResponseWrapperExtra.Failure)
            Unit
        }
        2 -> {
            val fragment = target as CashInFragment
            // Takes the first ParamDto with a non-empty `defaultCashIn`. A null list throws on
            // `!!`, and a list with no such entry throws from `first`.
            val defaultCashIn = (p1 as List<ParamDto>?)!!.first { it.defaultCashIn.isNotEmpty() }.defaultCashIn
            // The three labels need at least three entries. With [a, b, c, d], the labels show a,
            // b and c and d is ignored; with only two entries the third read throws after the
            // first two labels have been set.
            fragment.binding?.tvAmount1?.text = AppUtils.formatAmount(defaultCashIn[0])
            fragment.binding?.tvAmount2?.text = AppUtils.formatAmount(defaultCashIn[1])
            fragment.binding?.tvAmount3?.text = AppUtils.formatAmount(defaultCashIn[2])
            Unit
        }
        3 -> {
            val fragment = target as ChequeRegisterGuideFragment
            // Navigation happens only while the binding exists, and the NavController is found
            // from the binding's root view.
            val directions = ActionChequeRegisterGuideFragmentToCheckNumberDirections(0)
            fragment.binding?.let { Navigation.findNavController(it.root).navigate(directions) }
            Unit
        }
        4 -> {
            val fragment = target as SearchAcceptorFragment
            // A null response, or one with no entity, leaves `queryId` as the empty string and
            // still hides both skeletons.
            val response = p1 as ProductSearchResponseNew?
            fragment.queryId = response?.entity?.queryId ?: ""
            fragment.productSkeleton.hide()
            fragment.productTitleSkeleton.hide()
            // The price range of the filter is taken once from the "price" facet of the first response
            if (fragment.viewModel.shouldInitPriceRange) {
                // When no facet is named "price", the range falls back to 1 to 100000000000. The
                // facet is looked up separately for min and for max, and both lookups find the
                // same first match.
                fragment.productFilterSharedViewModel.minAmount =
                    response?.entity?.facets?.firstOrNull { it.facetName == "price" }?.min ?: 1L
                fragment.productFilterSharedViewModel.maxAmount =
                    response?.entity?.facets?.firstOrNull { it.facetName == "price" }?.max ?: 100000000000L
                // The flag is cleared, so later responses leave the range untouched until
                // something sets the flag again.
                fragment.viewModel.shouldInitPriceRange = false
            }
            // `&&` binds tighter than `||`, so this branch runs when no filter or sort is applied,
            // or when the response is not a new search. A new search with a filter applied goes to
            // the else branch and shows the empty view.
            if (!fragment.viewModel.isFilterApplied && !fragment.viewModel.isSortApplied || !fragment.viewModel.isNewSearch) {
                // Results are shown when the response has items, or when no filter or sort is
                // active. For example, with no filter, no sort and empty results, this branch
                // still runs and advances `pageNumber`.
                if (!response?.entity?.results.isNullOrEmpty() ||
                    !fragment.viewModel.isFilterApplied && !fragment.viewModel.isSortApplied
                ) {
                    ViewUtils2.show(fragment.binding?.layoutResult?.tvProduct)
                    ViewUtils2.hide(fragment.binding?.emptyView?.root)
                    if (response != null) {
                        fragment.productAdapter.submitData(response)
                    }
                    // The page counter advances only on this path, so responses that show the
                    // empty view do not move paging forward.
                    fragment.pageNumber++
                } else {
                    ViewUtils2.show(fragment.binding?.emptyView?.root)
                    ViewUtils2.hide(fragment.binding?.layoutResult?.tvProduct)
                }
            } else {
                ViewUtils2.show(fragment.binding?.emptyView?.root)
                ViewUtils2.hide(fragment.binding?.layoutResult?.tvProduct)
                // In the empty-view branch the filter options row follows `hideFilterOptions`, and
                // the acceptor label is always hidden.
                if (fragment.viewModel.hideFilterOptions) {
                    ViewUtils2.hide(fragment.binding?.layoutResult?.rvFilterOptions)
                } else {
                    ViewUtils2.show(fragment.binding?.layoutResult?.rvFilterOptions)
                }
                ViewUtils2.hide(fragment.binding?.layoutResult?.tvAcceptor)
            }
            if (response?.entity?.results.isNullOrEmpty()) {
                ViewUtils2.hide(fragment.binding?.layoutResult?.tvProduct)
            }
            Unit
        }
        5 -> {
            // Here `target` is the search key, not a screen. A null key is bound as SQL NULL, and
            // `myKey LIKE NULL` is never true, so that query returns no rows.
            val `$code` = target as String?
            val _argIndex = 1
            val `$connection` = p1 as SQLiteConnection
            val _stmt = `$connection`.prepare("select * FROM AllBanners WHERE myKey LIKE ?")
            try {
                if (`$code` == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, `$code`)
                }
                // The column positions are resolved once by name before the loop. A missing column
                // throws at this point, before any row is read.
                val _columnIndexOfIdP = getColumnIndexOrThrow(_stmt, "idP")
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfUrlBase = getColumnIndexOrThrow(_stmt, "urlBase")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfMyKey = getColumnIndexOrThrow(_stmt, "myKey")
                val _result = mutableListOf<BannerResponseLocalDto>()
                while (_stmt.step()) {
                    val _item: BannerResponseLocalDto
                    val _tmpIdP: Long?
                    if (_stmt.isNull(_columnIndexOfIdP)) {
                        _tmpIdP = null
                    } else {
                        _tmpIdP = _stmt.getLong(_columnIndexOfIdP)
                    }
                    val _tmpId: Int
                    // `id` is read as a Long and narrowed to Int, so values outside the Int range
                    // wrap around.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpUrlBase: String?
                    if (_stmt.isNull(_columnIndexOfUrlBase)) {
                        _tmpUrlBase = null
                    } else {
                        _tmpUrlBase = _stmt.getText(_columnIndexOfUrlBase)
                    }
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpMyKey: String?
                    if (_stmt.isNull(_columnIndexOfMyKey)) {
                        _tmpMyKey = null
                    } else {
                        _tmpMyKey = _stmt.getText(_columnIndexOfMyKey)
                    }
                    // `name` and `myKey` must be non-null. A row with NULL in either column throws
                    // on `!!`, and the `finally` block still closes the statement.
                    _item = BannerResponseLocalDto(_tmpIdP, _tmpId, _tmpUrlBase, _tmpName!!, _tmpMyKey!!)
                    _result.add(_item)
                }
                // The list keeps the row order of the cursor and is empty when nothing matches.
                _result
            } finally {
                // The statement is closed on both normal return and exception, so no prepared
                // statement is left open on the connection.
                _stmt.close()
            }
        }
        6 -> {
            val fragment = target as TermConditionContractFragment
            // The button shows its loading state before the request is sent, and this case does
            // not clear it.
            fragment.binding?.btnContinue?.showLoading()
            // Only the contract id, the fixed type "TERM_CONDITION" and the account number are
            // sent. The account number is empty when there is no account.
            fragment.viewModel.addToTermConditionContract(
                fragment.authViewModel.value.contractId,
                null,
                null,
                null,
                "TERM_CONDITION",
                fragment.authViewModel.value.selectedAccount?.accountNumber ?: ""
            )
            Unit
        }
        7 -> {
            val fragment = target as CustomerClubFragment
            // A null `dto` skips the indicator and the slider, but the club adapter still receives
            // a null list.
            val dto = p1 as CustomerClubDto?
            if (dto != null) {
                val banners = dto.banners
                // The slider indicator is shown only for two or more banners. This case never
                // hides it, so it stays visible if it was shown earlier.
                if (banners != null && banners.size > 1) {
                    ViewUtils2.show(fragment.binding?.indicator)
                }
            }
            dto?.banners?.let { fragment.sliderAdapter?.submitData(it) }
            fragment.clubAdapter?.submitList(dto?.events)
            Unit
        }
        8 -> {
            val sheet = target as PermissionRequestBottomSheet
            // Only the decline path is forwarded, and nothing happens when no listener is set.
            sheet.buttonClickListener?.onDecline()
            Unit
        }
        9 -> {
            val sheet = target as LoanSanaInquirySheet
            // The URL is launched only when it is non-empty, passes `AppUtils.isValidUrl` and the
            // sheet is still attached to a context.
            val urlSana = sheet.sharedViewModel.registerCustomerInquiryResult?.urlSana
            if (!urlSana.isNullOrEmpty()) {
                if (AppUtils.isValidUrl(sheet.sharedViewModel.registerCustomerInquiryResult?.urlSana!!)) {
                    sheet.context?.let {
                        PaymentLauncher.launch(it, sheet.sharedViewModel.registerCustomerInquiryResult?.urlSana)
                    }
                }
            }
            Unit
        }
        10 -> {
            val fragment = target as LoanAmountHubFragment
            val response = p1 as LoanAmountHubResponse?
            val loanAmounts = fragment.loanAmounts
            // The increase, decrease and request controls are re-enabled before the amount list is
            // rebuilt from the response.
            fragment.binding?.imgIncreasing?.isEnabled = true
            fragment.binding?.imgDecreasing?.isEnabled = true
            fragment.binding?.btnLoanRequest?.isEnabled = true
            // The list is cleared and refilled in response order, so amounts from earlier
            // responses do not remain.
            loanAmounts.clear()
            if (response != null) {
                fragment.loanAmountHubResponse = response
            }
            for (item in response?.loanAmountResponseB2CList!!) {
                loanAmounts.add(item.loanAmount)
            }
            // Selection starts at the last amount. With four amounts, `position` becomes 3, and
            // the increase button is then shown disabled because no higher amount exists.
            fragment.position = loanAmounts.size - 1
            fragment.updateIncreasingButton(ContextCompat.getColor(fragment.requireContext(), R.color.control_disabled), false)
            fragment.bindLoanAmountDetails(response.loanAmountResponseB2CList)
            fragment.loanAmountDetails[0].countInstallment
            Unit
        }
        11 -> {
            val fragment = target as AppProfileFragment
            val directions = ActionOnlyNavDirections(R.id.action_profileFragment_callback)
            fragment.binding?.let { Navigation.findNavController(it.root).navigate(directions) }
            Unit
        }
        12 -> {
            val fragment = target as ActiveDiscountCodesFragment
            val item = p1 as DiscountAssignedCodeItem
            // When `reserveInfo` or its id is missing, 0 is sent as the reserve id.
            fragment.viewModel.disableDiscountCode(item.reserveInfo?.reserveId ?: 0L)
            Unit
        }
        13 -> {
            val sheet = target as CryptoCollateralConfirmBottomSheet
            val requestId = p1 as String?
            sheet.binding!!.buttonConfirm.hideLoading()
            // The request id is stored even when it is null.
            sheet.sharedViewModel.cryptoResponse = requestId
            // Navigation happens only while the activity reports this sheet as the current screen,
            // so a result that arrives after the user has left the sheet does not navigate.
            // `sheet.activity` must be a MainActivity and must report a non-null screen name.
            if ((sheet.activity as MainActivity).currentScreenName!!.equals("CryptoCollateralConfirmBottomSheet")) {
                with(sheet.binding!!) {
                    sheet.findNavController().navigate(R.id.action_cryptoCollateralConfirmBottomSheet_to_cryptoCollateralResultFragment)
                }
            }
            Unit
        }
        14 -> {
            val fragment = target as FixedIncomeFundConfirmOtpFragment
            // This case only restarts the OTP countdown; the fragment owns the timer state.
            fragment.startOtpTimer()
            Unit
        }
        15 -> {
            val fragment = target as BankInquiryFullNameFragment
            // Validation is ordered: first name empty, then first name invalid, then the same two
            // checks for the last name. At most one error message comes from each check, and the
            // last name is checked only after the first name passes.
            if (fragment.binding?.etFirstName?.text?.trim().toString().length == 0) {
                fragment.binding?.etFirstName?.setError(R.string.error_first_name_empty)
            } else if (!InputValidator.isValidName(fragment.binding?.etFirstName?.text?.toString()!!.trim())) {
                fragment.binding?.etFirstName?.setError(R.string.first_name_invalid)
            } else {
                fragment.binding?.etFirstName?.removeError()
                if (fragment.binding?.etLastName?.text?.trim().toString().length == 0) {
                    fragment.binding?.etLastName?.setError(R.string.error_last_name_empty)
                } else if (!InputValidator.isValidName(fragment.binding?.etLastName?.text?.toString()!!.trim())) {
                    // An invalid last name also gives the continue button the disabled background;
                    // the empty-last-name case does not.
                    fragment.binding?.btnContinue?.setBackgroundResource(R.drawable.selector_btn_disabled)
                    fragment.binding?.etLastName?.setError(R.string.last_name_invalid)
                } else {
                    fragment.binding?.etLastName?.removeError()
                    fragment.binding?.etFirstName?.removeError()
                    fragment.binding?.etLastName?.removeError()
                    // The keyboard is hidden and navigation to the phone number step happens only
                    // when both names pass.
                    ViewUtils2.hideKeyboard(fragment)
                    val directions = ActionOnlyNavDirections(R.id.action_bankInquiryFullNameFragment_to_bankInquiryPhoneNumberFragment)
                    fragment.binding?.let { Navigation.findNavController(it.root).navigate(directions) }
                }
            }
            Unit
        }
        16 -> {
            val fragment = target as TransactionsHistoryFragment
            val dto = p1 as TransactionDto
            // The rating payload is built from the transaction. The third field is always the
            // empty string.
            val response = LastUnScoredPurchaseResponse(
                dto.logoUrl,
                dto.referenceNumber,
                "",
                dto.date,
                dto.merchantTitle,
                dto.accessibleTypeCode?.name,
                dto.scoreStatus
            )
            // The survey opens only if the transactions history is still the current screen when
            // the callback runs.
            if ((fragment.activity as MainActivity).currentScreenName == "TransactionsHistoryFragment") {
                val directions = SurveyRatingDirections(response, 100, false)
                fragment.binding?.let { Navigation.findNavController(it.root).navigate(directions) }
            }
            Unit
        }
        17 -> {
            val fragment = target as LoanCryptoHistoryFragment
            val financing = fragment.sharedViewModel.cryptoExchanges
            // When a terms URL is present, a terms dialog is shown first and the history screen
            // stays underneath; otherwise the user goes straight to the crypto loan screen.
            if (!financing?.taraTermsAndConditions_url.isNullOrEmpty()) {
                val termsUrl = financing?.taraTermsAndConditions_url!!
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                // The dialog receives an ActionDispatcher bound to this fragment with kind 3 as
                // its callback.
                val dialog = LoanCryptoTermsDialog(ActionDispatcher(fragment, 3) as () -> Unit, termsUrl)
                val transaction = fragmentManager.beginTransaction()
                transaction.setTransition(4097)
                // The dialog is added over `android.R.id.content` and put on the back stack, so
                // Back removes the dialog and keeps the fragment.
                transaction.add(android.R.id.content, dialog).addToBackStack(null).commit()
            } else {
                fragment.findNavController().navigate(R.id.action_loanCryptoHistoryFragment_to_loanCryptoFragment)
            }
            Unit
        }
        18 -> {
            val fragment = target as LoginFragment
            // This case only starts location updates; the request logic lives in the fragment.
            fragment.requestLocationUpdates()
            Unit
        }
        19 -> {
            val fragment = target as VoucherWalletChargeFragment
            val amount = p1 as Long
            // The slider is written only when its value differs from the given amount, compared as
            // Float.
            if (fragment.binding?.amountSlider?.value != amount.toFloat()) {
                fragment.binding?.amountSlider?.value = amount.toFloat()
            }
            Unit
        }
        20 -> {
            val fragment = target as ActivationGiftCodeMyselfFragment
            // Both analytics events are reported on every call, before any validation and even
            // while the button is loading.
            reportBooleanEvent("home_profile_giftCard_A/C_select_for_myself_tab_enter_nationalCode_textbox")
            reportBooleanEvent("home_profile_giftCard_A/C_select_for_myself_tab_shahkar_continue_button")
            ViewUtils2.hideKeyboard(fragment)
            val binding = fragment.binding
            // Nothing is validated while the continue button is loading, so repeated taps during a
            // running check have no effect.
            if (binding != null && !binding.btnContinue.isLoading()) {
                if (binding.etNationalCode?.text.toString().length == 0) {
                    fragment.binding?.etNationalCode?.setError(R.string.error_field_required)
                } else if (fragment.binding?.etNationalCode?.text.toString().length < 10) {
                    fragment.binding?.etNationalCode?.setError(R.string.error_national_code_length)
                } else {
                    fragment.binding?.etNationalCode?.removeError()
                    fragment.binding?.etNationalCode?.removeError()
                    ViewUtils2.hideKeyboard(fragment)
                    fragment.binding?.btnContinue?.showLoading()
                    fragment.viewModel.shahkarCheck(fragment.binding?.etNationalCode?.text.toString())
                }
            }
            Unit
        }
        21 -> {
            val fragment = target as DynamicServiceInfoFragment
            fragment.binding?.btnInquiry?.showLoading()
            val items = ArrayList<DynamicServiceInfoItem>()
            // Items are copied in the adapter's current order. Any item with a null value throws
            // on `!!`, and so does a missing `serviceId`, before the request is sent.
            for (item in fragment.adapter.currentList) {
                items.add(DynamicServiceInfoItem(item.key, item.value!!))
            }
            fragment.viewModel.submitDynamicInfo(
                fragment.sharedViewModel.serviceId!!,
                DynamicServiceSubmitRequest(items)
            )
            Unit
        }
        22 -> {
            val sheet = target as AccountBarcodeBottomSheet
            // The code is read once, now, so the barcode uses the value current at call time even
            // if it is shown later.
            val barcodeValue = sheet.viewModel.totpAuthHelper.totpCodeStateFlow.value
            // `launchWhenResumed` delays display until the sheet is resumed. The barcode text is
            // the first non-null `barcodePrefix` (empty if there is none) + the account number +
            // the code; for example, prefix "P", account "123" and code "456" give "P123456".
            sheet.lifecycleScope.launchWhenResumed {
                sheet.showBarcode(sheet.viewModel.paramsConfigInfo.value?.firstNotNullOfOrNull { it.barcodePrefix }.orEmpty() + sheet.args.accountInfo.accountNumber + barcodeValue, barcodeValue)
            }
            Unit
        }
        // A Float animate() frame block: the value and its velocity.
        23 -> (p1 as AnimationScope<Float, AnimationVector1D>).let { (target as Function2<Float, Float, Float>)(it.value, it.velocityVector.value) }
        // Library lambdas on shrunk or private members: only the argument types are checked.
        24 -> { target as BorderModifierNode; p1 as CacheDrawScope; Unit }
        // Only the types are checked, as on the line before: a wrong receiver or argument throws,
        // and the result is always Unit.
        25 -> { target as DragGestureNode; p1 as PointerInputChange; Unit }
        26 -> { target as Function3<*, *, *, *>; p1 as FlowLayoutOverflowState; Unit }
        27 -> { target as LazyListMeasuredItemProvider; p1 as Int; Unit }
        28 -> { target as TextAnnotatedStringNode; p1 as List<*>; Unit }
        // A destination's required-argument check: true when the bundle lacks the key.
        else -> !(target as Bundle).containsKey(p1 as String)
    }
}
