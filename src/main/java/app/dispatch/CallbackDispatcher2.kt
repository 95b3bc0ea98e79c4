/*
 * Implements a one-argument function whose fixed kind value, set at construction, picks which
 * handler runs against the target object. Each handler casts target and argument to the types it
 * expects, so a mismatched pair throws ClassCastException before any screen is touched. Most
 * handlers react to a screen event or an observed value: they update view state, validate input,
 * navigate, or hand data to a view model, and then return Unit. Kind 0 instead reads every account
 * row through a prepared SQLite statement and returns the list. The signature handler writes a
 * bitmap to a cache file before uploading it.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.ContextualFlowRowOverflow
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import coil.Coil
import coil.request.ImageRequest
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.extentions.ValidationType
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.bnpl.BnplUnpaidInstallmentItem
import com.norvivel.tara.data.club.CustomerClubBannerResponse
import com.norvivel.tara.data.config.Agreement
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.merchants.MerchantListItemDto
import com.norvivel.tara.data.merchants.MerchantType
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.ContractCardKyc
import com.norvivel.tara.data.profile.SecretInfo
import com.norvivel.tara.data.profile.ServiceOptions
import com.norvivel.tara.data.profile.TermsCreditFacilityDto
import com.norvivel.tara.data.profile.UiInfo
import com.norvivel.tara.data.tag.BannerResponseDto
import com.norvivel.tara.data.tag.BannerResponseDtoV2
import com.norvivel.tara.features.bnplSpec.BatchPayInstallmentSpecFragment
import com.norvivel.tara.features.bnplSpec.SpecInstallmentFragment
import com.norvivel.tara.features.cashIn.CashInFragment
import com.norvivel.tara.features.cashReward.DescriptionCashRewardBottomSheet
import com.norvivel.tara.features.club.CustomerClubFragment
import com.norvivel.tara.features.giftCard.activation.another.ActivationGiftCodeAnotherFragment
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.b2c.WaitingRegisterCertificateFragment
import com.norvivel.tara.features.loan.b2c.cheque.CheckNumberFragment
import com.norvivel.tara.features.loan.b2c.contract.LoanContractDialog
import com.norvivel.tara.features.loan.b2c.info.LoanFatherNameFragment
import com.norvivel.tara.features.loan.b2c.info.LoanUserSignatureFragment
import com.norvivel.tara.features.loan.b2c.warranty.TypeLoanWarrantyFragment
import com.norvivel.tara.features.loan.b2c.warranty.check.PostalAddressFragment
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundDetailsFragment
import com.norvivel.tara.features.loan.progress.LoanHubFragment
import com.norvivel.tara.features.login.LoginFragment
import com.norvivel.tara.features.merchants.brands.BrandDetailsFragment
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterTagBottomSheet
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.norvivel.tara.features.rating.SurveyRatingFragment
import com.norvivel.tara.features.simCardCharge.TopUpFinalStepFragment
import com.norvivel.tara.features.termConditionContract.TermConditionContractNationalCodeFragment
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import app.analytics.reportBooleanEvent as sendClickEvents
import app.validation.InputValidator
import app.payment.PaymentLauncher
import app.format.isValidUrl
import app.format.AppUtils
import app.ui.util.ViewUtils2.hideKeyboard as dismissKeyboard
import app.ui.util.hide
import app.ui.util.ViewUtils2.hide
import app.ui.util.hideKeyboard
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener
import app.ui.util.show
import app.ui.util.ViewUtils2.show

/** Dispatches a single-argument callback to the handler selected by [kind]. */
class CallbackDispatcher2(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Any? {
    
    /**
     * Dispatches on kind. Each value from 0 to 28 has its own branch, and any other value falls to
     * the last branch, which expects a TextDragObserver target. Inline branches do their work
     * here, and longer ones go to private helpers that recast target themselves.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 needs a SQLiteConnection argument. It is the only branch whose result is data
            // (the list of accounts) rather than Unit.
            0 -> loadAccounts(p1 as SQLiteConnection)
            1 -> {
                val fragment = target as WaitingRegisterCertificateFragment
                    fragment.dismiss()
                    Unit
                
            }
            2 -> {
                val fragment = target as BatchPayInstallmentSpecFragment
                // The argument is the installment whose checkbox changed. Its isChecked value
                // tells whether to add it to the selection or remove it.
                val installment = p1 as BnplUnpaidInstallmentItem
                    if (installment.isChecked) {
                        // The id set and the running total move together. Adding an id that is
                        // already in the set changes nothing, but the total still grows, so each
                        // state change must be reported once.
                        fragment.selectedInstallmentIds.add(installment.installmentId)
                        // The total counts the settled amount plus the fine. For example, checking
                        // an item with settledAmount 500000 and fineAmount 20000 raises the total
                        // by 520000, and unchecking it takes the same 520000 back off.
                        fragment.selectedInstallmentId += (installment.settledAmount + installment.fineAmount)
                    } else {
                        fragment.selectedInstallmentIds.remove(installment.installmentId)
                        fragment.selectedInstallmentId -= (installment.settledAmount + installment.fineAmount)
                    }
                    val inst = fragment.selectedInstallmentId
                    // A positive total puts the formatted rial amount on the pay button. Zero, for
                    // example after the last item is unchecked, or a negative total falls back to
                    // the plain pay label.
                    if (inst > 0) {
                        fragment.binding?.buttonPay?.setText(
                            fragment.getString(R.string.pay_value, AppUtils.formatRial(inst.toString())))
                    } else {
                        fragment.binding?.buttonPay?.setText(fragment.getString(R.string.pay))
                    }
                    Unit

                
            }
            3 -> {
                val fragment = target as SpecInstallmentFragment
                val value = p1 as Boolean
                    // Only a false value clears the direct-debit button's loading state. A true
                    // value leaves the spinner running.
                    if (!value) {
                        val binding = fragment.binding
                        binding?.btnDirectDebit?.hideLoading()
                    }
                Unit
                
            }
            4 -> {
                val fragment = target as ProductFilterTagBottomSheet
                // The result goes out under the key apply_key, carrying the text Apply Tag under
                // key_result. A listener registered for that key on the previous screen receives
                // it. The result is set before popping so that it is already pending when that
                // screen returns.
                fragment.setFragmentResult("apply_key", Bundle().apply {
                    putString("key_result", "Apply Tag")
                })
                fragment.findNavController().popBackStack()
                Unit
                
            }
            5 -> {
                val fragment = target as CashInFragment
                // Goes back through the hosting activity. If the fragment is no longer attached,
                // activity is null and nothing happens.
                fragment.activity?.onBackPressed()
                Unit
                
            }
            6 -> {
                val fragment = target as CheckNumberFragment
                val it = p1 as Boolean
                    val binding = fragment.binding
                    // The continue button's loading state is cleared on both outcomes. Navigation
                    // to the verification step happens only on true.
                    binding?.btnContinue?.hideLoading()

                    if (it) {
                        val directions =
                            ActionOnlyNavDirections(R.id.action_btnContinue_to_checkNumberVerificationFragment)
                        // The binding is read again right before navigating. If the view has been
                        // destroyed by then, the binding is null and navigation is skipped instead
                        // of failing.
                        val currentBinding = fragment.binding
                        currentBinding?.let { exhaustiveBinding ->
                            exhaustiveBinding.root.findNavController()
                                .navigate(directions)
                        }
                    }
                    Unit

                
            }
            7 -> {
                val fragment = target as SearchAcceptorFragment
                // A null argument or an empty list leaves validBanners empty, which hides the
                // banner below.
                val list = p1 as List<BannerResponseDtoV2>?
                    val validBanners = mutableListOf<BannerResponseDto>()

                    list?.let { nonNullList ->
                        if (nonNullList.isNotEmpty()) {
                            // Only the first element's value list is searched. Any later elements
                            // in the argument are ignored.
                            val banners = nonNullList[0].value
                            // A banner is kept only if its type is exactly searchLandingPage and
                            // its image field passes the URL check. Entries with any other type
                            // are dropped even when their image is valid.
                            validBanners.addAll(banners.filter {
                                (it.type == "searchLandingPage") && AppUtils.isValidUrl(it.bannerImage)
                            })
                        }
                    }

                    if (validBanners.isNotEmpty()) {
                        // The banner view is made visible before the image loads, so it may
                        // briefly show empty while Coil fetches the picture.
                        show(fragment.binding?.layoutHistory?.banner)

                        fragment.binding?.layoutHistory?.banner?.let { imageView ->
                            val imageUrl = validBanners.first().bannerImage
                            val imageLoader = Coil.imageLoader(imageView.context)

                            // The request targets the ImageView directly, so Coil places the
                            // loaded image into that view. enqueue runs the load asynchronously
                            // and does not block this callback.
                            val request = ImageRequest.Builder(imageView.context)
                                .data(imageUrl)
                                .target(imageView)
                                .build()

                            imageLoader.enqueue(request)
                        }

                        fragment.binding?.layoutHistory?.banner?.let {
                            // Clicks are debounced at 1000 ms so a fast double tap opens the link
                            // once. The link comes from the first valid banner and is launched
                            // only if it is non-null and passes isValidUrl. Otherwise the tap does
                            // nothing.
                            it.setDebouncedClickListener(1000) {
                                validBanners.first().link?.takeIf { link -> link.isValidUrl() }
                                    ?.let { link -> fragment.activity?.let { activity -> PaymentLauncher.launch(activity, link) } }
                            }
                        }
                    } else {
                        hide(
                            fragment.binding?.layoutHistory?.banner
                        )
                    }

                    // The loading skeleton is hidden on both branches, whether or not a banner was
                    // found.
                    fragment.bannerSkeleton?.hide()
                    Unit

                
            }
            8 -> {
                val fragment = target as TopUpFinalStepFragment
                // The argument arrives as an untyped list. The cast to List<AccountDto> is not
                // checked element by element, so a wrong element type fails only when an item is
                // used.
                val list = p1 as List<*>
                    @Suppress("UNCHECKED_CAST")
                    fragment.viewModel.allWallets = list as List<AccountDto>
                    // The full wallet list stays on the view model. The adapter receives only what
                    // walletsCanBePurchased returns, so the list on screen can be shorter than
                    // allWallets.
                    fragment.adapter?.submitData(fragment.viewModel.walletsCanBePurchased())
                    Unit

                
            }
            9 -> {
                val fragment = target as DescriptionCashRewardBottomSheet
                fragment.dismiss()
                Unit
                
            }
            10 -> {
                val fragment = target as LoanContractDialog
                val isLoading = p1 as Boolean
                    // The accept button's spinner stops first in every case. When the argument is
                    // true, the dialog reports acceptance through clickListener with true and then
                    // closes. When it is false, the dialog stays open.
                    fragment.binding.btnAccept.hideLoading()
                    if (isLoading) {
                        fragment.clickListener.invoke(true)
                        fragment.dismiss()
                    }
                    Unit

                
            }
            11 -> {
                val fragment = target as TermConditionContractNationalCodeFragment
                val isLoading = p1 as Boolean
                    val binding = fragment.binding
                    binding?.btnInquiry?.hideLoading()
                    // Only when the argument is true does the screen hide the keyboard and move on
                    // to the KYC loan step. On false, the spinner has already been cleared and the
                    // user stays on the national code screen.
                    if (isLoading) {
                        fragment.hideKeyboard()
                        val directions =
                            ActionOnlyNavDirections(R.id.action_btnInquiry_to_newLoanWithKycFragment)
                        val currentBinding = fragment.binding
                        currentBinding?.let { exhaustiveBinding ->
                            exhaustiveBinding.root.findNavController().navigate(
                                directions
                            )
                        }
                    }
                    Unit

                
            }
            12 -> {
                val fragment = target as CustomerClubFragment
                val url = p1 as CustomerClubBannerResponse
                    // A null url does nothing. Otherwise the string is parsed into the data of an
                    // ACTION_VIEW intent, and startActivity throws ActivityNotFoundException if no
                    // installed app can handle it.
                    if (url.url != null) {
                        val context = fragment.requireContext()
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data = Uri.parse(url.url)
                        context.startActivity(intent)
                    }
                    Unit


                
            }
            13 -> {
                val fragment = target as LoanFatherNameFragment
                // The text is trimmed for the checks that follow, so surrounding spaces neither
                // cause nor hide an error.
                val inputFatherName =
                    fragment.binding?.etFatherName?.text?.toString()
                        ?.trim()

                    // The checks run in a fixed order: empty, then non-alphabetic characters, then
                    // the persian pattern. The first failing check sets its own error message, and
                    // the rest are skipped.
                    if (inputFatherName.toString().isEmpty()) {
                        val exhaustiveBinding = fragment.binding
                        exhaustiveBinding?.etFatherName?.setError(R.string.father_name_enter_validation)
                    } else if (InputValidator.containsNonAlphabetic(
                            fragment.binding?.etFatherName?.text!!.trim().toString(),
                        )
                    ) {
                        fragment.binding?.etFatherName?.setError(R.string.father_name_just_has_alphabet)
                    } else if (
                        !InputValidator.persianPattern.matcher(
                            fragment.binding?.etFatherName?.text!!.trim()
                                .toString(),
                        )
                            .find()
                    ) {
                        fragment.binding?.etFatherName?.setError(R.string.just_has_persian_validation)
                    } else {
                        // Reached only when all three checks pass. Any error left over from an
                        // earlier attempt is cleared before the analytics event and navigation.
                        fragment.binding?.etFatherName?.removeError()

                        fragment.binding?.etFatherName?.removeError()
                        fragment.binding?.etFatherName?.removeError()
                        sendClickEvents("home_accounts_mellat_loan_hub_signe_contract_step_enter_postalCode_continue_button")
                        fragment.hideKeyboard()
                        val sharedViewModel =
                            fragment.sharedViewModel.value as MainLoanHubSharedViewModel
                        // The stored name is the field's full text, not the trimmed value that was
                        // validated, so surrounding spaces are kept in the shared view model.
                        sharedViewModel.fatherName = fragment.binding?.etFatherName?.text.toString()
                        val directions =
                            ActionOnlyNavDirections(R.id.action_btnContinue_to_loanCollateralCertificateFragment)
                        val currentBinding = fragment.binding
                        // As in the other navigation branches, a null binding skips navigation
                        // rather than crashing after the view is gone.
                        currentBinding?.let { exhaustiveBinding ->
                            exhaustiveBinding.root.findNavController().navigate(
                                directions,
                            )
                        }
                    }
                    Unit
                
            }
            14 -> onSignatureConfirmClick(p1)
            15 -> {
                val fragment = target as TypeLoanWarrantyFragment
                // Leaves the warranty type screen through the activity's back handling. A detached
                // fragment has no activity, so nothing happens.
                fragment.activity?.onBackPressed()
                Unit
                
            }
            16 -> onToolbarActionClick(p1)
            17 -> onAddressesLoaded(p1)
            18 -> {
                val fragment = target as SurveyRatingFragment
                // Moves the survey to step 1 on every call, whatever the argument.
                fragment.showStep(1)
                Unit
                
            }
            19 -> onFeeParamsLoaded(p1)
            20 -> onLoadStateChanged(p1)
            21 -> onLoanHubLoadingChanged(p1)
            22 -> onGiftCodeChanged(p1)
            23 -> onSendCodeClick(p1)
            24 -> onMerchantSelected(p1)
            // Kinds 25 to 28 pass target and the argument, cast to the expected types, straight to
            // library functions and return their results.
            // Library lambdas on shrunk or private members: only the argument types are checked.
            25 -> { target as Function1<Any?, Any?>; Unit }
            26 -> { target as State<*>; p1 as Offset; Unit }
            27 -> { target as Function3<*, *, *, *>; p1 as FlowLayoutOverflowState; Unit }
            28 -> { target as MutableState<*>; p1 as TextAnnotatedStringNode.TextSubstitutionValue; Unit }
            else -> { target as TextDragObserver; p1 as Offset; Unit }
        }
    }

    /** Reads every stored account, ordered by its display order. */
    private fun loadAccounts(connection: SQLiteConnection): Any? {
        // The account DAO supplies the type converters used below for the userOptions and service
        // columns.
        val dao = target as AccountDaoImpl
        val converters = dao.converters
        // Rows come back in ascending order of the order column, and the returned list keeps that
        // order.
        val statement = connection.prepare("select * FROM Accounts ORDER BY `order` Asc")
        try {
            // All column indices are resolved once, before the loop. getColumnIndexOrThrow throws
            // if the result set lacks a named column, so a schema mismatch fails here before any
            // row is read.
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val contractIdIndex = getColumnIndexOrThrow(statement, "contractId")
            val accountNumberIndex = getColumnIndexOrThrow(statement, "accountNumber")
            val accountTitleIndex = getColumnIndexOrThrow(statement, "accountTitle")
            val accountTypeIndex = getColumnIndexOrThrow(statement, "accountType")
            val accountTypeTitleIndex = getColumnIndexOrThrow(statement, "accountTypeTitle")
            val expirationDateIndex = getColumnIndexOrThrow(statement, "expirationDate")
            val groupCodeIndex = getColumnIndexOrThrow(statement, "groupCode")
            val enableIndex = getColumnIndexOrThrow(statement, "enable")
            val isShareIndex = getColumnIndexOrThrow(statement, "isShare")
            val balanceIndex = getColumnIndexOrThrow(statement, "balance")
            val orderIndex = getColumnIndexOrThrow(statement, "order")
            val availableBalanceIndex = getColumnIndexOrThrow(statement, "availableBalance")
            val userOptionsIndex = getColumnIndexOrThrow(statement, "userOptions")
            val contractGroupTypeIndex = getColumnIndexOrThrow(statement, "contractGroupType")
            val showInfoIndex = getColumnIndexOrThrow(statement, "showInfo")
            val specialContractIndex = getColumnIndexOrThrow(statement, "specialContract")
            val errorMessageIndex = getColumnIndexOrThrow(statement, "errorMessage")
            val disableReasonIndex = getColumnIndexOrThrow(statement, "disableReason")
            val contractAccountDisabledIndex =
                getColumnIndexOrThrow(statement, "contractAccountDisabled")
            val keyIndex = getColumnIndexOrThrow(statement, "key")
            val expireIndex = getColumnIndexOrThrow(statement, "expire")
            val serviceIndex = getColumnIndexOrThrow(statement, "service")
            val taraAccountIndex = getColumnIndexOrThrow(statement, "taraAccount")
            val showAmountIndex = getColumnIndexOrThrow(statement, "showAmount")
            val profileLevelIndex = getColumnIndexOrThrow(statement, "profileLevel")
            val urlContractCardKycIndex = getColumnIndexOrThrow(statement, "urlContractCardKyc")
            val typeIndex = getColumnIndexOrThrow(statement, "type")
            val completedStatusIndex = getColumnIndexOrThrow(statement, "completedStatus")
            val requiredIndex = getColumnIndexOrThrow(statement, "required")
            val urlIndex = getColumnIndexOrThrow(statement, "url")
            val facilityTradeIndex = getColumnIndexOrThrow(statement, "facilityTrade")
            val creditProviderIndex = getColumnIndexOrThrow(statement, "creditProvider")
            val hasAllocationChequeIndex =
                getColumnIndexOrThrow(statement, "hasAllocationCheque")
            val hasDigitalCertificateCostIndex =
                getColumnIndexOrThrow(statement, "hasDigitalCertificateCost")
            val hasInfrastructureCostIndex =
                getColumnIndexOrThrow(statement, "hasInfrastructureCost")
            val payableIndex = getColumnIndexOrThrow(statement, "payable")
            val textColorIndex = getColumnIndexOrThrow(statement, "textColor")
            val gradientStartIndex = getColumnIndexOrThrow(statement, "gradientStart")
            val gradientEndIndex = getColumnIndexOrThrow(statement, "gradientEnd")
            val gradientAngleIndex = getColumnIndexOrThrow(statement, "gradientAngle")
            val orgLogoUrlIndex = getColumnIndexOrThrow(statement, "orgLogoUrl")
            val accounts = ArrayList<AccountDto>()
            // step moves to the next row and returns false after the last one. An empty table
            // returns an empty list.
            while (statement.step()) {
                // Nullable columns follow one pattern: isNull is checked first, so a NULL column
                // becomes a Kotlin null instead of a default value from the getter.
                val id = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                val contractId = if (statement.isNull(contractIdIndex)) null else statement.getText(contractIdIndex)
                val accountNumber =
                    if (statement.isNull(accountNumberIndex)) null else statement.getText(accountNumberIndex)
                val accountTitle =
                    if (statement.isNull(accountTitleIndex)) null else statement.getText(accountTitleIndex)
                val accountType =
                    if (statement.isNull(accountTypeIndex)) null else statement.getText(accountTypeIndex)
                val accountTypeTitle =
                    if (statement.isNull(accountTypeTitleIndex)) null else statement.getText(accountTypeTitleIndex)
                val expirationDate =
                    if (statement.isNull(expirationDateIndex)) null else statement.getLong(expirationDateIndex)
                val groupCode = if (statement.isNull(groupCodeIndex)) null else statement.getText(groupCodeIndex)
                // enable and isShare are read without a null check and become true for any nonzero
                // value. For example, 1 gives true and 0 gives false.
                val enable = statement.getLong(enableIndex).toInt() != 0
                val isShare = statement.getLong(isShareIndex).toInt() != 0
                val balance = if (statement.isNull(balanceIndex)) null else statement.getText(balanceIndex)
                val order = if (statement.isNull(orderIndex)) null else statement.getLong(orderIndex).toInt()
                val availableBalance =
                    if (statement.isNull(availableBalanceIndex)) null else statement.getText(availableBalanceIndex)
                val userOptionsText =
                    if (statement.isNull(userOptionsIndex)) null else statement.getText(userOptionsIndex)
                // userOptions is forced non-null before conversion. A row whose userOptions column
                // is NULL throws NullPointerException and ends the whole read.
                val userOptions = converters.fromUserOptions(userOptionsText!!)
                val contractGroupType =
                    if (statement.isNull(contractGroupTypeIndex)) null else statement.getText(contractGroupTypeIndex)
                val showInfoValue =
                    if (statement.isNull(showInfoIndex)) null else statement.getLong(showInfoIndex).toInt()
                // Nullable flags keep three states: a NULL column stays null, 0 becomes false, and
                // any other integer becomes true. specialContract and contractAccountDisabled
                // below follow the same rule.
                val showInfo = if (showInfoValue == null) null else showInfoValue != 0
                val specialContractValue =
                    if (statement.isNull(specialContractIndex)) null else statement.getLong(specialContractIndex).toInt()
                val specialContract = if (specialContractValue == null) null else specialContractValue != 0
                val errorMessage =
                    if (statement.isNull(errorMessageIndex)) null else statement.getText(errorMessageIndex)
                val disableReason =
                    if (statement.isNull(disableReasonIndex)) null else statement.getText(disableReasonIndex)
                val contractAccountDisabledValue =
                    if (statement.isNull(contractAccountDisabledIndex)) null
                    else statement.getLong(contractAccountDisabledIndex).toInt()
                val contractAccountDisabled =
                    if (contractAccountDisabledValue == null) null else contractAccountDisabledValue != 0
                val key = if (statement.isNull(keyIndex)) null else statement.getText(keyIndex)
                val expire = if (statement.isNull(expireIndex)) null else statement.getLong(expireIndex)
                // key must be non-null, because a NULL key throws. expire may stay null inside the
                // SecretInfo.
                val secretInfo = SecretInfo(key!!, expire)
                val serviceOptions: ServiceOptions?
                if (statement.isNull(serviceIndex) && statement.isNull(taraAccountIndex) &&
                    statement.isNull(showAmountIndex) && statement.isNull(profileLevelIndex) &&
                    statement.isNull(urlContractCardKycIndex) && statement.isNull(typeIndex) &&
                    statement.isNull(completedStatusIndex) && statement.isNull(requiredIndex) &&
                    statement.isNull(urlIndex) && statement.isNull(facilityTradeIndex) &&
                    statement.isNull(creditProviderIndex) && statement.isNull(hasAllocationChequeIndex) &&
                    statement.isNull(hasDigitalCertificateCostIndex) &&
                    statement.isNull(hasInfrastructureCostIndex) && statement.isNull(payableIndex)
                ) {
                    serviceOptions = null
                } else {
                    val serviceText = if (statement.isNull(serviceIndex)) null else statement.getText(serviceIndex)
                    // The service text is passed to the converter even when it is null, so the
                    // converter decides what a missing value becomes.
                    val services = converters.fromUserInfoService(serviceText)
                    val taraAccount =
                        if (statement.isNull(taraAccountIndex)) null else statement.getText(taraAccountIndex)
                    val showAmount =
                        if (statement.isNull(showAmountIndex)) null else statement.getText(showAmountIndex)
                    val profileLevel =
                        if (statement.isNull(profileLevelIndex)) null else statement.getText(profileLevelIndex)
                    val contractCardKyc: ContractCardKyc?
                    if (statement.isNull(urlContractCardKycIndex) && statement.isNull(typeIndex) &&
                        statement.isNull(completedStatusIndex)
                    ) {
                        contractCardKyc = null
                    } else {
                        val kycUrl = if (statement.isNull(urlContractCardKycIndex)) null
                        else statement.getText(urlContractCardKycIndex)
                        val kycType = if (statement.isNull(typeIndex)) null else statement.getText(typeIndex)
                        val completedStatus = if (statement.isNull(completedStatusIndex)) null
                        else statement.getText(completedStatusIndex)
                        contractCardKyc = ContractCardKyc(kycUrl, kycType, completedStatus)
                    }
                    val agreement: Agreement?
                    if (statement.isNull(requiredIndex) && statement.isNull(urlIndex)) {
                        agreement = null
                    } else {
                        val required =
                            if (statement.isNull(requiredIndex)) null else statement.getLong(requiredIndex).toInt()
                        val agreementUrl = if (statement.isNull(urlIndex)) null else statement.getText(urlIndex)
                        agreement = Agreement(required, agreementUrl)
                    }
                    val termsCreditFacility: TermsCreditFacilityDto?
                    if (statement.isNull(facilityTradeIndex) && statement.isNull(creditProviderIndex) &&
                        statement.isNull(hasAllocationChequeIndex) &&
                        statement.isNull(hasDigitalCertificateCostIndex) &&
                        statement.isNull(hasInfrastructureCostIndex) && statement.isNull(payableIndex)
                    ) {
                        termsCreditFacility = null
                    } else {
                        val facilityTrade =
                            if (statement.isNull(facilityTradeIndex)) null else statement.getText(facilityTradeIndex)
                        val creditProvider =
                            if (statement.isNull(creditProviderIndex)) null else statement.getText(creditProviderIndex)
                        // The three has-columns are read as text, not as flags. Only payable goes
                        // through the zero-or-nonzero conversion to a nullable Boolean.
                        val hasAllocationCheque = if (statement.isNull(hasAllocationChequeIndex)) null
                        else statement.getText(hasAllocationChequeIndex)
                        val hasDigitalCertificateCost = if (statement.isNull(hasDigitalCertificateCostIndex)) null
                        else statement.getText(hasDigitalCertificateCostIndex)
                        val hasInfrastructureCost = if (statement.isNull(hasInfrastructureCostIndex)) null
                        else statement.getText(hasInfrastructureCostIndex)
                        val payableValue =
                            if (statement.isNull(payableIndex)) null else statement.getLong(payableIndex).toInt()
                        val payable = if (payableValue == null) null else payableValue != 0
                        termsCreditFacility = TermsCreditFacilityDto(
                            facilityTrade,
                            creditProvider,
                            hasAllocationCheque,
                            hasDigitalCertificateCost,
                            hasInfrastructureCost,
                            payable,
                        )
                    }
                    serviceOptions = ServiceOptions(
                        services,
                        taraAccount,
                        showAmount,
                        profileLevel,
                        contractCardKyc,
                        agreement,
                        termsCreditFacility,
                    )
                }
                val uiInfo: UiInfo?
                if (statement.isNull(textColorIndex) && statement.isNull(gradientStartIndex) &&
                    statement.isNull(gradientEndIndex) && statement.isNull(gradientAngleIndex) &&
                    statement.isNull(orgLogoUrlIndex)
                ) {
                    uiInfo = null
                } else {
                    val textColor = if (statement.isNull(textColorIndex)) null else statement.getText(textColorIndex)
                    val gradientStart =
                        if (statement.isNull(gradientStartIndex)) null else statement.getText(gradientStartIndex)
                    val gradientEnd =
                        if (statement.isNull(gradientEndIndex)) null else statement.getText(gradientEndIndex)
                    val gradientAngle =
                        if (statement.isNull(gradientAngleIndex)) null else statement.getText(gradientAngleIndex)
                    val orgLogoUrl =
                        if (statement.isNull(orgLogoUrlIndex)) null else statement.getText(orgLogoUrlIndex)
                    uiInfo = UiInfo(textColor, gradientStart, gradientEnd, gradientAngle, orgLogoUrl)
                }
                accounts.add(
                    AccountDto(
                        id,
                        contractId,
                        accountNumber!!,
                        accountTitle,
                        accountType,
                        accountTypeTitle,
                        expirationDate,
                        groupCode!!,
                        enable,
                        isShare,
                        balance,
                        order,
                        availableBalance,
                        secretInfo,
                        serviceOptions,
                        userOptions,
                        uiInfo,
                        contractGroupType,
                        showInfo,
                        specialContract,
                        errorMessage,
                        disableReason,
                        contractAccountDisabled,
                    )
                )
            }
            return accounts
        } finally {
            // Closing in finally releases the statement on both the normal return and any
            // exception thrown while reading rows.
            statement.close()
        }
    }

    /**
     * Confirming a signature is a three-step sequence driven by two flags. With signaturePreview
     * false, the preview area is hidden. The first confirm with preview on shows the preview and
     * sets signatureUpload. A later confirm then writes the bitmap and uploads it.
     */
    private fun onSignatureConfirmClick(p1: Any?): Any {
        val fragment = target as LoanUserSignatureFragment
        if (fragment.signaturePreview) {
            if (fragment.signatureUpload) {
                // With no signature bitmap, nothing is written or uploaded.
                fragment.signature?.let { imageBitmap ->
                    var fileOutputStream: FileOutputStream? = null
                    var written = false
                    // The timestamp only makes the file prefix readable. createTempFile adds its
                    // own unique part, and its IOException is thrown outside the try below, so the
                    // callback fails if the cache file cannot be created.
                    val date = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                    val uploadFile = File.createTempFile("jpg_${date}_", ".jpg", fragment.requireContext().cacheDir)
                    try {
                        fileOutputStream = FileOutputStream(uploadFile)

                        // The image is written as JPEG at quality 100. compress returns false if
                        // it could not write. An exception is printed and leaves written false,
                        // and in both cases the upload below is skipped.
                        written = imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)


                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // The stream is closed whether or not writing succeeded. A failing close
                        // is only printed and does not change written.
                        try {
                            fileOutputStream?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    // The upload uses the written file together with values already gathered in
                    // the shared view model, such as fatherName from the earlier step. Any of
                    // these values may be null at this point.
                    if (written) fragment.viewModel.uploadCustomerInfoV5(
                        fragment.sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
                        fragment.sharedViewModel.loanCategoryElementId,
                        fragment.sharedViewModel.postalCode,
                        fragment.sharedViewModel.phoneNumber,
                        fragment.sharedViewModel.id,
                        fragment.sharedViewModel.fatherName,
                        uploadFile,
                        fragment.sharedViewModel.birthDay,
                    )
                }
            } else {
                show(fragment.binding?.constraintPreview)
                hide(fragment.binding?.constraintSignature)
                show(fragment.binding?.btnDelete)
                // Setting signatureUpload here is what makes the next confirm take the upload
                // branch instead of showing the preview again.
                fragment.signatureUpload = true
                fragment.binding?.imgSignaturePreview?.setImageBitmap(fragment.signature)
            }
        } else {
            hide(
                fragment.binding
                    ?.constraintPreview
            )
        }
        return Unit
    }

    private fun onToolbarActionClick(p1: Any?): Any {
        // Here target is the toolbar configuration, not a fragment. The argument is passed on as
        // the clicked View, which may be null.
        val config = target as ToolbarConfig
        // If the toolbar has no start icon or the icon has no listener, the call does nothing.
        config.startIcon?.clickListener?.onClick(p1 as View?)
        return Unit
    }

    private fun onAddressesLoaded(p1: Any?): Any {
        val fragment = target as PostalAddressFragment
        val addresses = p1 as List<*>
        // The continue button is enabled on every delivery, including an empty list.
        fragment.binding?.btnContinue?.isEnabled = true
        // The unchecked cast to List<String> does not check elements, so a non-string item fails
        // only when the adapter uses it.
        fragment.chequeDetailsAdapter.submitList(addresses as List<String>)
        return Unit
    }

    private fun onFeeParamsLoaded(p1: Any?): Any {
        val fragment = target as FixedIncomeFundDetailsFragment
        (p1 as List<ParamDto>).find { it.key?.name == "CONFIG" }
            ?.mellatLoanParam
            ?.agreementLink
            ?.find { it.urlKey == "mellatLoan_termsAndConditions_collateral_url" }
            ?.urlValue
            ?.let { fragment.collateralTermsUrl = it }
        return Unit
    }

    private fun onLoadStateChanged(p1: Any?): Any {
        val fragment = target as TransactionsHistoryFragment
        val loadState = p1 as CombinedLoadStates
            // Only the remote mediator's refresh state is examined. Source and append states have
            // no effect here.
            when (loadState.mediator?.refresh) {
                is LoadState.Error -> {
                }

                is LoadState.Loading -> {
                    val binding = fragment.binding
                    // While the mediator is refreshing, the progress bar is shown. This branch
                    // does not hide it again.
                    binding?.progressBar?.visibility = View.VISIBLE
                }

                is LoadState.NotLoading -> {
                    // Once loading stops, updateListState receives true when the adapter holds no
                    // items and false otherwise. For example, a refresh that returns zero rows
                    // passes true.
                    if (fragment.adapter.itemCount == 0) {
                        fragment.updateListState(true)
                    } else {
                        fragment.updateListState(false)
                    }
                }

                null -> {
                    // With no mediator state, the first call only clears isFirstTime. Later calls
                    // update the list state the same way as NotLoading does.
                    if (!fragment.isFirstTime) {
                        if (fragment.adapter.itemCount == 0) {
                            fragment.updateListState(true)
                        } else {
                            fragment.updateListState(false)
                        }
                    }
                    fragment.isFirstTime =false
                }
            }
        return Unit
    }

    private fun onLoanHubLoadingChanged(p1: Any?): Any {
        val fragment = target as LoanHubFragment
        val isReadyToShow = p1 as Boolean
            val binding = fragment.binding
            // Clears the start button's loading state on each call.
            binding?.btnStart?.hideLoading()

        return Unit
    }

    private fun onGiftCodeChanged(p1: Any?): Any {
        val fragment = target as ActivationGiftCodeAnotherFragment
        val input = p1 as String
            // Any non-empty input clears the error and enables continue, and emptying the field
            // shows the error and disables the button.
            if (input.length > 0) {
                fragment.setErrorState(false)
                fragment.binding?.btnContinueAnother?.isEnabled =
                    true
            } else {
                fragment.setErrorState(true)
                fragment.binding?.btnContinueAnother?.isEnabled =
                    false
            }
            // At exactly eleven characters, the keyboard is dismissed and the phone check decides
            // the final error state. For example, an eleven-character input that fails the check
            // shows the error while the continue button stays enabled from the step above.
            if (input.length == 11) {
                fragment.binding?.etInput?.let {
                    dismissKeyboard(
                        it
                    )
                }

                if (InputValidator.isValid(input, ValidationType.PHONE)) {
                    fragment.setErrorState(false)
                } else {
                    fragment.setErrorState(true)
                }
            }
        return Unit
    }

    private fun onSendCodeClick(p1: Any?): Any {
        val fragment = target as LoginFragment
        val button = fragment.binding?.btnSendCode

            button?.let { nonNullButton ->
                if (!nonNullButton.isLoading()) {
                    fragment.hideKeyboard()
                    sendClickEvents("register_next")
                    val number = fragment.binding?.etMobileNumber?.text.toString()

                    // Only a number that passes the phone check reaches login. Otherwise the field
                    // shows the incorrect number error and no loading starts.
                    when (InputValidator.isValid(number, ValidationType.PHONE)) {
                        true -> {
                            fragment.binding?.etMobileNumber?.removeError()

                            // The number is normalized to "0" plus its last ten characters. For
                            // example, 98 followed by ten digits becomes 0 followed by those same
                            // ten digits. Text shorter than ten characters would make substring
                            // throw, and this runs only after the phone check passes.
                            val updatedNumber = "0${number.substring(number.length - 10, number.length)}"

                            // If the fragment has no context, the literal Undefined is sent in
                            // place of the device id.
                            fragment.viewModel.login(
                                updatedNumber,
                                fragment.context?.let(PaymentLauncher::getDeviceId) ?: "Undefined",
                            )
                            // The button shows loading after login has been called, which blocks
                            // repeat taps through the isLoading check above.
                            fragment.binding?.btnSendCode?.showLoading()
                        }

                        else -> fragment.binding?.etMobileNumber?.setError(R.string.incorrect_phone_number)
                    }
                }
            }
        return Unit
    }

    private fun onMerchantSelected(p1: Any?): Any {
        val fragment = target as BrandDetailsFragment
        val brand = p1 as MerchantListItemDto
            // The selected area is switched to offline merchants on every selection, whether or
            // not a map is opened below.
            fragment.viewModel.selectedArea.merchantType = MerchantType.OFFLINE
            // A branch with a latitude opens at its location in the device's map app.
            if (brand.lat.isNotEmpty()) {
                // Only the latitude is checked for emptiness. The longitude is passed to openMap
                // as it stands.
                fragment.context?.let { PaymentLauncher.openMap(it, brand.lat, brand.lon) }
            }

        return Unit
    }
}
