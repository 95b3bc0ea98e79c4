/*
 * Runs one of thirty screen actions, picked by an integer kind, so that a single callback class
 * can serve fragments, bottom sheets, view models, a view holder, a layout placeable and a
 * database read. Each instance pairs a target with a kind, and invoke casts the target and the
 * incoming value to whatever types that kind expects before acting. Most branches update views,
 * report analytics, launch payment or navigate, then return Unit. Kinds 8, 9, 18, 25 and 26 return
 * a computed value. The Suppress annotation lets the file refer to declarations that Kotlin
 * visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks3

import com.norvivel.tara.R
import app.analytics.reportBooleanEvent
import app.analytics.reportHomeActionClicked
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.layout.Placeable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.norvivel.tara.appUtilities.util.ui.components.stepperView.StepperItemPosition
import com.norvivel.tara.appUtilities.util.ui.components.stepperView.StepperModel
import com.norvivel.tara.appUtilities.util.ui.components.stepperView.StepperState
import com.norvivel.tara.data.ipg.IpgPurchaseBnplResponseDto
import com.norvivel.tara.data.loan.PostalCodeInquiryResponse
import com.norvivel.tara.data.merchants.redesign.search.OurSuggestedSearchResponse
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.data.turnover.TurnoverLocal
import com.norvivel.tara.data.userScoring.CreditInfoDto
import com.norvivel.tara.databinding.SheetDiscountConfirmEnableBinding
import com.norvivel.tara.databinding.SheetFixedIncomeFundConfirmBinding
import com.norvivel.tara.databinding.SheetTerminateConfirmBinding
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockContent
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockLoadState
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel
import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantUiModel
import com.norvivel.tara.features.accountManagement.AccountManagementFragment
import com.norvivel.tara.features.activeSession.TerminateBottomSheet
import com.norvivel.tara.features.bnplSpec.BnplSpecInstallmentDetailsFragment
import com.norvivel.tara.features.bnplSpec.SpecInstallmentFragment
import com.norvivel.tara.features.cashIn.CashInFragment
import com.norvivel.tara.features.discount.addDiscount.AddDiscountCodeSheet
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountConfirmEnableSheet
import com.norvivel.tara.features.discount.faq.DiscountFaqQuestionViewHolder
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.loan.b2c.cheque.ChequeHubFragment
import com.norvivel.tara.features.loan.b2c.info.inquiry.LoanPostalCodeInquiryFragment
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundConfirmBottomSheet
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.NotEnoughInventorySheet
import com.norvivel.tara.features.loan.termsConditions.DeliverCheckTermsConditionBottomSheet
import com.norvivel.tara.features.login.LoginFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchFragment
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.rating.RatingBottomSheet
import com.norvivel.tara.features.service.ServicesFragment
import com.norvivel.tara.features.service.dynamicService.result.DynamicServiceResultBottomSheet
import com.norvivel.tara.features.splash.SplashViewModel
import com.norvivel.tara.features.topUp.operatorPackages.OperatorPackagesFragment
import com.norvivel.tara.features.videoCapture.VideoCaptureFragment
import app.ui.lambdas.ToFixedIncomeFundConfirmOtpDirections
import app.format.AppUtils
import io.appmetrica.analytics.AppMetrica
import app.payment.PaymentLauncher
import app.nav.postalcode.PostalCodeInquiryResultDirections
import app.ui.util.ViewUtils2 as ViewUtils
/**
 * Shared callback that runs one of several screen actions, chosen by [kind], against [target].
 */
class ActionDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Every branch casts target and input without checking them first, so pairing a kind with
     * objects of other types throws ClassCastException. Branches that compute something return
     * early; all the others fall through to the final Unit.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as AcceptorProductSearchFragment
                // The screen is reset to its initial state before the search click is reported,
                // and the event carries the merchant id and title taken from the navigation
                // arguments.
                fragment.showState("initial")
                val attributes = HashMap<String, Any?>()
                attributes["merchant_id"] = fragment.args.acceptorId
                attributes["merchant_title"] = fragment.args.acceptorName
                AppMetrica.reportEvent("store_profile_products_list_search_clicked", attributes)
            }
            // place is a member extension of PlacementScope, so the input must be used as the
            // receiver for the call to resolve; the target is put at offset (0, 0) of its parent.
            1 -> with(input as Placeable.PlacementScope) {
                (target as Placeable).place(0, 0)
            }
            2 -> {
                // A null input is accepted: the redirect URL, username and reference number then
                // reach buildPaymentUrl as nulls. Payment is launched only while the fragment
                // still has a context.
                val ipgPurchaseBnplResponseDto: IpgPurchaseBnplResponseDto? = (input as IpgPurchaseBnplResponseDto?)
                (target as BnplSpecInstallmentDetailsFragment).context?.let {
                    PaymentLauncher.launch(it, PaymentLauncher.buildPaymentUrl(ipgPurchaseBnplResponseDto?.ipgRedirectUrl, ipgPurchaseBnplResponseDto?.ipgUsername, ipgPurchaseBnplResponseDto?.ipgRefNumber))
                }
            }
            // Does the same as kind 2, for the other installment fragment.
            3 -> {
                val ipgPurchaseBnplResponseDto: IpgPurchaseBnplResponseDto? = (input as IpgPurchaseBnplResponseDto?)
                (target as SpecInstallmentFragment).context?.let {
                    PaymentLauncher.launch(it, PaymentLauncher.buildPaymentUrl(ipgPurchaseBnplResponseDto?.ipgRedirectUrl, ipgPurchaseBnplResponseDto?.ipgUsername, ipgPurchaseBnplResponseDto?.ipgRefNumber))
                }
            }
            // The button's enabled state is the opposite of the input: true disables purchase and
            // false enables it. Nothing happens when the binding is gone.
            4 -> (target as CashInFragment).binding?.btnPurchase?.setEnabled(!(input as Boolean))
            5 -> {
                val fragment = target as ChequeHubFragment
                // The analytics event is sent before the picker opens, and ImageOnly limits the
                // gallery to images; the chosen file comes back through the launcher's own
                // registered callback.
                reportBooleanEvent("home_accounts_mellat_loan_hub_uploading_cheque_step_selection_from_gallery_button")
                fragment.pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            6 -> {
                val fragment = target as SearchAcceptorFragment
                val ourSuggestedSearchResponse: OurSuggestedSearchResponse = (input as OurSuggestedSearchResponse)
                // Steps run in this order: hide the keyboard, show the suggested keyword in the
                // search view, store it as lastQuery, then request a product search for it on the
                // current page. After the request, the searching and product flags are set and
                // initSearch is called. A null keyword is sent to the view model as an empty
                // string.
                ViewUtils.hideKeyboard(fragment)
                fragment.binding?.searchViewAcceptors?.setQuery(ourSuggestedSearchResponse.searchKeyword)
                fragment.lastQuery = ourSuggestedSearchResponse.searchKeyword
                fragment.viewModel.getAllAcceptorByKeywordProductSearch(fragment.pageNumber, fragment.lastQuery ?: "")
                fragment.viewModel.isSearching = true
                fragment.viewModel.isProductSearch = true
                fragment.isResultShown = true
                fragment.initSearch(fragment.lastQuery)
            }
            // putString with a null value removes the key, and apply writes the change in the
            // background without blocking.
            7 -> (target as SplashViewModel).prefs.edit().putString("NotificationToken", input as String?).apply()
            8 -> {
                // Loads the stored turnovers of the account number held in target, newest first.
                val accountNumber: String? = (target as String?)
                // The pattern has no wildcards added, so LIKE matches the whole account number,
                // ignoring case for ASCII letters; any % or _ inside the bound value would still
                // act as a wildcard.
                val statement = (input as SQLiteConnection).prepare("select * FROM TURNOVERS WHERE accountNumber LIKE ? ORDER BY creationTime DESC")
                try {
                    if (accountNumber == null) {
                        // Comparing with NULL in LIKE yields NULL, so a null account number
                        // matches no rows and gives an empty list.
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, accountNumber)
                    }
                    // Column positions are looked up by name once, before any row is read; a
                    // missing column throws here before stepping starts.
                    val idColumn = getColumnIndexOrThrow(statement, "id")
                    val accountNumberColumn = getColumnIndexOrThrow(statement, "accountNumber")
                    val amountColumn = getColumnIndexOrThrow(statement, "amount")
                    val typeColumn = getColumnIndexOrThrow(statement, "type")
                    val typeCodeColumn = getColumnIndexOrThrow(statement, "typeCode")
                    val balanceColumn = getColumnIndexOrThrow(statement, "balance")
                    val descriptionColumn = getColumnIndexOrThrow(statement, "description")
                    val creationTimeFaColumn = getColumnIndexOrThrow(statement, "creationTimeFa")
                    val creationTimeColumn = getColumnIndexOrThrow(statement, "creationTime")
                    val updateTimeColumn = getColumnIndexOrThrow(statement, "updateTime")
                    val turnovers = ArrayList<TurnoverLocal>()
                    // step returns true for each row and false once the rows run out. Rows arrive
                    // newest first because of the ORDER BY.
                    while (statement.step()) {
                        // The nullable text reads are forced with !!, so a NULL in accountNumber,
                        // type, description or creationTimeFa throws NullPointerException; the
                        // finally block still closes the statement.
                        turnovers.add(
                            TurnoverLocal(
                                statement.getLong(idColumn).toInt(),
                                (if (statement.isNull(accountNumberColumn)) null else statement.getText(accountNumberColumn))!!,
                                statement.getLong(amountColumn),
                                (if (statement.isNull(typeColumn)) null else statement.getText(typeColumn))!!,
                                statement.getLong(typeCodeColumn).toInt(),
                                statement.getLong(balanceColumn),
                                (if (statement.isNull(descriptionColumn)) null else statement.getText(descriptionColumn))!!,
                                (if (statement.isNull(creationTimeFaColumn)) null else statement.getText(creationTimeFaColumn))!!,
                                statement.getLong(creationTimeColumn),
                                statement.getLong(updateTimeColumn)
                            )
                        )
                    }
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the list reaches the caller, and also when any read throws.
                    return turnovers
                } finally {
                    statement.close()
                }
            }
            // A resolver lambda whose interface the first commit lacks and nothing of the app
            // creates: only the cast.
            9 -> return input as Int
            10 -> {
                val fragment = target as LoanPostalCodeInquiryFragment
                val postalCodeInquiryResponse: PostalCodeInquiryResponse = (input as PostalCodeInquiryResponse)
                val sharedViewModel = fragment.sharedViewModel
                // The postal code is copied from the input field into the shared view model before
                // navigating, so the result screen and later steps can read it.
                sharedViewModel.postalCode = fragment.binding?.etPostalCode?.text.toString()
                // The inquiry response becomes the argument of the navigation action to the result
                // screen.
                fragment.findNavController().navigate(PostalCodeInquiryResultDirections(postalCodeInquiryResponse))
            }
            11 -> (target as AddDiscountCodeSheet).dismiss()
            12 -> {
                val fragment = target as AppProfileFragment
                val creditInfoDto: CreditInfoDto? = (input as CreditInfoDto?)
                // A null credit record changes nothing on screen.
                if (creditInfoDto != null) {
                    fragment.creditInfo = creditInfoDto
                    // The scoring block is shown and filled only when the user has credit and the
                    // amount is above zero; otherwise its visibility is left as it was.
                    if (creditInfoDto.hasCredit && creditInfoDto.creditAmount > 0L) {
                        // 0 is View.VISIBLE.
                        fragment.binding?.holderScoring?.setVisibility(0)
                        fragment.binding?.valueYourScoring?.setText(AppUtils.formatRial(creditInfoDto.creditAmount.toString()))
                        // The first and last entries of availableCredit label the two ends of the
                        // stepper, so an empty list would throw IndexOutOfBoundsException here.
                        fragment.binding?.labelFirstStep?.setText(AppUtils.formatRial(creditInfoDto.availableCredit[0].toLong().toString()))
                        fragment.binding?.labelLastStep?.setText(AppUtils.formatRial(creditInfoDto.availableCredit[creditInfoDto.availableCredit.size - 1].toLong().toString()))
                        fragment.binding?.amountStepper?.let { amountStepper ->
                            val availableCredit = creditInfoDto.availableCredit
                            val creditAmount = creditInfoDto.creditAmount
                            val steps = ArrayList<StepperModel>()
                            for (amount in availableCredit) {
                                val step = amount.toLong()
                                // Only a step equal to the granted amount is marked Current. For
                                // example, with availableCredit [1000000, 2000000, 3000000] and
                                // creditAmount 2000000 the states are UnChecked, Current,
                                // UnChecked. If nothing matches, no step is marked Current. Every
                                // step uses the MIDDLE position.
                                val state = if (creditAmount == step) StepperState.Current else StepperState.UnChecked
                                steps.add(StepperModel(AppUtils.formatRial(step.toString()), state, StepperItemPosition.MIDDLE))
                            }
                            amountStepper.setSteps(steps)
                        }
                    }
                }
            }
            13 -> (target as OperatorPackagesFragment).packageAdapter.submitList(input as List<Nothing>?)
            // Goes to the survey rating with the fixed argument 2.
            14 -> (target as RatingBottomSheet).navigateToSurveyRating(2)
            15 -> {
                val sheet = target as DiscountConfirmEnableSheet
                val booleanValue: Boolean? = (input as Boolean?)
                (sheet.binding!! as SheetDiscountConfirmEnableBinding).btnConfirm.hideLoading()
                // The loading spinner is hidden whatever the result; a null input then throws at
                // the !!. On true the shared view model refreshes and the back stack is popped
                // down to discountCodesFragment, which stays on screen because inclusive is false.
                if (booleanValue!!) {
                    sheet.sharedViewModel.triggerRefresh()
                    sheet.findNavController().popBackStack(R.id.discountCodesFragment, false)
                }
            }
            16 -> {
                val sheet = target as FixedIncomeFundConfirmBottomSheet
                val booleanValue: Boolean? = (input as Boolean?)
                (sheet.binding!! as SheetFixedIncomeFundConfirmBinding).buttonConfirm.hideLoading()
                if (booleanValue!!) {
                    // Navigation to the OTP step happens only while the activity still reports
                    // this sheet as its current destination. Otherwise the result ends after the
                    // spinner is hidden.
                    val currentDestinationLabel: CharSequence? = (sheet.activity as MainActivity).currentDestinationLabel
                    if (currentDestinationLabel!!.equals("fixedIncomeFundConfirmBottomSheet")) {
                        val directions = ToFixedIncomeFundConfirmOtpDirections(sheet.args.availableFixedIncomeFundItem)
                        (sheet.binding!! as SheetFixedIncomeFundConfirmBinding).run {
                            sheet.findNavController().navigate(directions)
                        }
                    }
                }
            }
            17 -> {
                val sheet = target as NotEnoughInventorySheet
                // inclusive true removes docFragment along with everything above it from the back
                // stack, and then the sheet dismisses itself.
                sheet.findNavController().popBackStack(R.id.docFragment, true)
                sheet.dismiss()
            }
            // Returns a copy of the input block, marked Loaded and holding the target merchant as
            // its content; every other field of the block is kept.
            18 -> return (input as AcceptorBlockUiModel).copy(loadState = AcceptorBlockLoadState.Loaded, content = AcceptorBlockContent.NearestMerchant(target as NearestMerchantUiModel))
            19 -> {
                val binding = (target as DiscountFaqQuestionViewHolder).binding
                // 0 is View.VISIBLE. Each tap flips the answer: a shown answer is hidden with a
                // down chevron, and a hidden one is shown with an up chevron.
                if (binding.groupAnswer.getVisibility() == 0) {
                    ViewUtils.hide(binding.groupAnswer)
                    binding.chevron.setImageResource(R.drawable.arrow_down)
                } else {
                    ViewUtils.show(binding.groupAnswer)
                    binding.chevron.setImageResource(R.drawable.ic_arrow_up)
                }
            }
            20 -> {
                val userDto: UserDto? = (input as UserDto?)
                val giftCodeViewModel = (target as ServicesFragment).giftCodeViewModel
                // A missing user, profile or national code is stored as an empty string.
                giftCodeViewModel.userNationalCode = userDto?.profile?.nationalCode ?: ""
            }
            21 -> {
                val sheet = target as DeliverCheckTermsConditionBottomSheet
                reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_approve_terms_and_condition_button")
                // The approval event is reported first, then navigation follows the fixed action
                // to the cheque delivery screen.
                sheet.findNavController().navigate(ActionOnlyNavDirections(R.id.action_deliverCheckTermsConditionBottomSheet_to_chooseDeliverCheckFragment))
            }
            22 -> {
                val fragment = target as VideoCaptureFragment
                // On true the submission is reported, the UI is marked uploaded and the activity
                // goes back. On false the capture button is enabled again so the user can retry.
                if (input as Boolean) {
                    reportBooleanEvent("profile_auth_video_submit_button")
                    fragment.updateUiState(VideoCaptureFragment.UiState.UPLOADED)
                    fragment.activity?.onBackPressed()
                } else {
                    fragment.binding?.captureButton?.setEnabled(true)
                }
            }
            23 -> {
                val fragment = target as LoginFragment
                val message: String? = (input as String?)
                // The loading state ends before the field shows the error drawable and then the
                // message.
                fragment.binding?.btnSendCode?.hideLoading()
                fragment.binding?.etMobileNumber?.setError(R.drawable.login_mobile_error)
                fragment.binding?.etMobileNumber?.setError(message)
            }
            24 -> (target as DynamicServiceResultBottomSheet).dismiss()
            // Library-internal lambdas that nothing of the app creates and no public member does: only the casts.
            25 -> return input as Int
            // The target is only type-checked, and a wrong type throws; the input is returned as a
            // Boolean.
            26 -> { target as LegacyTextFieldState; return input as Boolean }
            // toMutableList copies the accounts into a new list, so the adapter never holds the
            // caller's list instance.
            27 -> (target as AccountManagementFragment).adapter.submitList((input as List<AccountDto>).toMutableList())
            28 -> {
                val sheet = target as TerminateBottomSheet
                // The spinner is hidden only on true; false leaves it showing.
                if (input as Boolean) {
                    (sheet.binding!! as SheetTerminateConfirmBinding).buttonConfirm.hideLoading()
                }
            }
            else -> {
                // Handles every kind not listed above, including negative values and values above
                // 28.
                val fragment = target as NewHomeFragment
                val title = (input as String)
                val account: AccountDto? = fragment.viewModel.selectedAccount
                // The action is reported with position -1, the clicked title and the selected
                // account's title, which is null when no account is selected; the BNPL activation
                // request follows.
                reportHomeActionClicked(-1, title, account?.accountTitle)
                fragment.viewModel.onActivationSpecBnplRequestAction()
            }
        }
        // Branches that only cause side effects end here with Unit.
        return Unit
    }
}
