/*
 * Runs one of 29 screen callbacks chosen by caseId, using owner as the fragment or sheet that
 * receives it. Both values are fixed when the router is built, so a given instance always runs the
 * same branch. Each call casts owner to the type its branch expects and casts input to that
 * branch's payload type. A mismatch throws ClassCastException before any side effect. Every branch
 * returns Unit. Any caseId outside 0 to 28, including negative values, falls through to the else
 * branch and needs an AcceptorFragment owner.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks2

import acceptor.ui.AcceptorsToDiscountOnboardingDirections
import app.analytics.reportBooleanEvent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDeepLink
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.internal.NavDestinationImpl
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.internet.PackagePurchaseRequestDto
import com.norvivel.tara.data.discount.DiscountAssignedCodeItem
import com.norvivel.tara.data.discount.SourceTitlesIncludeItem
import com.norvivel.tara.data.giftCard.ShahkarCheckDto
import com.norvivel.tara.data.installment.InstallmentOverdueData
import com.norvivel.tara.data.loan.ChequeRegisterGuide
import com.norvivel.tara.data.rating.SatisfactionResponse
import com.norvivel.tara.features.bnpl.scoring.BNPLProgressFragment
import com.norvivel.tara.features.bnpl.sheets.OverdueInstallmentsSheet
import com.norvivel.tara.features.bnplSpec.BnplSpecInstallmentFragment
import com.norvivel.tara.features.discount.addDiscount.ValidateDiscountCodeSheet
import com.norvivel.tara.features.discount.discountCodeList.active.ActiveDiscountCodesFragment
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountSelectSourceSheet
import com.norvivel.tara.features.discount.onboarding.DiscountOnboardingFragment
import com.norvivel.tara.features.giftCard.activation.myself.ActivationGiftCodeMyselfFragment
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.loan.b2c.cheque.ChequeRegisterGuideFragment
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewCameraFragment
import com.norvivel.tara.features.loan.b2c.cost.ServicesCostBottomSheet
import com.norvivel.tara.features.loan.b2c.info.LoanPostalCodeInquiryResultFragment
import com.norvivel.tara.features.loan.crypto.CryptoExchangesBottomSheet
import com.norvivel.tara.features.loan.termsConditions.LoanTermsConditionBottomSheet
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.norvivel.tara.features.rating.SurveyRatingFragment
import com.norvivel.tara.features.service.ServicesFragment
import com.norvivel.tara.features.termConditionContract.SuccessTermConditionBottomSheet
import com.norvivel.tara.features.topUp.TopUpLandingFragment
import com.norvivel.tara.features.topUp.purchase.PurchasePackageFragment
import com.norvivel.tara.features.voucher.amount.VoucherWalletChargeFragment
import com.norvivel.tara.features.voucher.purchase.PurchaseVoucherFragment
import app.payment.PaymentLauncher
import app.ui.util.ViewUtils2

// Shared callback: caseId selects which handler runs against the captured owner.
class CallbackRouter(val owner: Any?, val caseId: Int) : Function1<Any?, Any?> {
    /**
     * The type of input depends on caseId: Boolean, a list, a DTO, a String or unused. The result
     * is always Unit, so callers can only rely on side effects.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseId) {
            0 -> {
                (owner as BNPLProgressFragment).run {
                    // The event is reported before the step type is checked, so it is sent on
                    // every tap whatever navArgs.bnplType holds.
                    reportBooleanEvent("validation_progress_letsgo_button")
                    when (navArgs.bnplType) {
                        "0" -> {
                            viewModel.getCurrentStep()
                        }
                        "1" -> {
                            viewModel.getCurrentStepBnplSpecific()
                        }
                        "2" -> {
                            // Step type "2" sends the contract id. Any step
                            // type other than "0", "1" or "2" only reports the analytics event.
                            viewModel.getCampaignCurrentStep(navArgs.contractId)
                        }
                    }
                    Unit
                }
            }
            1 -> {
                (owner as OverdueInstallmentsSheet).run {
                    // currentDestination is force-unwrapped, so a null value throws here. The
                    // action is only navigated while the main activity reports this sheet's simple
                    // class name as current, since navigating an action the current destination
                    // does not define makes the Navigation library throw.
                    if ((activity as MainActivity).currentDestination!! == OverdueInstallmentsSheet::class.java.simpleName) {
                        findNavController().navigate(R.id.action_overdueInstallmentsSheet_to_installmentFragment)
                    }
                    Unit
                }
            }
            2 -> {
                (owner as BnplSpecInstallmentFragment).run {
                    // input is cast to a non-null Boolean, so a null input throws. true navigates
                    // onward. false starts the spec request.
                    if (input as Boolean) {
                        // The destination here is compared against a fixed string, not a class
                        // name, so it must match exactly what MainActivity stores.
                        if ((activity as MainActivity).currentDestination!! == "bnplSpecInstallmentFragment") {
                            val directions = ActionOnlyNavDirections(R.id.action_specInstallmentFragment_to_BNPLFinanceFragment)
                            val currentBinding = binding
                            // If the view binding is gone, the navigation is skipped without
                            // error.
                            if (currentBinding != null) {
                                Navigation.findNavController(currentBinding.root).navigate(directions)
                            }
                        }
                    } else {
                        val requestButton = binding?.btnRequest
                        // A tap while the request button is already loading is ignored, so
                        // repeated taps do not start a second bnplSpecRequest before showLoading
                        // runs.
                        if (requestButton != null && !requestButton.loading) {
                            viewModel.bnplSpecRequest()
                            binding?.btnRequest?.showLoading()
                        }
                    }
                    Unit
                }
            }
            3 -> {
                (owner as ChequeRegisterGuideFragment).run {
                    // A null guide clears the shared list and sets the video link, docUrl and
                    // docId to null, so the adapter ends up empty.
                    val guide = input as ChequeRegisterGuide?
                    sharedViewModel.videoTutorialLink = guide?.url
                    // Clearing before addAll makes each new guide replace the previous entries
                    // rather than append to them.
                    sharedViewModel.chequeRegisterGuide.clear()
                    guide?.typeReportList?.let { sharedViewModel.chequeRegisterGuide.addAll(it) }
                    // A fresh copy is submitted because ListAdapter ignores a submitList call that
                    // passes the same list instance it already holds.
                    guideAdapter.submitList(sharedViewModel.chequeRegisterGuide.toList())
                    sharedViewModel.docUrl = guide?.docUrl
                    sharedViewModel.docId = guide?.docId
                    Unit
                }
            }

            4 -> {
                (owner as SearchAcceptorFragment).run {
                    @Suppress("UNCHECKED_CAST")
                    val acceptors = input as List<Nothing>?
                    acceptorTitleSkeleton?.hide()
                    // All three skeletons are hidden before the loading flags are checked,
                    // whichever branch follows.
                    acceptorSkeleton?.hide()
                    productSkeleton?.hide()
                    if (!viewModel.suggestionsLoading &&
                        !viewModel.acceptorsLoading ||
                        !viewModel.productsLoading.value!!

                    ) {
                        // Both adapters get prefixes of the same list. For example, 30 acceptors
                        // give 12 suggestions and all 30 results, and 80 give 12 and 50.
                        if (!acceptors.isNullOrEmpty()) {
                            searchSuggestionAcceptor.submitList(acceptors.take(12))
                            searchProductAcceptor.submitList(acceptors.take(50))
                        } else {
                            // A null or empty list hides both acceptor lists and the acceptor
                            // title, but leaves the empty view untouched.
                            ViewUtils2.hideView(binding?.layoutSuggestion?.rvAcceptors)
                            ViewUtils2.hideView(binding?.layoutResult?.rvAcceptors)
                            ViewUtils2.hideView(binding?.layoutResult?.tvAcceptor)
                        }
                    } else {
                        // This branch shows the empty view and hides both result titles. It does
                        // not touch the two recycler views.
                        ViewUtils2.showView(binding?.emptyView?.root)
                        ViewUtils2.hideView(binding?.layoutResult?.tvProduct)
                        ViewUtils2.hideView(binding?.layoutResult?.tvAcceptor)
                    }
                    Unit
                }
            }
            5 -> {
                (owner as ChequePreviewCameraFragment).run {
                    // The review event is reported even when the binding is null and the
                    // navigation is skipped.
                    val directions = ActionOnlyNavDirections(R.id.action_chequePreviewFragment_to_mellatSubmitSuccessChequeCollectionFragment)
                    val currentBinding = binding
                    if (currentBinding != null) {
                        Navigation.findNavController(currentBinding.root).navigate(directions)
                    }
                    reportBooleanEvent("home_accounts_mellat_loan_hub_sending_chequeimage_step_sending_for_review_button")
                    Unit
                }
            }
            6 -> {
                (owner as SuccessTermConditionBottomSheet).run {
                    dismiss()
                    Unit
                }
            }
            7 -> {
                (owner as ServicesCostBottomSheet).run {
                    reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_payment_button")
                    val costViewModel = viewModel
                    // The contract id is null whenever the hub response or its customer info is
                    // null, and it is passed on as is.
                    costViewModel.servicesCostPayment(
                        sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
                        sharedViewModel.loanCategoryElementId
                    )
                    Unit
                }
            }
            8 -> {
                (owner as LoanPostalCodeInquiryResultFragment).run {
                    // Loading is shown before the branch, so on the INCOME path with a null
                    // binding the button stays loading without navigating.
                    binding?.btnConfirm?.showLoading()
                    // Only INCOME and CRYPTO have their own paths. CHECK, any other string and a
                    // null warranty type all call submitLoanPlan.
                    when (sharedViewModel.warrantyType) {
                        "INCOME" -> {
                            val directions = ActionOnlyNavDirections(R.id.action_loanPostalCodeInquiryResultFragment_to_fixedIncomeFundDetailsFragment)
                            val currentBinding = binding
                            if (currentBinding != null) {
                                Navigation.findNavController(currentBinding.root).navigate(directions)
                            }
                        }
                        "CHECK" -> {
                            submitLoanPlan()
                        }
                        "CRYPTO" -> {
                            viewModel.inquiryCrypto(sharedViewModel.hubResponseDto?.customerUserInfo?.contractId, sharedViewModel.loanCategoryElementId, sharedViewModel.loanAmount)
                        }
                        else -> {
                            submitLoanPlan()
                        }
                    }
                    Unit
                }
            }
            9 -> {
                (owner as TopUpLandingFragment).run {
                    @Suppress("UNCHECKED_CAST")
                    val history = input as List<Nothing>?
                    if (!history.isNullOrEmpty()) {
                        // 8 is the Android View.GONE constant, so the empty view is removed from
                        // layout while history is shown.
                        binding?.emptyView?.setVisibility(8)
                        topUpHistoryAdapter.submitData(history)
                    } else {
                        ViewUtils2.hideView(binding?.title)
                        binding?.actionEdit?.setVisibility(8)
                        // 0 is View.VISIBLE. The title and edit action are hidden so only the
                        // empty view remains.
                        binding?.emptyView?.setVisibility(0)
                    }
                    Unit
                }
            }
            10 -> {
                (owner as ValidateDiscountCodeSheet).run {
                    // binding is force-unwrapped, so this throws if the view is destroyed. A null
                    // input is passed straight to setError.
                    binding!!.inputCode.setError(input as String?)
                    binding!!.actionConfirm.hideLoading()
                    Unit
                }
            }
            11 -> {
                (owner as ActiveDiscountCodesFragment).run {
                    val item = input as DiscountAssignedCodeItem
                    sharedViewModel.sources.clear()
                    // sourceTitlesInclude is force-unwrapped, so an item without it throws before
                    // navigating. Clearing first makes the shared list hold only this item's
                    // sources.
                    sharedViewModel.sources.addAll(item.sourceTitlesInclude!!.toList())
                    val directions = ActionOnlyNavDirections(R.id.action_discountCodesFragment_to_discountMoreSourceFragment)
                    findNavController().navigate(directions)
                    Unit
                }
            }
            12 -> {
                (owner as SurveyRatingFragment).run {
                    // A null response is stored as is and replaces any earlier value.
                    ratingSharedViewModel.satisfactionResponse = input as SatisfactionResponse?
                    if (args.lastRate != 100) {
                        // showStep runs for any lastRate except 100. With lastRate 100 only the
                        // response is stored.
                        showStep(args.lastRate)
                    }
                    Unit
                }
            }
            13 -> {
                (owner as PurchasePackageFragment).run {
                    val payButton = binding?.btnPay
                    // The pay event and purchase run only when the button exists and is not
                    // loading, so a tap while loading is ignored.
                    if (payButton != null && !payButton.loading) {
                        reportBooleanEvent("home_account_topupSimcardAndInternet_internet_pay_button")
                        // The request is built only from the navigation arguments, not from any
                        // field on screen.
                        viewModel.purchasePackage(PackagePurchaseRequestDto(navArgs.reserveNumber, navArgs.accountNumber))
                        binding?.btnPay?.showLoading()
                    }
                    Unit
                }
            }
            14 -> {
                (owner as DiscountSelectSourceSheet).run {
                    val item = input as SourceTitlesIncludeItem
                    sourcesAdapter.selectItem(item)
                    // A null id becomes 0L and a null title falls back to a literal default, so
                    // both fields stay non-null.
                    selectedId = item.id ?: 0L
                    selectedSource = item.title ?: ""
                    Unit
                }
            }
            15 -> {
                (owner as CryptoExchangesBottomSheet).run {
                    // input must be a non-null String, otherwise the cast throws.
                    val link = input as String
                    // When the sheet has no activity, the link is dropped and nothing is launched.
                    activity?.let { PaymentLauncher.launch(it, link) }
                    Unit
                }
            }
            16 -> {
                (owner as DiscountOnboardingFragment).run {
                    navigateOnSource()
                    Unit
                }
            }
            17 -> {
                (owner as ServicesFragment).run {
                    if ((activity as MainActivity).currentDestination!! == ServicesFragment::class.java.simpleName) {
                        val directions = ActionOnlyNavDirections(R.id.action_servicesFragment_callback)
                        val currentBinding = binding
                        if (currentBinding != null) {
                            Navigation.findNavController(currentBinding.root).navigate(directions)
                        }
                    }
                    Unit
                }
            }
            18 -> {
                (owner as LoanTermsConditionBottomSheet).run {
                    reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_deny_terms_and_condition_button")
                    // Passing true pops loanWarningFragment itself as well as everything above it.
                    // The sheet is then dismissed.
                    findNavController().popBackStack(R.id.loanWarningFragment, true)
                    dismiss()
                    Unit
                }
            }
            19 -> {
                (owner as VoucherWalletChargeFragment).run {
                    reportBooleanEvent("acceptor_tab_creditVoucher_acceptorId:1_considered_amount_continue_button")
                    // The amount becomes null when the binding or selector is missing, and it is
                    // stored before resolveUserName is called.
                    sharedViewModel.payableAmount = binding?.inputAmountSelector?.currentValue
                    resolveUserName()
                    Unit
                }
            }
            20 -> {
                (owner as ActivationGiftCodeMyselfFragment).run {
                    val dto = input as ShahkarCheckDto?
                    binding?.btnContinue?.hideLoading()
                    // Only the matched flag decides the path. On a match the national code is
                    // saved and any error is cleared before navigating. Otherwise the match
                    // description is shown as the field error.
                    if (dto?.reportShahkar!!.matched) {
                        sharedViewModel.nationalCode = dto!!.reportShahkar.nationalCode
                        binding?.etNationalCode?.removeError()
                        val directions = ActionOnlyNavDirections(R.id.action_activationGiftCodeMyselfFragment_to_activationGiftCodeConfirmBottomSheet)
                        val currentBinding = binding
                        if (currentBinding != null) {
                            Navigation.findNavController(currentBinding.root).navigate(directions)
                        }
                    } else {
                        binding?.etNationalCode?.setError(dto!!.reportShahkar.matchDescription)
                    }
                    Unit
                }
            }
            // Cases 21 to 26 were Compose's and navigation's own lambdas on their internal members
            // (flow layout, offset inspector, staggered grid scroll, text field placement, snapshot
            // state, deep-link matching); the libraries run their own. Only the casts are left.
            21 -> { owner as MutableVector<*>; input as Placeable.PlacementScope; Unit }
            // Each cast still throws ClassCastException for a wrong type, and that is the only
            // observable effect of these cases.
            22 -> { owner as Function1<*, *>; input as InspectorInfo; Unit }
            23 -> { owner as LazyStaggeredGridState; input as Float; Unit }
            24 -> { owner as Placeable; input as Placeable.PlacementScope; Unit }
            25 -> { owner as SnapshotMutableStateImpl<*>; Unit }
            26 -> { owner as NavDeepLink; input as String; Unit }
            27 -> {
                (owner as NewHomeFragment).run {
                    val overdueData = input as InstallmentOverdueData?
                    (activity as MainActivity).hasOverdue = loginViewModel.hasOverdue
                    (activity as MainActivity).installmentOverdueData = overdueData
                    // Both overdue values are copied to the activity first. The sheet is shown
                    // only while showOverdueSheet is true and is then turned off. So with
                    // hasOverdue true, a first emission shows the sheet and later ones show the
                    // toolbar alarm, if showOverdueAlarm is set.
                    if (loginViewModel.hasOverdue && (activity as MainActivity).showOverdueSheet) {
                        showOverdueInstallmentsSheet((activity as MainActivity).installmentOverdueData!!)
                        (activity as MainActivity).showOverdueSheet = false
                    } else if (loginViewModel.hasOverdue && (activity as MainActivity).showOverdueAlarm) {
                        showToolbarAlarm()
                    }
                    Unit
                }
            }
            28 -> {
                (owner as PurchaseVoucherFragment).run {
                    val voucherType = sharedViewModel.selectedVoucher?.type
                    // Voucher types other than AMOUNT and VOUCHER, including null, report no event
                    // but still reach the navigation check.
                    if (voucherType == "AMOUNT") {
                        reportBooleanEvent("acceptor_tab_creditVoucher_acceptorId:1_considered_amount_desired_account_number_pay_button")
                    } else if (voucherType == "VOUCHER") {
                        reportBooleanEvent("acceptor_tab_creditVoucher_acceptorId:2_Subscription_desired_account_number_pay_button")
                    }
                    // Navigation runs only while the activity's current destination matches this
                    // fixed string, and a null destination throws.
                    if ((activity as MainActivity).currentDestination!! == "purchaseVoucherFragment") {
                        binding?.let {
                            Navigation.findNavController(it.root).navigate(R.id.action_purchaseVoucherFragment_to_purchaseVoucherSuccessFragment)
                        }
                    }
                    Unit
                }
            }
            else -> {
                (owner as AcceptorFragment).run {
                    // On the first call the flag is set before navigating, so even if the binding
                    // is null, later calls go straight to the discount codes screen.
                    if (viewModel.isOnBoardingShownBefore()) {
                        val directions = ActionOnlyNavDirections(R.id.action_acceptors_to_discountCodesFragment)
                        binding?.let {
                            Navigation.findNavController(it.root).navigate(directions)
                        }
                    } else {
                        viewModel.setOnBoardingShownBefore()
                        // The onboarding directions are built with the argument 0. The codes route
                        // uses an action with no arguments.
                        val directions = AcceptorsToDiscountOnboardingDirections(0)
                        binding?.let {
                            Navigation.findNavController(it.root).navigate(directions)
                        }
                    }
                    Unit
                }
            }
        }
    }

}
