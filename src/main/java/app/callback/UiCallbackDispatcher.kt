/*
 * Routes a single one-argument callback to one of many screen-specific handlers, chosen by an
 * integer kind fixed at construction. invoke first casts the stored target and the incoming
 * argument to the types that kind expects. It then runs that branch's view, navigation or
 * view-model work and returns Unit, with two exceptions: kind 16 returns a rebuilt model, and any
 * unmatched kind returns whatever the target function returns. The target and argument types are
 * not checked against each other in advance. A caller must therefore pair a target, a kind and
 * later arguments that match, or the cast fails at runtime. An instance holds no state beyond its
 * two fields.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.callback

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.compose.foundation.lazy.LazyListCacheWindowScope
import androidx.compose.foundation.lazy.LazyListPrefetchResultScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement
import app.analytics.reportBooleanEvent
import app.camera.capture.OpenSettingsPermissionCallback
import app.login.listeners.LoginToActivationDirections
import app.navigation.directions2.ResultActivationBottomSheetDirections
import app.topup.InternetPurchaseNumberDirections
import app.ui.util.hideKeyboard as closeKeyboard
import app.ui.util.hide
import app.ui.util.hideKeyboard
import app.ui.util.show
import app.validation.InputValidator
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.GeneralSingleton
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.appUtilities.extentions.ValidationType
import com.norvivel.tara.data.auth.VideoTextDto
import com.norvivel.tara.data.charge_net.charge.TopUpCheckBody
import com.norvivel.tara.data.creditSharing.AddAccountShareLocalDto
import com.norvivel.tara.data.loan.AvailableFixedIncomeFundItemResponse
import com.norvivel.tara.data.login.LoginResponseDto
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.data.services.ServiceRequest
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockContent
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockLoadState
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel
import com.norvivel.tara.features.acceptors.ui.model.MerchantSliderUiModel
import com.norvivel.tara.features.bnplSpec.BnplSpecInstallmentDetailsFragment
import com.norvivel.tara.features.bnplSpec.SpecInstallmentFragment
import com.norvivel.tara.features.cashIn.CashInFragment
import com.norvivel.tara.features.cashOut.CashOutSheet
import com.norvivel.tara.features.creditSharing.AddAccountBottomSheet
import com.norvivel.tara.features.discount.addDiscount.AddDiscountCodeSheet
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountConfirmEnableSheet
import com.norvivel.tara.features.loan.b2c.cheque.ChequeHubFragment
import com.norvivel.tara.features.loan.b2c.info.LoanPhoneNumberFragment
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.AvailableFixedIncomeFundFragment
import com.norvivel.tara.features.loan.termsConditions.DeliverCheckTermsConditionBottomSheet
import com.norvivel.tara.features.login.ActivationFragment
import com.norvivel.tara.features.login.LoginFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.rating.RatingBottomSheet
import com.norvivel.tara.features.rating.SurveyRatingFragment
import com.norvivel.tara.features.referral.ReferralCheckingBottomSheet
import com.norvivel.tara.features.service.ServicesFragment
import com.norvivel.tara.features.service.dynamicService.result.DynamicServiceResultActivationBottomSheet
import com.norvivel.tara.features.simCardCharge.ChargeFragment
import com.norvivel.tara.features.simCardCharge.TopUpFinalStepFragment
import com.norvivel.tara.features.topUp.internet.numberStep.InternetPurchaseNumberFragment
import com.norvivel.tara.features.turnover.TurnoverFragment
import com.norvivel.tara.features.videoCapture.VideoCaptureFragment
import com.norvivel.tara.features.voucher.amount.filimo.VoucherItemSelectFragment

/**
 * Implements Function1, so an instance can stand in for any one-argument lambda. The arguments it
 * receives range from clicked Views to observed values and list models, and the target/kind pair
 * alone decides which behaviour runs.
 */
class UiCallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch casts target and argument before any side effect. For example, kind 2 given a
     * non-View argument fails at the cast, before navigateFromCashIn runs.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = this.target as BnplSpecInstallmentDetailsFragment
                val it = arg as String
                // equals is case-sensitive here, so only the exact status ASSIGN skips navigation.
                // Any other string, including assign in lower case, is wrapped in
                // BnplProgressAction and navigated to.
                if (!it.equals("ASSIGN")) fragment.findNavController().navigate(
                    BnplProgressAction(it)
                )
                return Unit
            }

            1 -> {
                val fragment = this.target as SpecInstallmentFragment
                val it = arg as Boolean
                // Only true stops the request button's loading state; false leaves it running.
                // With a null binding, for example after the view is gone, the safe calls make
                // this a no-op.
                if (it) fragment.binding?.btnRequest?.hideLoading()
                return Unit
            }

            2 -> {
                val fragment = this.target as CashInFragment
                // The clicked View is cast but never read; the branch only needs the click itself.
                val it = arg as View
                fragment.navigateFromCashIn()
                return Unit
            }

            3 -> {
                val fragment = this.target as ChequeHubFragment
                val it = arg as View
                // The event is reported before the permission check, so it is counted whichever of
                // the three outcomes below follows.
                reportBooleanEvent("home_accounts_mellat_loan_hub_uploading_cheque_step_Take_ Photo_button")
                // With the camera permission missing there are three paths. If the system asks for
                // a rationale, the app's own request sheet opens. If the user was asked before and
                // no rationale is due, a sheet that leads to system settings opens. Otherwise,
                // meaning a first request, the request sheet opens. A granted permission goes
                // straight to the picture page.
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(), Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            fragment.requireActivity(), Manifest.permission.CAMERA
                        )
                    ) {
                        fragment.showPermissionRequestSheet()
                    } else if (fragment.viewModel.isUserAskedPicPermissionBefore()) {
                        PermissionRequestBottomSheet().run {
                            setDialogInfo(
                                title = fragment.getString(R.string.camera_permission_request_title),
                                description = fragment.getString(R.string.camera_permission_request_content),
                                iconResId = R.drawable.image_pic_permission,
                                confirm = fragment.getString(R.string.go_to_setting),
                                decline = fragment.getString(R.string.deny)
                            )
                            // Inside run the receiver is the new sheet, so this passes the sheet,
                            // not the dispatcher, together with the fragment to the settings
                            // callback.
                            buttonClickListener = OpenSettingsPermissionCallback(fragment, this)
                            show(fragment.childFragmentManager, "Permission Request")
                        }
                    } else {
                        fragment.showPermissionRequestSheet()
                    }
                } else {
                    fragment.navigateToPicturePage()
                }
                return Unit
            }

            4 -> {
                val sheet = this.target as CashOutSheet
                val it = arg as String
                // Exactly one fixed literal hides the amount-in-words label. Any other string
                // makes it visible and replaces its text, so the label never shows that literal.
                if (it.equals("صفر")) {
                    sheet.binding.layoutCashOutStep2.tvNumberToWord.hide()
                } else {
                    sheet.binding.layoutCashOutStep2.tvNumberToWord.show()
                    sheet.binding.layoutCashOutStep2.tvNumberToWord.setText(
                        it
                    )
                }
                return Unit
            }

            5 -> {
                val fragment = this.target as ChargeFragment
                val it = arg as View
                // The loading flag guards against repeated taps: while a top-up check is in flight
                // the button reports loading and further clicks do nothing. A null binding gives
                // null, which is not equal to false, so nothing runs then either.
                if (fragment.binding?.btnContinue?.loading == false) {
                    reportBooleanEvent("home_account_topupSimcardAndInternet_topup_continue_button")
                    fragment.binding?.btnContinue?.showLoading()
                    fragment.viewModel.apply {
                        // mtn and rightel pick extra when isAmazing is set and normal otherwise,
                        // while mci takes normal in every case. Any other value leaves chargeType
                        // as it was, so the request carries whatever was set before.
                        when (fragment.chargeTypeTemp) {
                            "mtn" -> {
                                fragment.chargeType =
                                    if (fragment.isAmazing) fragment.extra else fragment.normal
                            }

                            "mci" -> {
                                fragment.chargeType = fragment.normal
                            }

                            "rightel" -> {
                                fragment.chargeType =
                                    if (fragment.isAmazing) fragment.extra else fragment.normal
                            }
                        }
                        // The body's positional fields are the amount, mobile number, charge data
                        // id and charge type, each converted to text. The result is observed
                        // elsewhere, which is where the loading shown above is expected to end.
                        topUpCheck(topUpCheckBody = TopUpCheckBody(fragment.chargeAmount.toString(),
                            fragment.args.mobileNumber,
                            fragment.args.chargeData.id.toString(),
                            fragment.chargeType.toString()
                        )
                        )
                    }
                }
                return Unit
            }

            6 -> {
                val fragment = this.target as TopUpFinalStepFragment
                // The value is cast but not read. Whatever the result, back is re-enabled and the
                // pay button stops loading, so the user can retry or leave.
                val it = arg as Boolean?
                fragment.binding?.btnBack?.isEnabled = true
                fragment.binding?.btnPay?.hideLoading()
                return Unit
            }

            7 -> {
                val fragment = this.target as AddAccountBottomSheet
                // Although typed nullable, the value must be non-null here because it is asserted
                // with !! when building the DTO. The DTO pairs it with pendingMobile and is
                // written to the previous back-stack entry under addAccount before the sheet
                // dismisses itself.
                val it = arg as Boolean?
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "addAccount", AddAccountShareLocalDto(fragment.pendingMobile, it!!)
                )
                fragment.dismiss()
                return Unit
            }

            8 -> {
                val fragment = this.target as LoanPhoneNumberFragment
                val view = arg as View
                // The checks use return@run, which leaves only the run block. A failed check
                // therefore skips navigation but still reaches return Unit.
                run {
                    // The text is trimmed before checking. For example, an input of spaces around
                    // 0912 becomes 0912 and passes both checks, while 912 fails the leading-zero
                    // check.
                    val inputPhoneNumber =
                        fragment.binding?.etPhoneNumber?.text?.toString()?.trim().toString()

                    if (inputPhoneNumber.isEmpty()) {
                        fragment.binding?.etPhoneNumber?.setError(R.string.error_empty_phone)
                        return@run
                    }

                    if (inputPhoneNumber[0] != '0') {
                        fragment.binding?.etPhoneNumber?.setError(R.string.error_valid_phone)
                        return@run
                    }

                    fragment.binding?.etPhoneNumber?.removeError()
                    fragment.binding?.etPhoneNumber?.removeError()
                    fragment.binding?.etPhoneNumber?.removeError()
                    // The keyboard closes only once both checks have passed, so the user can keep
                    // typing after an error.
                    fragment.closeKeyboard()

                    (fragment.sharedViewModel).apply {
                        // The field is read again rather than reusing the trimmed value. It passes
                        // through normalizeInput and then formatPhoneNumber before being stored on
                        // the shared view model.
                        phoneNumber = InputValidator.formatPhoneNumber(
                            InputValidator.normalizeInput(fragment.binding?.etPhoneNumber?.text.toString())
                        )
                    }

                    val directions =
                        ActionOnlyNavDirections(R.id.action_loanPhoneNumberFragment_to_loadStart)
                    // Navigation goes through the root view's controller, so with no binding there
                    // is no navigation.
                    fragment.binding?.root?.let {
                        Navigation.findNavController(it).navigate(directions)
                    }
                }
                return Unit
            }

            9 -> {
                val sheet = this.target as AddDiscountCodeSheet
                val it = arg as View
                // The loading state is shown before the request, and the discount code comes from
                // the sheet's navigation arguments, not from user input.
                sheet.binding.actionConfirm.showLoading()
                sheet.viewModel.addDiscountCode(sheet.navArgs.discountCode)
                return Unit
            }

            10 -> {
                val fragment = this.target as AppProfileFragment
                // The user may be null. Every read below uses safe calls, so a null user hides the
                // club section and leaves name and phone labels untouched.
                val user = arg as UserDto?
                fragment.run {
                    val name = user?.profile?.name
                    val family = user?.profile?.family
                    val phoneNumber = user?.mobileNumber
                    val score = user?.profile?.loyaltyPoint
                    val isAuthentication = user?.profile?.isAuthorized == true
                    // For authorized users, name and phone are written only when both name and
                    // family are non-blank. A blank family, for instance, keeps whatever the
                    // labels showed before. Unauthorized users lose the name row and see only the
                    // phone.
                    if (isAuthentication) {
                        val authName =
                            if (name.isNullOrBlank() || family.isNullOrBlank()) "" else "$name $family"
                        if (authName.isNotEmpty()) {
                            binding?.userName?.text = authName
                            binding?.userPhone?.text = phoneNumber
                        }
                    } else {
                        binding?.userName?.visibility = View.GONE
                        binding?.userPhone?.text = phoneNumber
                    }
                    // The local phoneNumber shadows the fragment's property, so this.phoneNumber
                    // is needed to reach the field. A null number keeps the previous value.
                    if (phoneNumber != null) {
                        this.phoneNumber = phoneNumber
                    }

                    // The score is kept in GeneralSingleton and the label is built from that
                    // stored value. With no loyalty points the club section is hidden.
                    if (score != null) {
                        GeneralSingleton.score = score
                        binding?.tvScore?.text = " " + GeneralSingleton.score + " امتیاز "
                    } else {
                        binding?.constraintClub.hide()
                    }


                    user?.let {
                        viewModel.apply {
                            // Updated only when a user arrived, with a missing profile or flag
                            // counting as not authorized.
                            this.isAuthorized = it.profile?.isAuthorized ?: false
                        }
                    }

                    if (user?.profile?.loyaltyPoint == null) {
                        binding?.constraintClub.hide()
                    }


                    // isSelected follows the flag, defaulting to false when profile or flag is
                    // missing.
                    binding?.tvAuthenticationStatus?.isSelected =
                        user?.profile?.isAuthorized ?: false
                    // This block runs only when isAuthorized is non-null; a null flag leaves the
                    // badge as it was. Authorized users get the registered text in black and a
                    // credit-info request. Otherwise either userType or showUnauthorizedBadge
                    // shows the unregistered badge, and with neither set the badge is hidden.
                    user?.profile?.isAuthorized?.let { isAuth ->
                        if (user.profile?.isAuthorized!!) {
                            binding?.tvAuthenticationStatus.show()
                            binding?.tvAuthenticationStatus?.text = getString(R.string.registered)
                            binding?.tvAuthenticationStatus?.setTextColor(
                                requireContext().resources.getColor(R.color.black)
                            )
                            viewModel.getCreditInfo()
                        } else if (navArgs.userType) {
                            binding?.tvAuthenticationStatus.show()
                            binding?.tvAuthenticationStatus?.text =
                                getString(R.string.unRegistered)
                            binding?.tvAuthenticationStatus?.setTextColor(
                                requireContext().resources.getColor(R.color.unregistered)
                            )
                        } else if (navArgs.showUnauthorizedBadge) {
                            binding?.tvAuthenticationStatus.show()
                            binding?.tvAuthenticationStatus?.text =
                                getString(R.string.unRegistered)
                            binding?.tvAuthenticationStatus?.setTextColor(
                                requireContext().resources.getColor(R.color.unregistered)
                            )
                        } else {
                            binding?.tvAuthenticationStatus.hide()
                        }

                    }
                    // A missing national code is stored as an empty string, never null.
                    giftCodeSharedViewModel.apply {
                        userNationalCode = user?.profile?.nationalCode.orEmpty()
                    }
                }
                return Unit
            }

            11 -> {
                val fragment = this.target as InternetPurchaseNumberFragment
                val it = arg as View
                fragment.closeKeyboard()
                reportBooleanEvent("home_account_topupSimcardAndInternet_internet_detected_simcard_continue_button")

                // The raw field text is stored first, so the validator sees it exactly as typed.
                fragment.mobileNumber = fragment.binding?.inputContacts?.etInput?.text.toString()

                if (InputValidator.isValid(
                        fragment.mobileNumber, ValidationType.PHONE
                    )
                ) {
                    fragment.binding?.inputContacts?.etInput!!.hideKeyboard()
                    fragment.setErrorState(false)
                    // The last ten characters are kept and prefixed with 0, so an 11-character
                    // number starting with 0 comes back unchanged, and a longer form with a
                    // country prefix shrinks to the same 11 characters. substring needs at least
                    // ten characters, which this step expects the validator to have ensured.
                    fragment.mobileNumber =
                        "0" + fragment.mobileNumber.substring(fragment.mobileNumber.length - 10)

                    // The activity must be a MainActivity with a non-null currentDestination, or
                    // this line throws. Navigation happens only while that destination still names
                    // this screen, so a click handled after the screen has changed does not
                    // navigate.
                    val currentFragment = (fragment.activity as MainActivity).currentDestination!!
                    if (currentFragment == "InternetPurchaseNumberFragment") {
                        // With no detected operator there is nothing to navigate with, and the
                        // click ends silently after validation.
                        fragment.operatorType?.let {
                            fragment.findNavController().navigate(
                                InternetPurchaseNumberDirections(
                                    fragment.mobileNumber, fragment.navArgs.accountNumber, it
                                )
                            )
                        }
                    }
                } else {
                    // Invalid input only sets the error state; mobileNumber keeps the raw text
                    // read above.
                    fragment.setErrorState(true)
                }
                return Unit
            }

            12 -> {
                val sheet = this.target as RatingBottomSheet
                val view = arg as View
                // The sheet hands off with the fixed value 1 and leaves the rest to
                // navigateToSurveyRating.
                sheet.navigateToSurveyRating(1)
                return Unit
            }

            13 -> {
                val fragment = this.target as SurveyRatingFragment
                val it = arg as View
                // The same loading guard as the top-up button: a second tap while the survey is
                // being sent does nothing.
                if (fragment.binding?.btnDone?.loading == false) {
                    fragment.binding?.btnDone?.showLoading()

                    val weakPointsItemsToAdd =
                        (fragment.ratingSharedViewModel).weakPointsIds
                    val strengthsItemsToAdd = (fragment.ratingSharedViewModel).strengthsIds

                    // The shared view model's selections are appended to the fragment's own lists,
                    // and the ids are then added to ratineIds, weak points before strengths.
                    fragment.weakPointsItemIds.addAll(weakPointsItemsToAdd)
                    fragment.strengthsItemIds.addAll(strengthsItemsToAdd)

                    // اضافه کردن همه ایدی‌ها به ratineIds
                    fragment.weakPointsItemIds.forEach { fragment.ratineIds.add(it.id) }
                    fragment.strengthsItemIds.forEach { fragment.ratineIds.add(it.id) }

                    // Nothing is sent unless the transaction carries a reference number, which is
                    // passed last to doneSatisfactionScore after score, ids and the survey text.
                    fragment.args.transactionDto?.referenceNumber?.let {
                        fragment.viewModel.doneSatisfactionScore(
                            fragment.score,
                            fragment.ratineIds,
                            fragment.binding?.etSurvey?.text.toString(),
                            it
                        )
                    }
                }
                return Unit
            }

            14 -> {
                val sheet = this.target as DiscountConfirmEnableSheet
                val it = arg as View
                // The discount id and source id both come from navigation arguments. The button
                // shows loading before the call so the sheet reflects the pending request.
                sheet.binding.btnConfirm.showLoading()
                sheet.viewModel.enableDiscountCode(
                    sheet.navArgs.discountId, sheet.navArgs.sourceId
                )
                return Unit
            }

            15 -> {
                val fragment = this.target as AvailableFixedIncomeFundFragment
                val it = arg as AvailableFixedIncomeFundItemResponse
                // Choosing a fund copies its unit and dsCode to the shared view model, keeps the
                // item on the fragment and enables continue, so later steps read the choice from
                // both places.
                fragment.sharedViewModel.unit = it.unit
                fragment.sharedViewModel.dsCode = it.dsCode
                fragment.binding?.btnContinue?.isEnabled = true
                fragment.selectedItem = it
                return Unit
            }

            16 -> {
                val merchantSlider = this.target as MerchantSliderUiModel
                val current = arg as AcceptorBlockUiModel
                // Works as a state transform rather than a callback with side effects. Given the
                // current block, it returns a copy marked Loaded whose content wraps the captured
                // slider, with all other fields carried over by copy.
                return current.copy(
                    loadState = AcceptorBlockLoadState.Loaded,
                    content = AcceptorBlockContent.MerchantSlider(
                        merchantSlider
                    )
                )
            }

            17 -> {
                val sheet = this.target as ReferralCheckingBottomSheet
                // The View is cast only to confirm a click; the code is read from the input field.
                val view = arg as View
                // Pass the referral code back to the previous screen
                sheet.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "referralCodeKey", sheet.binding.inputRiferalCode.text
                )
                // The sheet dismisses only after the value is written, so the result is already in
                // the saved state when it closes.
                sheet.dismiss()
                return Unit
            }

            18 -> {
                val fragment = this.target as TurnoverFragment
                // A null or empty list shows the empty image and sets isFirstTime, leaving the
                // existing items in place. A non-empty list is appended to fragment.list, so each
                // call adds to what is shown rather than replacing it.
                val it = arg as List<Nothing>?
                if (it.isNullOrEmpty()) {
                    fragment.binding?.imgEmptyTurnover.show()
                    fragment.viewModel.isFirstTime = true
                } else {
                    // toList takes a separate snapshot, so later addAll calls on fragment.list do
                    // not change the list the adapter already holds.
                    fragment.list.addAll(it)

                    // Submit a new copy of the list to the adapter
                    fragment.adapter.submitList(fragment.list.toList())
                }
                return Unit
            }

            19 -> {
                val fragment = this.target as ServicesFragment
                val it = arg as ServiceItem
                // itemClicked is set before either path, so it is true whether the item opens
                // children or is handled directly.
                fragment.sharedViewModel.itemClicked = true
                if (it.hasChild) {
                    // An item with children triggers a fetch of the sub-list by the item's id
                    // instead of a click action.
                    fragment.viewModel.getServiceList(ServiceRequest(it.id))
                } else {
                    fragment.handleServiceClick(it)
                }
                return Unit
            }

            20 -> {
                val sheet = this.target as DeliverCheckTermsConditionBottomSheet
                // The failure must be non-null because of the !! below. The accept button stops
                // loading first, so the button is usable again while the failure is shown.
                val failure = arg as ApiResponseWrapperExtra.Failure?
                sheet.binding.btnAccept.hideLoading()
                sheet.showApiFailureExtra(failure!!)
                return Unit
            }

            21 -> {
                val fragment = this.target as VideoCaptureFragment
                // A null DTO sets both texts to null, which clears them.
                val it = arg as VideoTextDto?
                fragment.binding?.videoTitle?.text =
                    it?.titleText
                fragment.binding?.videoText?.text =
                    it?.videoText
                return Unit
            }

            22 -> {
                val fragment = this.target as ActivationFragment
                // The value is ignored. Any emission turns the retry text blue and restarts the
                // timer.
                val it = arg as Boolean?
                fragment.binding?.tvRetry?.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(), R.color.royal_blue
                    )
                )
                fragment.startTimer()
                return Unit
            }

            23 -> {
                val fragment = this.target as LoginFragment
                // The send button stops loading whatever the response, including null. Navigation
                // to activation happens only when the response carries an access token, and SMS
                // listening starts before that navigation.
                val it = arg as LoginResponseDto?
                fragment.binding?.btnSendCode?.hideLoading()
                it?.let {
                    if (it.accessToken != null) {
                        fragment.viewModel.startListeningForSms(fragment.context)

                        val mobileNumber = fragment.viewModel.mobileNumber
                        // The number comes from the view model, not the input field, so activation
                        // receives the value the login request used.
                        val action = LoginToActivationDirections(mobileNumber)
                        fragment.binding?.root?.let {
                            Navigation.findNavController(it).navigate(action)
                        }
                    }
                }
                return Unit
            }

            24 -> {
                val fragment = this.target as VoucherItemSelectFragment
                val it = arg as View
                // The click behaves like the system back button for the hosting activity, and does
                // nothing if the fragment is detached.
                fragment.activity?.onBackPressed()
                return Unit
            }

            25 -> {
                val sheet = this.target as DynamicServiceResultActivationBottomSheet
                val it = arg as View
                // The sheet is dismissed first, even when no navigation follows.
                sheet.dismiss()
                // Navigate on only when the activation did not create a new contract
                if (sheet.sharedViewModel.dynamicResponse != null && sheet.sharedViewModel.dynamicResponse?.isNewContract == false) {
                    // As in kind 11, this line needs a MainActivity with a non-null destination,
                    // and it navigates only while the destination still names this sheet.
                    val currentFragment = (sheet.activity as MainActivity).currentDestination!!
                    if (currentFragment == "DynamicServiceResultActivationBottomSheet") {
                        val directions = ResultActivationBottomSheetDirections(
                            sheet.sharedViewModel.dynamicResponse?.accountNumber
                        )
                        val binding = sheet.binding
                        sheet.findNavController()
                            .navigate(directions)
                    }
                }
                return Unit
            }

            // Kinds 26 to 28 are library lambdas on private members: only their inputs are cast.
            26 -> { this.target as Function2<Any?, Any?, Any?>; arg as LazyListPrefetchResultScope; return Unit }

            // Only the casts run: the state and the list are checked for type and nothing is
            // written.
            27 -> { this.target as MutableState<Any?>; arg as List<Any?>; return Unit }
            // Only the casts run here as well: the resolver and request are checked for type and
            // nothing is resolved.
            28 -> { this.target as FontFamilyResolverImpl; arg as TypefaceRequest; return Unit }
        }
        // Any kind not handled above, including values outside 0–28, ends here. Target must then
        // be a Function1 and arg an SQLiteStatement.
        // RoomRawQuery's binding: the caller's binder runs on the statement.
        return (this.target as Function1<Any?, Any?>)(arg as SQLiteStatement)
    }
}
