/*
 * Routes a single callback argument to one of many screen handlers, picked by the integer mode
 * fixed when the object is built. Each branch casts target to the class that mode expects and p1
 * to the argument type it needs, so a wrong pairing throws ClassCastException. Most branches work
 * on the UI: they check input, set or clear field errors, toggle loading and empty views, log
 * analytics and navigate, and then return Unit. Mode 12 instead returns a copied block model and
 * mode 28 returns rows read through a SQLite statement, while any mode not numbered 0 to 28 falls
 * to the purchase confirmation handler.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks4

import android.text.TextUtils
import android.view.View
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.analytics.reportBooleanEvent
import com.norvivel.tara.data.config.OnBoardingScreenDao_Impl as OnBoardingScreenDaoImpl
import app.ui.util.ViewUtils2
import app.validation.InputValidator
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.config.AccountServiceDto
import com.norvivel.tara.data.config.OnBoardingItemDto
import com.norvivel.tara.data.giftCard.ShahkarCheckDto
import com.norvivel.tara.data.transfer.CheckingAccountTransferResponseDto
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockContent
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockLoadState
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel
import com.norvivel.tara.features.cashIn.CashInFragment
import com.norvivel.tara.features.directDebit.PermissionDirectDebitFragment
import com.norvivel.tara.features.discount.faq.DiscountFaqCategoryFragment
import com.norvivel.tara.features.giftCard.activation.another.ActivationGiftCodeAnotherFragment
import com.norvivel.tara.features.loan.b2c.cheque.CheckNumberFragment
import com.norvivel.tara.features.loan.b2c.info.LoanFullNameFragment
import com.norvivel.tara.features.loan.b2c.info.LoanWallGoldAllocationResultSheet
import com.norvivel.tara.features.loan.b2c.warranty.check.RegisterTrackingCodeFragment
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.AvailableFixedIncomeFundFragment
import com.norvivel.tara.features.loan.progress.LoanHubFragment
import com.norvivel.tara.features.loan.signature.UserSignatureFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.norvivel.tara.features.merchants.redesign.story.StoryPlayerFragment
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.rating.SurveyRatingFragment
import com.norvivel.tara.features.service.pensionFund.PensionFundNumberFragment
import com.norvivel.tara.features.simCardCharge.TopUpFinalStepFragment
import com.norvivel.tara.features.transfer.CreditTransferBottomSheet
import com.norvivel.tara.features.userScoring.otp.ScoringOtpFragment
import com.norvivel.tara.features.voucher.amount.filimo.FilimoVoucherHistoryFragment
import com.norvivel.tara.features.voucher.purchase.GiftCardRecipientFragment
import com.norvivel.tara.features.voucher.purchaseConfirmation.PurchaseConfirmationBottomSheet

/**
 * As a Kotlin function type (Any?) -> Any?, an instance can be passed wherever a one-argument
 * callback is expected; target and mode never change after construction, so every call on one
 * instance takes the same branch.
 */
class CallbackDispatcher3(private val target: Any, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            // Mode 0 does not read p1; the handler does nothing while the inquiry button already
            // shows loading, so repeated taps do not send a second request.
            0 -> (target as PensionFundNumberFragment).apply {
                val binding = binding
                binding?.btnInquiry?.let { btn ->
                    if (!btn.loading) {
                        when {
                            // Checks run in order: an empty booklet field first, then non-digit
                            // characters, and only then the request path.
                            binding.etDaftariNumber?.text.toString().isEmpty() -> {
                                binding.etDaftariNumber?.setError(R.string.error_field_required)
                            }

                            // TextUtils.isDigitsOnly returns true for an empty string, which is
                            // why emptiness is tested first; for example "12a4" fails here and
                            // "1234" passes.
                            !binding.etDaftariNumber?.text.let {
                                TextUtils.isDigitsOnly(it.toString())
                            } -> {
                                binding.etDaftariNumber?.setError(R.string.error_national_code_invalid)
                            }

                            else -> {
                                binding.etDaftariNumber?.removeError()
                                binding.etDaftariNumber?.removeError()
                                ViewUtils2.hideKeyboard(this@apply)
                                // The nested lets call activatePensionFund only when serviceId,
                                // nationalCode and both field texts are all non-null.
                                sharedViewModel.let {
                                    it.serviceId?.let { serviceId ->
                                        it.nationalCode?.let { nationalCode ->
                                            binding.etDaftariNumber?.text?.let { etDaftariNumber ->
                                                binding.etCardNumber?.text?.let { etCardNumber ->
                                                    viewModel.activatePensionFund(
                                                        id = serviceId.toInt(),
                                                        nationalCode = nationalCode,
                                                        bankCardNo = etCardNumber,
                                                        bookletSerial = etDaftariNumber
                                                    )
                                                }

                                            }

                                        }

                                    }

                                }

                                // Loading is shown after the request is issued; the btn.loading
                                // check at the top of this branch reads this state to block
                                // further taps.
                                binding.btnInquiry?.showLoading()
                            }
                        }

                    }

                }

            }

            // Mode 1: p1 must be an ApiResponseWrapper.Failure; the purchase button's loading is
            // cleared first, so it is reset whatever kind of error arrived.
            1 -> (target as CashInFragment).apply {
                val failure = p1 as ApiResponseWrapper.Failure
                binding?.btnPurchase?.hideLoading()
                when (val apiError = failure.apiError) {
                    is ApiError.ClientFailure -> {
                        // Only a client failure shows a message, and it goes on the amount field;
                        // every other ApiError kind is ignored. The message is passed through even
                        // when it is null.
                        apiError.internalError.data?.message.let {
                            binding?.etAmount?.setError(it)
                        }

                    }
                    else -> {
                    }
                }

            }

            // Mode 2 ignores p1 and goes back through the host activity; when the fragment has no
            // activity, nothing happens.
            2 -> (target as CheckNumberFragment).apply {
                activity?.onBackPressed()
            }

            // Mode 3: p1 is a nullable suggestion list. Loading and error views are hidden on
            // every call, before the list is looked at.
            3 -> (target as SearchAcceptorFragment).apply {
                val suggestions = p1 as List<Nothing>?
                suggestions.let {
                    toggleLoading(false)
                    toggleErrorView(false)
                    val vm = viewModel
                    // When the view model reports both suggestions and history ready, the list is
                    // not submitted; the screen only resets to "initial" if it is showing
                    // "suggestion". Otherwise the list is submitted with lastQuery or "", and it!!
                    // throws on a null list.
                    if (vm.isSuggestionReady && vm.isHistoryReady) {
                        if (currentState == "suggestion") {
                            showState("initial")
                        }
                    } else {
                        searchSuggestionsAdapter.submitList(it!!, lastQuery ?: "")
                    }
                }

            }

            // Mode 4: a null DTO is ignored; otherwise the service options are copied into a new
            // ArrayList, and the !! throws NullPointerException when serviceOptionsV3 or its
            // service list is null.
            4 -> (target as TopUpFinalStepFragment).apply {
                val it = p1 as AccountServiceDto?
                it?.let {
                    viewModel.allServices =
                        ArrayList(it.serviceOptionsV3?.service!!)
                }

            }

            // Mode 5 checks the first name and then the last name; the last name is only checked
            // once the first passes, so at most one error is set per call. Text is trimmed first,
            // so "  " counts as empty.
            5 -> (target as LoanFullNameFragment).apply {
                val binding = binding
                when {
                    binding?.etFirstName?.text?.trim().toString().isEmpty() -> {
                        binding?.etFirstName?.setError(R.string.error_first_name_empty)
                    }

                    // Reached only when the trimmed first name is not empty;
                    // InputValidator.isValidName decides whether its format is accepted.
                    !InputValidator.isValidName(binding?.etFirstName?.text!!.trim()) -> {
                        binding?.etFirstName?.setError(
                            R.string.first_name_invalid
                        )
                    }

                    else -> {
                        binding?.etFirstName?.removeError()
                        when {
                            binding?.etLastName?.text?.trim().toString().isEmpty() -> {
                                binding?.etLastName?.setError(R.string.error_last_name_empty)
                            }

                            !InputValidator.isValidName(
                                binding?.etLastName?.text?.trim()!!
                            ) -> {
                                // An invalid last name also gives the continue button the disabled
                                // background; nothing in this handler sets it back.
                                binding?.btnContinue?.setBackgroundResource(R.drawable.selector_btn_disabled)
                                binding?.etLastName?.setError(
                                    R.string.last_name_invalid
                                )
                            }

                            else -> {
                                // When both names pass, the errors on both fields are cleared and
                                // the keyboard is hidden; this handler starts no request and no
                                // navigation.
                                binding?.etLastName?.removeError()
                                binding?.etFirstName?.removeError()
                                binding?.etLastName?.removeError()
                                ViewUtils2.hideKeyboard(this@apply)
                            }
                        }

                    }
                }

            }

            // Mode 6 dismisses the sheet and does not use p1.
            6 -> (target as LoanWallGoldAllocationResultSheet).apply {
                dismiss()
            }

            7 -> (target as PermissionDirectDebitFragment).apply {
                val it = p1 as List<Nothing>?
                it?.let {
                    // A null list is ignored. Any other list is submitted; an empty one shows the
                    // empty image and text, and a non-empty one hides those views.
                    val binding = binding
                    permissionAdapter.submitList(it)
                    if (it.isEmpty()) {
                        ViewUtils2.showView(binding?.imgEmpty)
                        ViewUtils2.showView(binding?.tvEmpty)
                    } else {
                        ViewUtils2.hideView(binding?.imgEmpty)
                        ViewUtils2.hideView(binding?.tvEmpty)
                    }
                }

            }

            // Mode 8 logs an analytics event, then navigates to the active sessions screen only
            // while the activity's current destination is "profileFragment", so the action is
            // fired only from the screen that owns it. The cast fails if the activity is not
            // MainActivity, and the !! throws if it has no current destination.
            8 -> (target as AppProfileFragment).apply {
                reportBooleanEvent("profile_am_active_session_show_list")
                val destination = (activity as MainActivity).currentDestination!!
                if (destination == "profileFragment") {
                    val directions =
                        ActionOnlyNavDirections(R.id.action_appProfileFragment_to_profileActiveSessionsFragment)
                    val binding = binding
                    binding?.let { binding ->
                        Navigation.findNavController(binding.root).navigate(directions)
                    }

                }

            }

            // Mode 9: an empty tracking code sets an error. Otherwise the error is cleared, the
            // button shows loading and registerTrackingCodeV5 gets the contract id from the hub
            // view model (null if any link is missing), the category element id and the entered
            // text.
            9 -> (target as RegisterTrackingCodeFragment).apply {
                val state = mainLoanHubViewModel
                val binding = binding
                when {
                    binding?.etCode?.text.toString().isEmpty() -> {
                        binding?.etCode?.setError(R.string.error_tracking_code_empty)
                    }

                    else -> {
                        binding?.etCode?.removeError()
                        binding?.btnContinue?.showLoading()
                        viewModel.registerTrackingCodeV5(
                            state.hubResponseDto?.customerUserInfo?.contractId,
                            state.loanCategoryElementId,
                            binding?.etCode?.text.toString()
                        )
                    }
                }

            }

            // Mode 10 moves the survey to step 3 whatever p1 holds.
            10 -> (target as SurveyRatingFragment).apply {
                showStep(3)
            }

            // Mode 11 only casts p1 and never uses its value; it always shows the error container
            // and hides the title and description.
            11 -> (target as AvailableFixedIncomeFundFragment).apply {
                p1 as Boolean?
                val binding = binding
                ViewUtils2.showView(binding?.constraintError)
                ViewUtils2.hideView(binding?.tvTitle)
                ViewUtils2.hideView(binding?.tvDescription)
            }

            // Mode 12 differs from the others: target is the banner list rather than a fragment,
            // and p1 is the previous block. The returned copy keeps every other field of the block
            // and sets it to Loaded with banner content. The list cast is unchecked, so its
            // elements are not checked here.
            12 -> {
                val banners = target as ArrayList<Nothing>
                val blockOld = p1 as AcceptorBlockUiModel
                return blockOld.copy(
                    loadState = AcceptorBlockLoadState.Loaded,
                    content = AcceptorBlockContent.Banner(banners)
                )
            }


            // Mode 13: the sheet label lets code inside the binding scope reach the sheet's own
            // trace and showConfirmTransfer. Loading is cleared and input re-enabled before
            // confirming, and a null response sets trace to "".
            13 -> (target as CreditTransferBottomSheet).apply sheet@{
                val checkingInfo = p1 as CheckingAccountTransferResponseDto?
                binding.apply {
                    btnTransfer.hideLoading()
                    setInputEnabled(true)
                    this@sheet.trace = checkingInfo?.trace ?: ""
                    when {
                        // A non-empty profileTitle confirms with the title and an empty mobile.
                        // Otherwise the mobile (empty when null) is shown with an empty title.
                        !checkingInfo?.profileTitle.isNullOrEmpty() -> {
                            checkingInfo?.let {
                                this@sheet.showConfirmTransfer(
                                    true,
                                    true,
                                    "",
                                    it.profileTitle
                                )
                            }

                        }

                        else -> {
                            this@sheet.showConfirmTransfer(
                                true,
                                false,
                                checkingInfo?.mobile.orEmpty(),
                                ""
                            )
                        }
                    }

                }

            }

            // Mode 14 passes the list to the adapter unchanged, including null.
            14 -> (target as DiscountFaqCategoryFragment).apply {
                val it = p1 as List<Nothing>?
                adapter.submitList(it)
            }

            // Mode 15 hides the keyboard before going back, so it is not left open over the
            // previous screen.
            15 -> (target as LoanHubFragment).apply {
                ViewUtils2.hideKeyboard(this@apply)
                activity?.onBackPressed()

            }

            // Mode 16 logs an event, clears the signature pad and then sets isCleared to true
            // itself, right after clear().
            16 -> (target as UserSignatureFragment).apply {
                reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_delete_digitalSignature_button")
                binding?.apply {
                    signaturePad.clear()
                    signaturePad.isCleared = true
                }
            }

            // Mode 17: p1 must be a non-null Boolean, so the cast throws on null; true starts the
            // countdown and false does nothing.
            17 -> (target as ScoringOtpFragment).apply {
                val p1Boolean = p1 as Boolean
                if (p1Boolean) {
                    startCountdown()
                }
            }

            // Mode 18: p1 is the clicked View, which is cast but not used; the input text is
            // cleared and the error state is switched off.
            18 -> (target as ActivationGiftCodeAnotherFragment).apply {
                val it = p1 as View
                binding?.apply {
                    etInput.text?.clear()
                }
                setErrorState(false)

            }

            // Mode 19 reacts only to the paging refresh state; Error and Loading leave the UI as
            // it is. Because the when is used as an expression through .also, it must cover all
            // three LoadState kinds.
            19 -> (target as FilimoVoucherHistoryFragment).apply {
                val loadStates = p1 as CombinedLoadStates
                when (val refreshState = loadStates.refresh) {
                    is LoadState.Error,
                    LoadState.Loading,
                        -> {
                    }
                    is LoadState.NotLoading -> {
                        val rest = binding?.loading
                        ViewUtils2.hideView(rest)
                        // محاسبه و نمایش view خالی بر اساس آمار بارگذاری

                        if (adapter.getItemCount() == 0) {
                            setEmptyViewVisible(true)
                        } else {
                            setEmptyViewVisible(false)
                        }
                    }
                }.also { }
            }

            // Modes 20 to 25 were Compose's own lambdas on its internal members (transition effect,
            // scrolling, staggered grid spans, recomposer, snapshot observer, font resolver); the
            // libraries run their own. Only the casts are left.
            20 -> { target as Transition<*>; p1 as DisposableEffectScope?; return Unit }

            21 -> { target as ScrollingLogic; p1 as Offset?; return Unit }

            22 -> { target as StaggeredGridItemSpan; p1 as Int?; return Unit }

            23 -> { target as Recomposer; p1 as Throwable?; return Unit }

            24 -> { target as SnapshotStateObserver; return Unit }

            25 -> { target as FontFamilyResolverImpl; p1 as TypefaceRequest?; return Unit }

            // Mode 26: p1 is the id of the story that was seen, as a Long; the !! throws on null
            // before notifyStorySeen is called.
            26 -> (target as StoryPlayerFragment).apply {
                val p1Long = p1 as Long?
                newSharedViewModel.notifyStorySeen(p1Long!!)
            }

            // Mode 27: loading is cleared first. Both !! below throw if the DTO or its report is
            // null. On a match, the report's national code and pendingInput as the mobile are
            // stored on the shared view model before moving on. On a mismatch, the report's
            // description is shown on the national code field.
            27 -> (target as GiftCardRecipientFragment).apply {
                val checkShahkar = p1 as ShahkarCheckDto?
                val binding = binding
                binding?.btnPay?.hideLoading()
                val it = checkShahkar!!.reportShahkar!!
                if (it.matched) {
                    sharedViewModel.nationalCode = it.nationalCode
                    sharedViewModel.mobile = pendingInput
                    binding?.etNationalCodeAnother?.removeError()
                    binding?.etInput?.setError(null)
                    // There is no !! here: a null destination just fails the comparison, and
                    // navigation to the gift card info screen is skipped.
                    val destination = (activity as MainActivity).currentDestination
                    if (destination == "giftCardRecipientFragment") {
                        val directions =
                            ActionOnlyNavDirections(R.id.action_giftCardRecipientFragment_to_giftCardInfoFragment)
                        binding?.let { binding ->
                            Navigation.findNavController(binding.root).navigate(directions)
                        }
                    }
                } else {
                    binding?.etNationalCodeAnother?.setError(it.matchDescription)
                }
            }

            // Mode 28: p1 is an open SQLiteConnection and target provides __converters. Every row
            // of OnBoardingScreen becomes an OnBoardingItemDto, kept in the order the statement
            // returns the rows (the query has no ORDER BY), and a table with no rows gives an
            // empty list.
            28 -> (target as OnBoardingScreenDaoImpl).apply {
                val _connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare("select * FROM OnBoardingScreen")
                try {
                    // Each column is looked up by name once, before the loop;
                    // getColumnIndexOrThrow throws if a column is missing from the result.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                    val _columnIndexOfRightIconsList: Int =
                        getColumnIndexOrThrow(_stmt, "rightIconsList")
                    val _columnIndexOfLeftIconsList: Int = getColumnIndexOrThrow(_stmt, "leftIconsList")
                    val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
                    val _result: MutableList<OnBoardingItemDto> = ArrayList<OnBoardingItemDto>()
                    // Each step() moves to the next row and returns false after the last one,
                    // which ends the loop.
                    while (_stmt.step()) {
                        val _item: OnBoardingItemDto
                        val _tmpId: Long?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = _stmt.getLong(_columnIndexOfId)
                        }
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        }
                        val _tmpSubtitle: String?
                        if (_stmt.isNull(_columnIndexOfSubtitle)) {
                            _tmpSubtitle = null
                        } else {
                            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
                        }
                        val _tmpType: String?
                        if (_stmt.isNull(_columnIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _stmt.getText(_columnIndexOfType)
                        }
                        val _tmpImageUrl: String?
                        if (_stmt.isNull(_columnIndexOfImageUrl)) {
                            _tmpImageUrl = null
                        } else {
                            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                        }
                        val _tmpRightIconsList: ArrayList<String>?
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfRightIconsList)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfRightIconsList)
                        }
                        // The icon lists are stored as text and turned into ArrayList<String> by
                        // the converter, which also receives null when the column is NULL.
                        _tmpRightIconsList = __converters.fromString(_tmp)
                        val _tmpLeftIconsList: ArrayList<String>?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfLeftIconsList)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfLeftIconsList)
                        }
                        _tmpLeftIconsList = __converters.fromString(_tmp_1)
                        val _tmpOrder: Int
                        // The order column is read without a null check and narrowed from 64 bits
                        // with toInt, so out-of-range values wrap; for example 4294967297 becomes
                        // 1.
                        _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                        // Title, subtitle, type and imageUrl are asserted non-null, so a NULL in
                        // any of them throws and stops the whole read; id and both icon lists stay
                        // nullable.
                        _item = OnBoardingItemDto(
                            _tmpId,
                            _tmpTitle!!,
                            _tmpSubtitle!!,
                            _tmpType!!,
                            _tmpImageUrl!!,
                            _tmpRightIconsList,
                            _tmpLeftIconsList,
                            _tmpOrder
                        )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // Runs whether the loop returns normally or throws, so the statement is closed
                    // in both cases.
                    _stmt.close()
                }
            }

            else -> {
                (target as PurchaseConfirmationBottomSheet).apply {
                    // Any mode not listed above lands here, including negatives and values above
                    // 28, so target must be a PurchaseConfirmationBottomSheet; taps are ignored
                    // while the confirm button is loading.
                    binding.apply {
                        if (!buttonConfirm.loading) {

                            // The analytics event depends on the voucher type: "AMOUNT" and
                            // "VOUCHER" each log their own event, and any other type, or null,
                            // logs nothing but the purchase still goes ahead.
                            when (sharedViewModel.selectedVoucher?.type) {
                                "AMOUNT" -> {
                                    reportBooleanEvent("acceptor_tab_creditVoucher_acceptorId:1_considered_amount_desired_account_number_payment_confirm_button")
                                }
                                "VOUCHER" -> {
                                    reportBooleanEvent("acceptor_tab_creditVoucher_acceptorId:2_Subscription_desired_account_number_payment_confirm_button")
                                }
                                else -> {
                                }
                            }

                            buttonConfirm.showLoading()
                            // purchaseVoucher is called only when there is a selected voucher id;
                            // payableAmount is sent as its toString form, and a missing account
                            // number, national code or mobile is sent as an empty string.
                            sharedViewModel.selectedVoucher?.id?.let {
                                viewModel.purchaseVoucher(
                                    it,
                                    sharedViewModel.payableAmount.toString(),
                                    sharedViewModel.fullName,
                                    sharedViewModel.selectedAccount?.accountNumber ?: "",
                                    sharedViewModel.nationalCode ?: "",
                                    sharedViewModel.mobile ?: ""
                                )
                            }

                        }

                    }

                }

            }
        }
        // Reached by every branch that does not return early; the result of each apply is
        // discarded, so all UI handlers yield Unit.
        return Unit
    }
}
