/*
 * Routes a single Function1 call to one of many screen handlers, chosen by the caseId fixed when
 * the instance is built. invoke first casts target and p1 to the types that branch expects, then
 * runs the branch and returns Unit. Most branches react to a click or an observed value by
 * updating views, shared view-model fields, analytics events or navigation. The casts are only
 * checked when invoke runs, so pairing a caseId with the wrong target or argument type fails at
 * call time with ClassCastException. The file-level Suppress lets the file compile references to
 * members that the libraries hide.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks2

import android.view.View
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDeepLink
import androidx.navigation.fragment.findNavController
import androidx.navigation.internal.NavDestinationImpl
import app.analytics.reportBooleanEvent
import app.ui.util.ViewUtils2 as ViewUtils
import app.validation.InputValidator
import app.payment.PaymentLauncher
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.internet.PackageTagModel
import com.norvivel.tara.data.config.CryptoExchangeDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.creditSharing.DeleteAccountShareLocalDto
import com.norvivel.tara.data.discount.DiscountAssignedCodeItem
import com.norvivel.tara.data.discount.ValidateDiscountCodeResponse
import com.norvivel.tara.data.installment.OverViewInstallmentItem
import com.norvivel.tara.data.loan.ItemPayLoanFeesResponse
import com.norvivel.tara.data.merchants.redesign.search.ProductFilterOption
import com.norvivel.tara.features.bnpl.scoring.BNPLProgressFragment
import com.norvivel.tara.features.bnpl.sheets.OverdueInstallmentsSheet
import com.norvivel.tara.features.creditSharing.CreditSharingFragment
import com.norvivel.tara.features.discount.addDiscount.ValidateDiscountCodeSheet
import com.norvivel.tara.features.discount.discountCodeList.active.ActiveDiscountCodesFragment
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountSelectSourceSheet
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewCameraFragment
import com.norvivel.tara.features.loan.b2c.cost.ServicesCostBottomSheet
import com.norvivel.tara.features.loan.b2c.info.LoanPostalCodeInquiryResultFragment
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryFatherNameFragment
import com.norvivel.tara.features.loan.certificate.LoanCertificateFragment
import com.norvivel.tara.features.loan.crypto.CryptoExchangesBottomSheet
import com.norvivel.tara.features.loan.termsConditions.LoanTermsConditionBottomSheet
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchFragment
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.service.ServicesFragment
import com.norvivel.tara.features.topUp.internet.numberStep.SimCardTypeBottomSheet
import com.norvivel.tara.features.topUp.operatorPackages.OperatorPackagesFragment
import com.norvivel.tara.features.topUp.purchase.PurchasePackageFragment
import com.norvivel.tara.features.voucher.amount.VoucherWalletChargeFragment
import com.norvivel.tara.features.loan.b2c.certificate.LoanCertificateHubFragment
import com.norvivel.tara.features.club.ClubBottomSheet
import com.norvivel.tara.features.accountBarcode.AccountBarcodeBottomSheet
import discount.nav.DiscountCodeSheetDirections
import io.appmetrica.analytics.AppMetrica
import app.callbacks4.NewhomeToProfileAction as ServicesDirections
import topup.nav.SimCardTypeDirections
import ui.DiscountSelectSourceDirections

/**
 * Single callback class shared by many screens; [caseId] selects which handler runs on [target].
 */
class DispatchingLambda(val target: Any?, val caseId: Int) : Function1<Any?, Any?> {
    /**
     * Each branch ends in Unit, so the result carries no data. Callers may rely only on the side
     * effects.
     */
    override fun invoke(p1: Any?): Any? {
        // The caseId is matched only here, so one instance always runs the same branch on every
        // call.
        return when(caseId) {
            0 -> {
                // A click handler that reports the event before any check, so the event is logged
                // even when no navigation follows.
                val __receiver = target as BNPLProgressFragment
                val it = p1 as View
                reportBooleanEvent("profile_authhub_start_button")
                // A null label becomes the string "null" through toString, so the comparison fails
                // and nothing navigates. The check keeps the action from being tried once the
                // controller has left this screen, for example after a second tap.
                val label = __receiver.findNavController().currentDestination?.label
                if (label.toString() == "BNPLProgressFragment") {
                    val actionOnlyNavDirections = ActionNavigationBNPLProgressToHub(
                        false
                    )
                    // The controller is looked up from the binding's root view. When the binding
                    // is null, the event is still reported but navigation is skipped.
                    __receiver.binding?.root?.let {
                        androidx.navigation.Navigation.findNavController(it)
                            .navigate(actionOnlyNavDirections)
                    }
                }
                Unit
            }
            1 -> {
                val __receiver = target as AcceptorProductSearchFragment
                // Only the keys "price" and "sorts" do anything. Any other key falls through the
                // when and returns Unit with no navigation or event.
                val item = p1 as ProductFilterOption
                when (item.key) {
                    "price" -> {
                        val actionOnlyNavDirections = ActionOnlyNavDirections(
                            R.id.actionOpenPriceFilterHostBottom
                        )
                        __receiver.findNavController().navigate(actionOnlyNavDirections)
                        val event = HashMap<String, Any>()
                        event["merchant_id"] = __receiver.args.acceptorId
                        // The event name depends on the screen state. "plp" selects the list-view
                        // event and any other state selects the search-view event. Both carry the
                        // same merchant_id map.
                        if (__receiver.currentState == "plp") {
                            AppMetrica.reportEvent("store_profile_products_listt_price_filter_clicked", event)
                        } else {
                            AppMetrica.reportEvent("store_profile_products_search_price_filter_clicked", event)
                        }
                    }
                    "sorts" -> {
                        val actionOnlyNavDirections = ActionOnlyNavDirections(
                            R.id.actionOpenSortFilterHostBottom
                        )
                        __receiver.findNavController().navigate(actionOnlyNavDirections)
                        val event = HashMap<String, Any>()
                        event["merchant_id"] = __receiver.args.acceptorId
                        if (__receiver.currentState == "plp") {
                            AppMetrica.reportEvent("store_profile_products_listt_sort_clicked", event)
                        } else {
                            AppMetrica.reportEvent("store_profile_products_search_sort_clicked", event)
                        }
                    }
                }
                Unit
            }
            2 -> {
                val __receiver = target as OverdueInstallmentsSheet
                val it = p1 as View
                // Loading is shown before the list is built, so a failure below leaves the button
                // in its loading state.
                __receiver.binding.actionPayment.showLoading()
                val instalments = arrayListOf<OverViewInstallmentItem>()
                // Only the first overdue group, at index 0, is paid. A null group list or null
                // instalments throws NullPointerException, and an empty group list throws
                // IndexOutOfBoundsException. Each instalment needs a non-null id, expirationDate
                // and amount, while refLoanNumber is passed as it is.
                __receiver.args.installmentOverdue.overdueInstalmentList?.get(0)?.instalments!!.forEach {
                    instalments.add(
                        OverViewInstallmentItem(
                            it.id!!,
                            it.expirationDate!!,
                            it.refLoanNumber,
                            it.amount!!
                        )
                    )
                }
                // The total, type and account number come from the same first group as the
                // instalments, so the request describes one group consistently. Example: a first
                // group with three instalments sends those three items and that group's
                // totalAmount.
                __receiver.viewModel.payInstallments(
                    installments = instalments,
                    totalAmount = __receiver.args.installmentOverdue.overdueInstalmentList?.get(0)!!.totalAmount,
                    type = __receiver.args.installmentOverdue.overdueInstalmentList?.get(0)!!.type,
                    accountNumber = __receiver.args.installmentOverdue.overdueInstalmentList?.get(0)!!.accountNumber
                )
                Unit
            }
            3 -> {
                val __receiver = target as LoanCertificateHubFragment
                val it = p1 as List<*>
                // Every element scanned before a match is cast to ParamDto, so a foreign element
                // ahead of the match throws. Only the first element whose key name is "CONFIG" is
                // used.
                val mellatParamDto =  it.find { (it as ParamDto).key?.name == "CONFIG" } as ParamDto?
                __receiver.sharedViewModel.termsConditionsUrl =
                    (mellatParamDto?.mellatLoanParam?.agreementLink?.find { it.urlKey == "mellatLoan_termsAndConditions_url" }?.urlValue)
                // When no config entry or no link with the terms url key exists, null is stored,
                // replacing any earlier url.
                Unit
            }
            4 -> {
                val __receiver = target as SearchAcceptorFragment
                val it = p1 as List<*>?
                __receiver.acceptorSkeleton?.hide()
                __receiver.acceptorTitleSkeleton?.hide()
                __receiver.productAcceptorSkeleton?.hide()
                // An empty result for a blank query returns the screen to "initial" only when it
                // is showing "suggestion". In any other state nothing changes and the adapters
                // keep their lists.
                if (__receiver.viewModel.isResultEmpty && __receiver.viewModel.isQueryBlank) {
                    if (__receiver.currentState == "suggestion") {
                        __receiver.showState("initial")
                    }
                } else {
                    // A null or empty list hides both acceptor lists and the title. The product
                    // title skeleton is hidden only on this path.
                    if (it.isNullOrEmpty()) {
                        __receiver.productTitleSkeleton?.hide()
                        ViewUtils.hide(__receiver.binding?.layoutSuggestion?.rvAcceptors)
                        ViewUtils.hide(__receiver.binding?.layoutResult?.rvAcceptors)
                        ViewUtils.hide(__receiver.binding?.layoutResult?.tvAcceptor)
                    } else {
                        ViewUtils.show(__receiver.binding?.layoutSuggestion?.rvAcceptors)
                        ViewUtils.show(__receiver.binding?.layoutResult?.rvAcceptors)
                        ViewUtils.show(__receiver.binding?.layoutResult?.tvAcceptor)
                        // The suggestion list is capped at 12 items and the product list at 50,
                        // taken from the same source. Example: 30 results submit 12 and 30 items;
                        // 80 results submit 12 and 50.
                        __receiver.searchSuggestionAcceptor.submitList(it.take(12) as List<Nothing>)
                        __receiver.searchProductAcceptor.submitList(it.take(50) as List<Nothing>)
                    }
                }
                Unit
            }
            5 -> {
                val __receiver = target as ChequePreviewCameraFragment
                val it = p1 as Boolean?
                __receiver.binding?.btnOk?.hideLoading()
                Unit
            }
            6 -> {
                val __receiver = target as ClubBottomSheet
                val it = p1 as List<ParamDto>
                val binding = __receiver.binding
                // The title and the description each come from the first element that has that
                // field, possibly two different elements. first throws NoSuchElementException when
                // no element has it, including on an empty list.
                binding.tvTitle.text = it.first { it.loyaltyPointTitle != null }.loyaltyPointTitle
                binding.tvDes.text = it.first { it.loyaltyPointDesc != null }.loyaltyPointDesc
                Unit
            }
            7 -> {
                val __receiver = target as ServicesCostBottomSheet
                val it = p1 as ItemPayLoanFeesResponse?
                val binding = __receiver.binding
                // Loading stops before the payment launch, whatever the response holds.
                binding.btnPay.hideLoading()
                // The launch needs a context, so a detached sheet gets no launch. A null response
                // still launches, with all three intent values null.
                __receiver.context?.let { context ->
                    PaymentLauncher.launch(
                        context,
                        PaymentLauncher.buildIntent(
                            it?.ipgRedirectUrl,
                            it?.ipgUsername,
                            it?.transactionNumber
                        )
                    )
                }
                Unit
            }
            8 -> {
                val __receiver = target as CreditSharingFragment
                val it = p1 as DeleteAccountShareLocalDto
                // On success the row is removed at the reported position, which must be a valid
                // index into accounts.
                if (it.status) {
                    __receiver.accounts.removeAt(it.position)
                    // A fresh copy is submitted because ListAdapter ignores a list it already
                    // holds, so passing the mutated list itself would not refresh the rows.
                    __receiver.accountAdapter.submitList(__receiver.accounts.toMutableList())
                }
                // The snackbar is shown for both outcomes, with status choosing its message.
                __receiver.showResultSnackbar(
                    "deleteAccount",
                    it.status
                )
                Unit
            }
            9 -> {
                val __receiver = target as LoanPostalCodeInquiryResultFragment
                val it = p1 as Boolean?
                __receiver.binding?.btnConfirm?.hideLoading()
                Unit
            }
            10 -> {
                val __receiver = target as ValidateDiscountCodeSheet
                val it = p1 as ValidateDiscountCodeResponse
                // Loading stops before the destination check, so it ends even when no navigation
                // follows.
                __receiver.binding.actionConfirm.hideLoading()
                with (__receiver.activity as MainActivity) {
                    // The activity must be a MainActivity and its currentDestination non-null, or
                    // the cast or the !! throws. The sheet navigates only while it is still the
                    // current destination, passing the entered code and the response.
                    if (currentDestination!! == "ValidateDiscountCodeSheet"){
                        __receiver.findNavController().navigate(
                            DiscountCodeSheetDirections(__receiver.discountCode, it)
                        )
                    }
                }
                Unit
            }
            11 -> {
                val __receiver = target as AppProfileFragment
                val it = p1 as View
                // The event is reported on every tap, even when the destination check below blocks
                // navigation.
                reportBooleanEvent("home_profile_giftCard_button")
                with (__receiver.activity as MainActivity) {
                    // Navigation runs only while the activity reports "profileFragment" as
                    // current, and through the root view, so a null binding skips it.
                    if (currentDestination!! == "profileFragment"){
                        val actionOnlyNavDirections = ActionOnlyNavDirections(
                            R.id.action_openCustomerServiceFragment_bottom
                        )
                        __receiver.binding?.root?.let {
                            androidx.navigation.Navigation.findNavController(it)
                                .navigate(actionOnlyNavDirections)
                        }
                    }
                }
                Unit
            }
            12 -> {
                val __receiver = target as SimCardTypeBottomSheet
                val it = p1 as View
                reportBooleanEvent("home_account_topupSimcardAndInternet_internet_selected_simcard_continue_button")
                // The directions combine the sheet's arguments with pendingSelection, whatever
                // value that holds at tap time.
                __receiver.findNavController()
                    .navigate(
                        SimCardTypeDirections(
                            __receiver.args.operator,
                            __receiver.pendingSelection,
                            __receiver.args.mobileNumber,
                            __receiver.args.accountNumber
                        )
                    )
                Unit
            }
            13 -> {
                val __receiver = target as OperatorPackagesFragment
                val it = p1 as PackageTagModel
                reportBooleanEvent("home_account_topupSimcardAndInternet_internet_selected_tag")
                // Tapping the tag that is already selected does nothing. Otherwise the old tag's
                // flag is cleared before the new index is set, so only one tag stays selected.
                if (__receiver.viewModel.tags[__receiver.viewModel.selectedIndex] != it) {
                    __receiver.viewModel.tags[__receiver.viewModel.selectedIndex].isSelected =
                        false
                    __receiver.viewModel.setLastSelectedTagIndex(it)
                    // Submitting null before the same list forces a full rebind. The items were
                    // changed in place, and re-submitting the same list alone would not redraw
                    // them.
                    __receiver.tagAdapter.submitList(null)
                    __receiver.tagAdapter.submitList(__receiver.viewModel.tags)
                    __receiver.binding?.tagList?.scrollToPosition(__receiver.viewModel.selectedIndex)
                    // Scrolling and filtering use the new selection, so both must follow
                    // setLastSelectedTagIndex.
                    __receiver.viewModel.filterPackagesByTag(it)
                }
                Unit
            }
            14 -> {
                val __receiver = target as ActiveDiscountCodesFragment
                val it = p1 as DiscountAssignedCodeItem
                // A null destinationType is stored as an empty string.
                __receiver.sharedViewModel.destinationType = it.destinationType ?: ""
                // The destinations are replaced rather than appended. A null
                // destinationTitlesInclude throws after the clear, leaving the list empty.
                __receiver.sharedViewModel.destinations.clear()
                __receiver.sharedViewModel.destinations.addAll(it.destinationTitlesInclude!!.toList())
                val actionOnlyNavDirections = ActionOnlyNavDirections(
                    R.id.action_open_discount_list_fragment
                )
                __receiver.findNavController().navigate(actionOnlyNavDirections)
                Unit
            }
            15 -> {
                val __receiver = target as PurchasePackageFragment
                val it = p1 as List<*>
                // The full wallet list is stored first because walletsCanBePurchased reads it to
                // build what the adapter shows. A null adapter skips the submit but keeps the
                // stored list.
                __receiver.viewModel.allWallets = it as List<Nothing>
                __receiver.walletAdapter?.submitData(__receiver.viewModel.walletsCanBePurchased())
                Unit
            }
            16 -> {
                val __receiver = target as DiscountSelectSourceSheet
                with(__receiver.activity as MainActivity) {
                    // Navigation runs only while this sheet is current, carrying the discount id
                    // and the chosen id and source.
                    if (currentDestination!! == "DiscountSelectSourceSheet") {
                        val directions = DiscountSelectSourceDirections(
                            __receiver.args.discountId,
                            __receiver.selectedId, __receiver.selectedSource
                        )
                        __receiver.binding
                        __receiver.findNavController().navigate(directions)
                    }
                }
                Unit
            }
            17 -> {
                val __receiver = target as BankInquiryFatherNameFragment
                val it = p1 as View
                // The checks run in order and the first failure sets its error: an empty trimmed
                // name, then InputValidator.isInvalid, then a name that namePattern does not find.
                // Because find is used, the pattern may match any part of the text.
                if (__receiver.binding?.etFatherName?.text?.trim().toString()
                        .isEmpty()
                ) {
                    __receiver.binding?.etFatherName?.setError(R.string.father_name_empty_validation)
                } else if (InputValidator.isInvalid(__receiver.binding?.etFatherName?.text!!.trim()
                        .toString())
                ) {
                    __receiver.binding?.etFatherName?.setError(R.string.button_label_bad_input)
                } else if (!InputValidator.namePattern.matcher(
                        __receiver.binding?.etFatherName?.text!!.trim().toString()
                    ).find()
                ) {
                    __receiver.binding?.etFatherName?.setError(R.string.rules_full_name)
                } else {
                    __receiver.binding?.etFatherName?.removeError()
                    __receiver.binding?.etFatherName?.removeError()
                    __receiver.binding?.etFatherName?.removeError()
                    // Reached only when all three checks pass. The keyboard is hidden before
                    // moving on to the postal code step.
                    reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_enter_postalCode_continue_button")
                    ViewUtils.hideKeyboard(__receiver)
                     // The stored father name is the text as typed, not the trimmed value used in
                     // the checks.
                     __receiver.sharedViewModel.fatherName =
                        __receiver.binding?.etFatherName?.text.toString()

                    val actionOnlyNavDirections = ActionOnlyNavDirections(R.id.action_bankInquiryFatherNameFragment_to_bankInquiryPostalCodeFragment)
                    __receiver.binding?.root?.let {
                        androidx.navigation.Navigation.findNavController(it)
                            .navigate(actionOnlyNavDirections)
                    }
                }
                Unit
            }
            18 -> {
                val __receiver = target as LoanCertificateFragment
                val it = p1 as List<*>
                // Same lookup as the terms url handler, but the result goes into the fragment's
                // title and is null when nothing matches.
                val mellatParamDto =  it.find { (it as ParamDto).key?.name == "CONFIG" } as ParamDto?
                __receiver.title =
                    (mellatParamDto?.mellatLoanParam?.agreementLink?.find { it.urlKey == "mellatLoan_termsAndConditions_url" }?.urlValue)
                Unit
            }
            19 -> {
                val __receiver = target as CryptoExchangesBottomSheet
                val it = p1 as CryptoExchangeDto
                // Selecting any exchange enables continue. A null landingPage throws after the
                // button is already enabled.
                __receiver.binding.btnContinue.isEnabled =
                    true
                __receiver.landingPage = it.landingPage!!
                Unit
            }
            20 -> {
                val __receiver = target as ServicesFragment
                with (__receiver.activity as MainActivity) {
                    // The second argument falls back to true when selectedParam or any link in its
                    // chain is null.
                    if (currentDestination!! == "ServicesFragment") {
                        val actionOnlyNavDirections = ServicesDirections(
                            false,
                            __receiver.selectedParam
?.conditionalAuthentication?.showUnauthorizedTextBadge
                                ?: true
                        )
                        __receiver.binding?.root?.let { it1 ->
                            androidx.navigation.Navigation.findNavController(
                                it1
                            ).navigate(actionOnlyNavDirections)
                        }
                    }
                }
                Unit
            }
            21 -> {
                val __receiver = target as LoanTermsConditionBottomSheet
                val it = p1 as View
                reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_approve_terms_and_condition_button")
                // Taps while the accept button is loading are ignored, so one registration runs
                // per loading cycle. Dismiss is disabled during it.
                if (!__receiver.binding.btnAccept.loading) {
                    __receiver.binding.btnDismiss.isEnabled =
                        false
                    __receiver.binding.btnAccept.showLoading()
                    // A null account number is sent as an empty string.
                    __receiver.viewModel.registerCertificate(
                        __receiver.sharedViewModel.accountNumber
                            ?: ""
                    )
                }
                Unit
            }
            22 -> {
                val __receiver = target as VoucherWalletChargeFragment
                val it = p1 as View
                // The click only triggers the activity's back handling, and does nothing when the
                // fragment is detached.
                __receiver.activity?.onBackPressed()
                Unit
            }
            23 -> {
                val __receiver = target as AccountBarcodeBottomSheet
                val it = p1 as Boolean
                // true shows the check-discount button's loading state and false hides it. A null
                // value throws at the cast.
                if(it)
                    __receiver.binding.btnSheetBarcodeCheckDiscount.showLoading()
                else
                    __receiver.binding.btnSheetBarcodeCheckDiscount.hideLoading()
                Unit
            }
            // Library-internal lambdas that nothing of the app creates and no public member does: only the casts.
            24 -> { target as CoreTextFieldSemanticsModifierNode; p1 as AnnotatedString; Unit }
            25 -> { target as TextFieldDecoratorModifierNode; p1 as DragAndDropEvent; Unit }
            26 -> { target as MouseSelectionObserver; p1 as PointerInputChange; Unit }
            // The state's component2 setter.
            27 -> { (target as SnapshotMutableLongStateImpl).longValue = p1 as Long; Unit }
            // Like 24 to 26, this branch only checks both types and returns Unit.
            28 -> { target as Density; p1 as FontVariation.Setting; Unit }
            else -> {
                // Every caseId outside 0 to 28 lands here, so target must be a NavDeepLink and p1
                // a String, or the casts throw. A deep link's argument check: library-internal, only the casts.
                target as NavDeepLink; p1 as String; Unit
            }

        }
    }
}
