/*
 * Runs one of many screen reactions through a single callback object: each instance pairs a target
 * with an integer id, and invoke casts the target and the argument to the types that id expects
 * before doing that screen's work. That work includes submitting lists to adapters, clearing
 * loading states, navigating, loading icons and setting text. The id is fixed at construction, so
 * a given instance always takes the same branch. Most branches cast before touching any state, so
 * a target or argument of the wrong type throws at the cast. Every branch returns Unit except id
 * 22, which returns the wrapped function's result.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.callback

import androidx.navigation.Navigation
import app.analytics.reportBooleanEvent
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.internal.NavGraphImpl
import androidx.recyclerview.widget.ListAdapter
import coil.Coil
import coil.request.ImageRequest
import com.norvivel.tara.appUtilities.GeneralSingleton
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.appUtilities.extentions.ValidationType
import com.norvivel.tara.data.cashOut.CashOutResponseDto
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.ipg.IpgPurchaseBnplResponseDto
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.data.services.DynamicServiceFormData
import com.norvivel.tara.features.authorization.AuthorizationSharedViewModel
import com.norvivel.tara.features.bnplSpec.BnplSpecInstallmentFragment
import com.norvivel.tara.features.cashOut.CashOutSheet
import com.norvivel.tara.features.city.CitySelectorDialog
import com.norvivel.tara.features.club.CustomerClubFragment
import com.norvivel.tara.features.discount.discountCodeList.DiscountCodesFragment
import com.norvivel.tara.features.discount.onboarding.DiscountOnboardingFragment
import com.norvivel.tara.features.discount.onboarding.DiscountScreenViewPager
import com.norvivel.tara.features.home.newDesign.HomeNavigation
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.loan.b2c.cheque.ChequeRegisterGuideFragment
import com.norvivel.tara.features.loan.b2c.info.LoanSanaInquirySheet
import com.norvivel.tara.features.loan.b2c.loanAmount.LoanAmountHubFragment
import com.norvivel.tara.features.loan.b2c.warranty.check.ChooseDeliverCheckFragment
import com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralConfirmBottomSheet
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundConfirmOtpFragment
import com.norvivel.tara.features.loan.crypto.CryptoExchangeSharedViewModel
import com.norvivel.tara.features.loan.crypto.LoanCryptoHistoryFragment
import com.norvivel.tara.features.loan.termsConditions.LoanTermsConditionBottomSheet
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.service.dynamicService.info.DynamicServiceInfoFragment
import com.norvivel.tara.features.simCardCharge.ChargeNetMobileStepFragment
import com.norvivel.tara.features.termConditionContract.TermConditionContractFragment
import com.norvivel.tara.features.termsConditions.TermsConditionFragment
import com.norvivel.tara.features.topUp.TopUpLandingFragment
import com.norvivel.tara.features.topUp.TopUpSharedViewModel
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment
import com.norvivel.tara.features.transfer.CreditTransferBottomSheet
import app.format.AppUtils
import app.ui.glide.ImageLoadHelper
import kotlin.jvm.internal.Ref
import app.ui.util.ViewUtils2 as ViewUtils
import app.validation.InputValidator
import app.payment.PaymentLauncher
import theme.isDarkTheme
import com.norvivel.tara.R

// Shared one-argument callback; callbackId selects which screen's handler runs on target.
class CallbackDispatcher2(
    private val target: Any,
    private val callbackId: Int
) : (Any?) -> Any? {

    /**
     * p1 is whatever the callback was given, and its expected type depends on callbackId. Ids
     * without their own branch, including negative ids and anything above 28, fall through to the
     * final else.
     */
    override fun invoke(p1: Any?): Any? {
        return when (callbackId) {
            0 -> {
                val fragment = target as BnplSpecInstallmentFragment
                // Nullable cast: a null response still reaches buildPaymentUrl, with null passed
                // for all three parts.
                val response = p1 as IpgPurchaseBnplResponseDto?
                val context = fragment.context
                // When the fragment has no context, nothing is launched and the response is
                // dropped without any error.
                if (context != null) {
                    PaymentLauncher.launch(
                        context,
                        PaymentLauncher.buildPaymentUrl(
                            response?.ipgRedirectUrl,
                            response?.ipgUsername,
                            response?.ipgRefNumber
                        )
                    )
                }
                Unit
            }
            1 -> {
                val fragment = target as ChequeRegisterGuideFragment
                // The directions carry only an action id and no arguments, and p1 is not read in
                // this branch.
                val directions = ActionOnlyNavDirections(R.id.action_chequeRegisterGuideFragment_to_chequeRegistrationTutorialVideoBottomSheet)
                val binding = fragment.binding
                // A null binding skips navigation silently, because there is no view to resolve a
                // NavController from.
                if (binding != null) {
                    val root = binding.root
                    // The controller is looked up from the binding's root view, so the action must
                    // exist in the graph that hosts that view.
                    Navigation.findNavController(root).navigate(directions)
                }
                Unit
            }
            2 -> {
                val sheet = target as CashOutSheet
                val response = p1 as CashOutResponseDto?
                sheet.isCancelable = true
                sheet.binding!!.layoutCashOutStep2.btnCashOut.hideLoading()
                // A missing response or uid is stored as an empty string, so uid is never
                // null.
                sheet.uid = response?.uid ?: ""
                // The amount shown comes from the sheet's own amount field and not from the
                // response.
                sheet.binding!!.layoutCashOutStep3.tvAmount.text = AppUtils.formatAmount(sheet.amount)
                sheet.binding!!.layoutCashOutStep3.tvAccountOwner.text = response?.accountOwner
                // A fixed text prefix is joined to the bank name, so a null response or bank name
                // leaves only the prefix.
                sheet.binding!!.layoutCashOutStep3.tvBankName.text =
                    " \u0628\u0627\u0646\u06a9 " + (response?.bankName ?: "")
                // Step 3 is shown only after all of its fields have been filled.
                sheet.showStep(3)
                Unit
            }
            3 -> {
                val fragment = target as ChargeNetMobileStepFragment
                // Non-null cast: a null operator throws before the event is reported or the
                // selection is stored.
                val operator = p1 as OperatorTypeDto
                reportBooleanEvent("home_account_topupSimcardAndInternet_internet_mobileNo_change_operator_button")
                fragment.selectedOperator = operator
                Unit
            }
            4 -> {
                (target as CitySelectorDialog).let { dialog ->
                    @Suppress("UNCHECKED_CAST")
                    (dialog.cityAdapter as ListAdapter<Any?, *>).submitList(p1 as List<Any?>?)
                    // The loading indicator is hidden right after submission. A null p1 submits
                    // null, which ListAdapter treats as an empty list.
                    dialog.hideLoading()
                }
                Unit
            }
            5 -> {
                val fragment = target as TermConditionContractFragment
                // The cast throws if the fragment's authViewModel is not an
                // AuthorizationSharedViewModel.
                val authViewModel = fragment.authViewModel as AuthorizationSharedViewModel
                // A single term goes back one screen through the activity. Otherwise popBackStack
                // with inclusive true removes every entry down to and including
                // termConditionContractNationalCodeFragment.
                if (authViewModel.termConditionIsSingle)
                    fragment.activity?.onBackPressed()
                else
                    fragment.findNavController().popBackStack(R.id.termConditionContractNationalCodeFragment, true)
                Unit
            }
            // Shows GeneralSingleton.score through a string template and ignores p1. A null
            // binding or tvScore skips the update.
            6 -> {
                (target as CustomerClubFragment).binding?.tvScore?.text = "${GeneralSingleton.score}"
                Unit
            }
            7 -> {
                val fragment = target as TermsConditionFragment
                // toMutableList submits a fresh copy, so later changes to the ArrayList passed in
                // do not alter what the adapter diffs against. A null p1 submits null.
                @Suppress("UNCHECKED_CAST")
                val conditions = p1 as ArrayList<Any?>?
                @Suppress("UNCHECKED_CAST")
                (fragment.conditionsAdapter as ListAdapter<Any?, *>).submitList(conditions?.toMutableList())
                Unit
            }
            // Closes the sheet whatever p1 holds.
            8 -> {
                (target as LoanSanaInquirySheet).dismiss()
                Unit
            }
            9 -> {
                (target as TopUpLandingFragment).let { fragment ->
                    val sharedViewModel = fragment.sharedViewModel
                    @Suppress("UNCHECKED_CAST")
                    val paramDtoList = p1 as List<ParamDto>
                    // The first param with a non-empty conditionsOfAmountPurchase supplies the
                    // value. When none has one, the field is set to null, replacing any earlier
                    // value.
                    sharedViewModel.conditionsOfAmountPurchase =
                        paramDtoList.firstOrNull { !it.conditionsOfAmountPurchase.isNullOrEmpty() }?.conditionsOfAmountPurchase

                    // Each icon is the first non-null value of its field across the list, taken
                    // from the dark or the light field according to the current theme. Example: in
                    // dark mode, entries with topupIcon_Dark of null, "x" and "y" give cardIcon
                    // "x".
                    val cardIcon: String?
                    val netIcon: String?
                    if (fragment.requireContext().isDarkTheme()) {
                        cardIcon =
                            (paramDtoList.firstOrNull { it.topupIcon_Dark != null })?.topupIcon_Dark
                        netIcon =
                            (paramDtoList.firstOrNull { it.internetpackageIcon_Dark != null })?.internetpackageIcon_Dark
                    } else {
                        cardIcon =
                            (paramDtoList.firstOrNull { it.topupIcon_light != null })?.topupIcon_light
                        netIcon =
                            (paramDtoList.firstOrNull { it.internetpackageIcon_light != null })?.internetpackageIcon_light
                    }

                    // Both images go through the app-wide Coil image loader, with
                    // R.drawable.placeholder as the placeholder. If no entry has an icon, the
                    // request's data is null.
                    fragment.binding?.imgCharge?.let { imgCharge ->
                        val imageLoader = Coil.imageLoader(imgCharge.context)
                        val request = ImageRequest.Builder(imgCharge.context).data(cardIcon)
                        ImageLoadHelper.enqueue(request, imgCharge, R.drawable.placeholder, imageLoader)
                    }
                    fragment.binding?.imgNet?.let { imgNet ->
                        val imageLoader = Coil.imageLoader(imgNet.context)
                        val request = ImageRequest.Builder(imgNet.context).data(netIcon)
                        ImageLoadHelper.enqueue(request, imgNet, R.drawable.placeholder, imageLoader)
                    }
                }
                Unit
            }
            10 -> {
                (target as LoanAmountHubFragment).let { fragment ->
                    fragment.binding?.btnLoanRequest?.hideLoading()
                    // Non-null Boolean cast. false only clears the button's loading state, while
                    // true also resets first and goes back one screen.
                    if (p1 as Boolean) {
                        fragment.first = false
                        fragment.activity?.onBackPressed()
                    }
                }
                Unit
            }
            11 -> {
                val fragment = target as AppProfileFragment
                // Reports the button event, then asks the view model to reload the profile, and
                // ignores p1.
                reportBooleanEvent("profile_profile_button")
                fragment.viewModel.getUserProfileInfo()
                Unit
            }
            12 -> {
                (target as DiscountCodesFragment).activity?.onBackPressed()
                Unit
            }
            13 -> {
                (target as ChooseDeliverCheckFragment).let { fragment ->
                    @Suppress("UNCHECKED_CAST")
                    (fragment.adapter as ListAdapter<Any?, *>).submitList(p1 as List<Any?>?)
                }
                Unit
            }
            14 -> {
                (target as CryptoCollateralConfirmBottomSheet).let { sheet ->
                    val apiFailure = p1 as ApiResponseWrapperExtra.Failure?
                    sheet.binding!!.buttonConfirm.hideLoading()
                    // A null failure skips the error display, but the sheet is dismissed in both
                    // cases.
                    apiFailure?.let { sheet.showApiFailureExtra(it) }
                    sheet.dismiss()
                }
                Unit
            }
            15 -> {
                (target as FixedIncomeFundConfirmOtpFragment).let { fragment ->
                    fragment.binding?.btnConfirm?.hideLoading()

                    // Non-null cast: a detached fragment, or one hosted by another activity,
                    // throws here.
                    val activityFixed = fragment.activity as MainActivity
                    // Navigation happens only while the current destination is still this OTP
                    // screen, so a callback that arrives after the user has left does not
                    // navigate. currentDestination!! throws when it is null.
                    if (activityFixed.currentDestination!! == "fixedIncomeFundConfirmOtpFragment") {
                        val action = ActionOnlyNavDirections(R.id.action_fixedIncomeConfirmOtp_to_fixedIncomeSignDocument)
                        val binding = fragment.binding
                        if (binding != null) {
                            val root = binding.root
                            Navigation.findNavController(root).navigate(action)
                        }
                    }
                }
                Unit
            }
            16 -> {
                (target as TransactionsHistoryFragment).let { fragment ->
                    val user = p1 as UserDto?
                    if (user != null) {
                        // mobileNumber!! throws when the user has no number, while a null user
                        // leaves the view model's number unchanged.
                        fragment.viewModel.mobileNumber = user.mobileNumber!!
                    }
                }
                Unit
            }
            17 -> {
                (target as CreditTransferBottomSheet).let { sheet ->
                    val mobileNumber = p1 as String

                    // An empty number shows the empty-number error, and any non-empty number first
                    // clears the error.
                    if (mobileNumber.isNotEmpty())
                        sheet.showContactError("", false)
                    else
                        sheet.showContactError(
                            sheet.resources.getString(R.string.charge_contact_select_error_empty_number), true
                        )

                    // Only a number of exactly 11 characters is validated. Example: a 10-character
                    // input keeps the error cleared by the step above, while an 11-character input
                    // that fails PHONE validation shows the empty-number message.
                    if (mobileNumber.count() == 11) {
                        if (InputValidator.validate(
                                mobileNumber,
                                ValidationType.PHONE
                            )
                        ) {
                            // A valid number also hides the keyboard. binding!! throws if the view
                            // is gone.
                            ViewUtils.hideKeyboard(sheet.binding!!.contactsInput.etInput)
                            sheet.showContactError("", false)
                        } else
                            sheet.showContactError(
                                sheet.resources.getString(R.string.charge_contact_select_error_empty_number),
                                true
                            )
                    }
                }

                Unit
            }
            18 -> {
                (target as LoanCryptoHistoryFragment).also { fragment ->
                    val dataModel = fragment.sharedViewModel

                    @Suppress("UNCHECKED_CAST")
                    val accounts = p1 as List<AccountDto>

                    // labels is cleared and refilled, so it holds only the group codes of the
                    // latest account list, duplicates included.
                    fragment.labels.run {
                        clear()
                        addAll(accounts.map { it.groupCode })
                    }

                    val exchange =
                        (dataModel as CryptoExchangeSharedViewModel).cryptoExchanges

                    // Only markets whose groupCode is among those labels are kept. A null
                    // cryptoExchanges or a null markets list gives an empty list.
                    val filtered = exchange?.markets?.filter {
                        it.groupCode in fragment.labels
                    } ?: listOf()

                    // With no matching market, the guarantees text is hidden and the empty view is
                    // filled from the same cryptoExchanges. The adapter is cleared in this
                    // branch.
                    if (filtered.isEmpty()) {
                        @Suppress("UNCHECKED_CAST")
                        (fragment.adapter as ListAdapter<Any?, *>).submitList(filtered)
                        ViewUtils.hideView(fragment.binding?.tvGuarantees)
                        ViewUtils.showView(fragment.binding?.imgEmptyView)
                        ViewUtils.showView(fragment.binding?.tvEmptyView)
                        // The empty-state image comes from firstPageIcon, with
                        // ic_merchant_place_holder as its placeholder.
                        fragment.binding?.imgEmptyView?.let { imgEmptyView ->
                            val icon =
                                (dataModel as CryptoExchangeSharedViewModel).cryptoExchanges?.firstPageIcon
                            val imageLoader = Coil.imageLoader(imgEmptyView.context)
                            val request = ImageRequest.Builder(imgEmptyView.context).data(icon)
                            ImageLoadHelper.enqueue(request, imgEmptyView, R.drawable.ic_merchant_place_holder, imageLoader)
                        }
                        fragment.binding?.tvEmptyView?.let { tvEmptyView ->
                            tvEmptyView.text =
                                (dataModel as CryptoExchangeSharedViewModel).cryptoExchanges?.firstPageDescription
                        }
                    } else {
                        // When markets match, the guarantees text is shown and the empty view is
                        // hidden before the filtered markets are submitted.
                        ViewUtils.showView(fragment.binding?.tvGuarantees)
                        ViewUtils.hideView(fragment.binding?.imgEmptyView)
                        ViewUtils.hideView(fragment.binding?.tvEmptyView)
                        @Suppress("UNCHECKED_CAST")
                        (fragment.adapter as ListAdapter<Any?, *>).submitList(filtered)
                    }
                }
                Unit
            }
            19 -> {
                (target as DiscountOnboardingFragment).let { fragment ->
                    @Suppress("UNCHECKED_CAST")
                    val onboardingStrings = p1 as List<com.norvivel.tara.data.discount.DiscountOnboardingItem>
                    // A new pager adapter is built from the given items on every call.
                    fragment.viewPager = DiscountScreenViewPager(fragment.requireContext(), onboardingStrings)
                    // currentPage is set to the item count rather than an index, and the same
                    // count later becomes offscreenPageLimit. Example: 4 items give currentPage 4
                    // and keep up to 4 pages on each side of the current one.
                    fragment.currentPage = onboardingStrings.size
                    fragment.binding?.onboardingPager?.adapter = fragment.viewPager
                    // The indicator is attached only when both the binding and the pager exist.
                    fragment.binding?.let { binding ->
                        binding.onboardingPager?.let { binding.indicator?.setViewPager(it) }
                    }
                    fragment.binding?.onboardingPager?.addOnPageChangeListener(
                        DiscountOnboardingFragment.PageChangeListener(
                            fragment
                        )
                    )
                    fragment.binding?.onboardingPager?.offscreenPageLimit = fragment.currentPage
                }
                Unit
            }
            20 -> {
                (target as LoanTermsConditionBottomSheet).let { sheet ->
                    val apiFailure = p1 as ApiResponseWrapperExtra.Failure?
                    sheet.binding!!.btnDismiss.isEnabled = true
                    sheet.binding!!.btnAccept.hideLoading()
                    // apiFailure!! throws on a null argument after the buttons have already been
                    // restored, and before dismiss runs.
                    sheet.showApiFailureExtra(apiFailure!!)
                    sheet.dismiss()
                }
                Unit
            }
            21 -> {
                (target as DynamicServiceInfoFragment).let { fragment ->
                    (p1 as DynamicServiceFormData).let {
                        // Title, description and button text come from inputForm, and the rows
                        // come from input. A null binding skips the text updates, but the list is
                        // still submitted.
                        val inputForm = it.inputForm
                        fragment.binding?.tvTitle?.text = inputForm.pageTitle
                        fragment.binding?.tvDescription?.text = inputForm.desc
                        fragment.binding?.btnInquiry?.setText(inputForm.buttonText)
                        @Suppress("UNCHECKED_CAST")
                        (fragment.adapter as ListAdapter<Any?, *>).submitList(it.input as List<Any?>)
                    }
                }
                Unit
            }
            // Id 22: a frame callback gets the frame time. Ids 23 to 28 are library lambdas on
            // private members: only target and p1 are cast.
            22 -> {
                // The target is called as a function, and its result becomes this invoke's return
                // value, unlike every other branch.
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?)(p1 as Long)
            }
            23 -> { target as LazyLayoutCacheWindow; p1 as List<*>; Unit }
            24 -> { target as List<*>; p1 as Placeable.PlacementScope; Unit }
            25 -> { target as TextFieldDecoratorModifierNode; p1 as DragAndDropEvent; Unit }
            26 -> { target as TextAnnotatedStringNode; p1 as AnnotatedString; Unit }
            27 -> { target as Ref.BooleanRef; p1 as SelectableInfo; Unit }
            // Id 28 casts only the argument and does nothing with target.
            28 -> { p1 as NavDestination; Unit }
            else -> {
                (target as NewHomeFragment).apply {
                    // Every id without its own branch lands here, so its target must be a
                    // NewHomeFragment. It sends the FAQ navigation event and ignores p1.
                    viewModel.sendNavigationEvent(HomeNavigation.NavigateToFaq)
                }
                Unit
            }
        }
    }
}
