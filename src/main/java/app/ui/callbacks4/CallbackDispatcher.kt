/*
 * Runs one of many screen callbacks through a single Function1, choosing the body by the integer
 * type fixed at construction. Each branch casts target to the concrete fragment, sheet, activity
 * or function it expects, and casts p1 to the argument type that branch needs. A mismatched pair
 * fails with a cast exception when the callback fires, not when it is built. Most branches read or
 * write the target's binding views and shared view models, then navigate, show a toast or start a
 * view-model request. The result is Unit whichever branch runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.callbacks4

import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.GeneralSingleton
import com.norvivel.tara.data.cashOut.CashOutFinalizeResponseDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.loan.DeliverCheckItem
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchResult
import com.norvivel.tara.data.services.ServiceActivationResponse
import com.norvivel.tara.features.acceptors.AcceptorIntent
import com.norvivel.tara.features.bnplSpec.BnplSpecInstallmentFragment
import com.norvivel.tara.features.cashIn.KycCashInNationalCodeFragment
import com.norvivel.tara.features.cashOut.CashOutSheet
import com.norvivel.tara.features.cashReward.CashRewardFragment
import com.norvivel.tara.features.club.CustomerClubFragment
import com.norvivel.tara.features.discount.discountCodeList.DiscountCodesFragment
import com.norvivel.tara.features.discount.discountCodeList.active.moreDestination.DiscountMoreDestinationFragment
import com.norvivel.tara.features.loan.b2c.address.LoanAddressFragment
import com.norvivel.tara.features.loan.b2c.cheque.ChequeRegisterGuideFragment
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewGalleryFragment
import com.norvivel.tara.features.loan.b2c.loanAmount.LoanAmountHubFragment
import com.norvivel.tara.features.loan.b2c.warranty.check.ChooseDeliverCheckFragment
import com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralConfirmBottomSheet
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundDetailsFragment
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryPhoneNumberFragment
import com.norvivel.tara.features.loan.progress.LoanHubFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.brands.BrandDetailsFragment
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterPriceBottomSheet
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.service.charity.conditions.CharityConditionsBottomSheet
import com.norvivel.tara.features.service.dynamicService.info.DynamicServiceInfoFragment
import com.norvivel.tara.features.service.pensionFund.PensionFundNationalCodeFragment
import com.norvivel.tara.features.termConditionContract.TermConditionContractFullNameFragment
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment
import com.webengage.sdk.android.WebEngage
import app.analytics.reportBooleanEvent
import app.navigation.CashRewardDirections
import app.navigation4.ActionDiscountCodesToDiscountOnboarding
import app.ui.util.hide
import app.ui.util.hideKeyboard
import app.payment.PaymentLauncher
import app.validation.InputValidator
import app.format.isValidUrl

// Shared callback implementation; [type] selects which callback body runs for [target].
class CallbackDispatcher(
    val target: Any?,
    val type: Int
) : Function1<Any?, Any?> {

    /**
     * p1 is read differently per branch. For example, type 6 reads it as a ProductSearchResult,
     * type 24 as a non-null String, and type 3 never reads it. The value produced by the when is
     * discarded.
     */
    override fun invoke(p1: Any?): Any? {
        // Types 0 through 28 have explicit branches. Any other value, negative ones included,
        // falls to the else branch.
        when (type) {
            0 -> {
                // A null response is accepted here. It is stored as null and, since its
                // messageType is then null, it leads to navigation to the info screen.
                val p0 = p1 as ServiceActivationResponse?
                (target as PensionFundNationalCodeFragment).apply {
                    // Loading stops before the branch, so the inquiry button is reset on both
                    // outcomes.
                    binding?.btnInquiry?.hideLoading()
                    // The response is kept in the shared view model whatever its message type,
                    // null included.
                    sharedViewModel.pensionFundResponse = p0
                    // Only an exact "INCOMPATIBLE" keeps the user here, with subTitle shown as the
                    // field error. Any other message type navigates on.
                    if (p0?.messageType == "INCOMPATIBLE") binding?.etNationalCode?.setError(p0.subTitle)
                    else binding?.root?.findNavController()?.navigate(ActionOnlyNavDirections(R.id.action_pensionFundNationalCodeFragment_to_pensionFundInfoFragment))
                }
            }

            1 -> {
                val p0 = p1 as Boolean?
                (target as LoanAddressFragment).apply {
                    // The fragment's own navigate() runs whatever Boolean arrives, so true, false
                    // and null all end the same way.
                    navigate()
                }
            }

            2 -> {
                // This cast is non-null, so a null argument throws instead of being treated as
                // false.
                val p0 = p1 as Boolean
                (target as BnplSpecInstallmentFragment).apply {
                    // Only a false result stops the loading indicator. On true the button keeps
                    // loading.
                    if (!p0) binding?.btnDirectDebit?.hideLoading()
                }
            }

            3 -> {
                (target as ProductFilterPriceBottomSheet).apply {
                    // Both price bounds are cleared before the result is posted and the sheet
                    // dismissed.
                    sharedViewModel.selectedMinAmount = null
                    sharedViewModel.selectedMaxAmount = null
                    val result = Bundle().apply {
                        putString("key_result", "Reset Price")
                    }
                    // A listener registered for the request key "reset_key" receives the bundle,
                    // whose "key_result" entry holds "Reset Price".
                    setFragmentResult("reset_key", result)
                    dismiss()
                }
            }

            4 -> {
                val p0 = p1 as String?
                (target as KycCashInNationalCodeFragment).apply {
                    // The argument is the error text for the national code field. It is applied
                    // after loading stops, and a null value is passed on to setError as is.
                    binding?.buttonConfirm?.hideLoading()
                    binding?.etNationalCode?.setError(p0)
                }
            }

            5 -> {
                (target as ChequeRegisterGuideFragment).apply {
                    // Goes back through the activity's back handling. If the fragment has no
                    // activity, nothing happens.
                    activity?.onBackPressed()
                }
            }

            6 -> {
                val p0 = p1 as ProductSearchResult
                (target as SearchAcceptorFragment).apply {
                    val currentQuery = query
                    // The click is reported with index, document id, current query and a rank
                    // shifted by one. For example, DocRank 0 is sent as 1, and a missing
                    // documentInfo or DocRank sends null.
                    viewModel.productItemClick(
                        p0.indexName,
                        p0.documentId,
                        currentQuery,
                        p0.documentInfo?.DocRank?.plus(1)
                    )
                    // The URL is launched only when isValidUrl accepts it. The analytics event
                    // below is tracked in both cases.
                    if (p0.source.url.isValidUrl()) {
                        context?.let { PaymentLauncher.launch(it, p0.source.url) }
                    }

                    // A null lastQuery is reported as an empty keyword.
                    val lastQuery = lastQuery ?: ""
                    val productName = p0.source.title
                    val merchantId = p0.relationalIndicesSource.merchants.id

                    // One PRODUCT_CLICK event is tracked with three attributes: keyword, product
                    // title and merchant id.
                    WebEngage.get().analytics().apply {
                        track(
                            "PRODUCT_CLICK",
                            hashMapOf(
                                "Search-Keyword" to lastQuery,
                                "Product-Name" to productName,
                                "Merchant-ID" to merchantId
                            )
                        )
                    }
                }
            }

            7 -> {
                val p0 = p1 as CashOutFinalizeResponseDto?
                (target as CashOutSheet).apply {
                    // Every binding access in this branch uses !!, so it throws if the view is
                    // gone when the result arrives. Step 3's button stops loading before step 4 is
                    // shown.
                    binding!!.layoutCashOutStep3.btnConfirm.hideLoading()
                    // Step 4 is shown before its views are filled, so the receipt appears with its
                    // final texts set in the same call.
                    showStep(4)
                    val isSuccess = p0?.success
                    binding!!.layoutCashOutStep4.tvClose.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            binding!!.layoutCashOutStep4.tvClose.context,
                            R.drawable.bg_secondary_button
                        )
                    )

                    // Each outcome below calls setReceiptStatus again, so the final status color
                    // and background come from the branch taken.
                    setReceiptStatus(
                        color = R.color.receipt_status_success_text,
                        drawable = R.drawable.bg_receipt_success
                    )
                    // A null response or a null success flag is shown as a failure.
                    if (isSuccess == true) {
                        // The balance is refreshed only on success, for the account number passed
                        // in navArgs.
                        viewModel.updateBalance(navArgs.accountNumber)
                        binding!!.layoutCashOutStep4.imgReceiptStatus.apply {
                            setImageResource(R.drawable.ic_receipt_status_success)
                        }
                        binding!!.layoutCashOutStep4.tvReceiptStatus.text =
                            resources.getString(R.string.transaction_success)
                        binding!!.layoutCashOutStep4.tvReceiptType.text =
                            resources.getString(R.string.cash_out_request_successful)

                        setReceiptStatus(
                            color = R.color.status_success_text,
                            drawable = R.drawable.bg_receipt_success
                        )
                    } else {
                        binding!!.layoutCashOutStep4.imgReceiptStatus.apply {
                            setImageResource(R.drawable.ic_receipt_status_failure)
                        }
                        binding!!.layoutCashOutStep4.tvReceiptType.text =
                            resources.getString(R.string.cash_out_failure)
                        binding!!.layoutCashOutStep4.tvReceiptStatus.text =
                            resources.getString(R.string.transaction_failed)

                        setReceiptStatus(
                            color = R.color.status_failed_text,
                            drawable = R.drawable.bg_receipt_error
                        )
                    }
                    // The close action is attached on both outcomes and only dismisses the sheet.
                    binding!!.layoutCashOutStep4.tvClose.setOnClickListener {
                        dismiss()
                    }
                }
            }

            8 -> {
                (target as ChequePreviewGalleryFragment).apply {
                    // myFile becomes null when imagePathForGallery is null. Navigation and the event below
                    // run either way.
                    chequePictureViewModel.myFile = (chequePictureViewModel.imagePathForGallery)?.let { com.norvivel.tara.appUtilities.util.image.FileUtil().getFileFromUri(it) }
                    // Navigation runs even when no file could be built, as the comment above
                    // notes.
                    binding?.root?.findNavController()?.navigate(ActionOnlyNavDirections(R.id.action_chequePreviewFragment_to_mellatSubmitSuccessChequeCollectionFragment))
                    reportBooleanEvent("home_accounts_mellat_loan_hub_sending_chequeimage_step_sending_for_review_button")
                }
            }

            9 -> {
                (target as CashRewardFragment).apply {
                    // The activity must be a MainActivity, and currentDestination must be
                    // non-null, or this branch throws.
                    val currActivity = activity as MainActivity
                    // Navigation happens only while the recorded destination is exactly
                    // "cashRewardFragment". A later call after the screen has changed does
                    // nothing.
                    if (currActivity.currentDestination!! == "cashRewardFragment") {
                        val action2 = CashRewardDirections(2)
                        binding?.root?.findNavController()?.navigate(action2)
                    }
                }
            }

            10 -> {
                (target as TermConditionContractFullNameFragment).apply {
                    // The empty check uses trimmed text. The validity check below reads and trims
                    // the same field again.
                    val firstName = binding?.etFirstName?.text?.trim().toString()
                    // The last name is validated only after the first name passes. A true result
                    // from isInvalidName counts as invalid.
                    if (firstName.isEmpty()) {
                        binding?.etFirstName?.setError(R.string.error_first_name_empty)
                    } else if (InputValidator.isInvalidName(binding?.etFirstName?.text?.toString()!!.trim())) {
                        binding?.etFirstName?.setError(R.string.contract_first_name_invalid)
                    } else {
                        binding?.etFirstName?.removeError()
                        val lastName = binding?.etLastName?.text?.trim().toString()
                        if (lastName.isEmpty()) {
                            binding?.etLastName?.setError(R.string.error_last_name_empty)
                        } else if (InputValidator.isInvalidName(binding?.etLastName?.text?.toString()!!.trim())) {
                            // Only an invalid last name switches the continue button to the
                            // disabled background. First-name errors leave the button as it is.
                            binding?.btnContinue?.setBackgroundResource(R.drawable.selector_btn_disabled)
                            binding?.etLastName?.setError(R.string.contract_last_name_invalid)
                        } else {
                            binding?.etLastName?.removeError()
                            binding?.etFirstName?.removeError()
                            binding?.etLastName?.removeError()

                            // The keyboard is hidden before leaving the screen.
                            hideKeyboard()

                            // Name and family are taken from the fields as typed, without the
                            // trimming the checks above apply.
                            authSharedViewModel.name = binding?.etFirstName?.text
                            authSharedViewModel.family = binding?.etLastName?.text
                            binding?.root?.findNavController()?.navigate(ActionOnlyNavDirections(R.id.action_termConditionContractNumberFragment_to_termConditionContractGetUserNameFragment))
                        }
                    }
                }
            }

            11 -> {
                val p0 = p1 as String?
                (target as CustomerClubFragment).apply {
                    // The score comes from GeneralSingleton, not from the String argument.
                    binding?.tvScore?.text = GeneralSingleton.score.toString()
                }
            }

            12 -> {
                (target as LoanAmountHubFragment).apply {
                    // The branch steps the selected loan amount one position lower and updates
                    // both stepping buttons to match.
                    reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_chosen_requested_amount_by_increase")

                    repaymentMonthsAdapter.isFirst = true
                    // At position 0 the position stays 0, the details are rebound, the increasing
                    // button is disabled and the decreasing button is enabled.
                    if (position == 0) {
                        updateIncreasingButton(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.control_disabled
                            ), false
                        )
                        updateDecreasingButton(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.control_enabled
                            ), true
                        )

                        bindLoanAmountDetails(loanAmountHubResponse?.loanAmountResponseB2CList)
                    } else {
                        // The decrement comes before binding, so the details show the new
                        // position. For example, 2 becomes 1 and both buttons are enabled, while 1
                        // becomes 0 and the increasing button is disabled.
                        position--
                        bindLoanAmountDetails(loanAmountHubResponse?.loanAmountResponseB2CList)
                        if (position == 0) {
                            updateIncreasingButton(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.control_disabled
                                ), false
                            )
                            updateDecreasingButton(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.control_enabled
                                ), true
                            )
                        } else {
                            updateIncreasingButton(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.control_enabled
                                ), true
                            )
                            updateDecreasingButton(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.control_enabled
                                ), true
                            )
                        }
                    }
                }
            }

            13 -> {
                (target as AppProfileFragment).apply {
                    reportBooleanEvent("profile_log_out")
                    // The logout event is reported before the navigation action to the welcome
                    // activity runs.
                    findNavController().navigate(R.id.action_appProfileFragment_to_tara360WelcomeActivity)
                }
            }

            14 -> {
                (target as DiscountCodesFragment).apply {
                    // The activity must be a MainActivity or the cast throws.
                    val currentActivity = activity as MainActivity
                    currentActivity.apply {
                        if (currentDestination == "discountCodesFragment") {
                            val action = ActionDiscountCodesToDiscountOnboarding(0)
                            // The no-argument findNavController resolves to the fragment's,
                            // because the activity form takes a view id.
                            findNavController().navigate(action)
                        }
                    }
                }
            }

            15 -> {
                val p0 = p1 as DeliverCheckItem
                (target as ChooseDeliverCheckFragment).apply {
                    // The key is stored before the when, so it is kept even for a key other than
                    // HOME, COMPANY or POST. Such a key causes no navigation.
                    homeSharedViewModel.chequeDeliveryTypeKey = p0.key
                    // HOME and COMPANY both open the location form, and POST opens the postal
                    // address form. Each navigates only while the recorded destination is this
                    // screen, and a null destination throws.
                    when (p0.key) {
                        "HOME" -> {
                            val act = activity as MainActivity
                            if (act.currentDestination!! == "chooseDeliverCheckFragment") {
                                binding?.root?.findNavController()?.navigate(ActionOnlyNavDirections(R.id.action_chooseDeliverCheckFragment_to_fillLocationFragment))
                            }
                        }

                        "COMPANY" -> {
                            val act = activity as MainActivity
                            if (act.currentDestination!! == "chooseDeliverCheckFragment") {
                                binding?.root?.findNavController()?.navigate(ActionOnlyNavDirections(R.id.action_chooseDeliverCheckFragment_to_fillLocationFragment))
                            }
                        }

                        "POST" -> {
                            val act = activity as MainActivity
                            if (act.currentDestination!! == "chooseDeliverCheckFragment") {
                                binding?.root?.findNavController()?.navigate(ActionOnlyNavDirections(R.id.action_chooseDeliverCheckFragment_to_postAddressFragment))
                            }
                        }
                    }
                }
            }

            16 -> {
                (target as CryptoCollateralConfirmBottomSheet).apply {
                    // Loading is shown before the request and is not stopped in this branch.
                    binding!!.buttonConfirm.showLoading()
                    // Arguments are positional and come from the shared view model. The city id is
                    // widened to Long, and a null cityInfo or id passes null.
                    viewModel.updateLoanPlan(
                        sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
                        sharedViewModel.refCreditPlanPolicy,
                        sharedViewModel.warrantyTypeId,
                        sharedViewModel.cityInfo?.id?.toLong(),
                        sharedViewModel.inquiryResultCity,
                        sharedViewModel.inquiryResultNo,
                        sharedViewModel.unit,
                        sharedViewModel.inquiryResultAddress,
                        "",
                        sharedViewModel.postalCode,
                        sharedViewModel.loanCategoryElementId,
                        sharedViewModel.warrantyType,
                        sharedViewModel.cryptoInquiryResult?.price,
                    )
                }
            }

            17 -> {
                (target as DiscountMoreDestinationFragment).apply {
                    // This toggles the online filter. Selecting it clears the in-store filter and
                    // sets merchantMode to ONLINE. Deselecting it sets merchantMode to null and leaves the
                    // in-store selection unchanged.
                    val currentState = binding?.filterOnline?.isSelected == true
                    // A null binding counts as not selected, so that case takes the selecting path
                    // and sets merchantMode to ONLINE.
                    if (currentState) {
                        binding?.filterOnline?.isSelected = false
                        merchantMode = null
                    } else {
                        binding?.filterOnline?.isSelected = true
                        binding?.filterInStore?.isSelected = false
                        merchantMode = "ONLINE"
                    }
                    // The filter is reapplied to the current query.
                    filterDestinations(queryText)
                }
            }

            18 -> {
                (target as FixedIncomeFundDetailsFragment).apply {
                    // The error text and retry button are hidden before the fund details are
                    // requested again.
                    binding?.tvError.hide()
                    binding?.btnRetry.hide()
                    viewModel.getFixedIncomeFund(
                        sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
                        sharedViewModel.loanCategoryElementId,
                        sharedViewModel.loanAmount,
                        sharedViewModel.warrantyTypeId
                    )
                }
            }

            19 -> {
                (target as BankInquiryPhoneNumberFragment).apply {
                    val phoneNumber = binding?.etPhoneNumber?.text?.trim().toString()
                    // The empty check runs on trimmed text. Only non-empty input reaches the
                    // leading-zero check.
                    if (phoneNumber.isEmpty()) {
                        binding?.etPhoneNumber?.setError(R.string.error_empty_phone)
                    } else if (!InputValidator.toEnglishDigits(binding?.etPhoneNumber?.text?.trim().toString()).startsWith("0")) {
                        binding?.etPhoneNumber?.setError(R.string.invalid_phone_number)
                    } else {
                        binding?.etPhoneNumber?.removeError()
                        binding?.etPhoneNumber?.removeError()
                        binding?.etPhoneNumber?.removeError()

                        hideKeyboard()

                        // The stored number is built from the untrimmed text, converted to English
                        // digits and then formatted.
                        sharedViewModel.phoneNumber =
                            InputValidator.formatPhoneNumber(InputValidator.toEnglishDigits(binding?.etPhoneNumber?.text.toString()))
                        binding?.root?.findNavController()?.navigate(ActionOnlyNavDirections(R.id.action_bankInquiryPhoneNumberFragment_to_bankInquiryInfoFragment))
                    }
                }
            }

            20 -> {
                val p0 = p1 as Boolean?
                (target as TransactionsHistoryFragment).apply {
                    // The toolbar stops loading whatever Boolean arrives.
                    binding?.toolbarAlarm?.hideLoading()
                }
            }

            21 -> {
                val p0 = p1 as List<ParamDto>
                (target as LoanHubFragment).apply {
                    // Only the first entry whose key name is "CONFIG" is used. With no such entry
                    // all six texts below are set to null.
                    val paramDto = p0.firstOrNull { it.key?.name == "CONFIG" }
                    // Each hub step is looked up by its key. A step missing from hubStep nulls
                    // only its own name and duration, and the other steps still fill in.
                    binding?.tvAuth?.text =
                        paramDto?.mellatLoanParam?.hubStep?.find { it.key == "authentication" }?.persianName
                    binding?.tvAuthTime?.text =
                        paramDto?.mellatLoanParam?.hubStep?.find { it.key == "authentication" }?.duration
                    binding?.tvBankInquiry?.text =
                        paramDto?.mellatLoanParam?.hubStep?.find { it.key == "bankInquiry" }?.persianName
                    binding?.tvBankInquiryTime?.text =
                        paramDto?.mellatLoanParam?.hubStep?.find { it.key == "bankInquiry" }?.duration
                    binding?.tvContract?.text =
                        paramDto?.mellatLoanParam?.hubStep?.find { it.key == "signAgreement" }?.persianName
                    binding?.tvContractTime?.text =
                        paramDto?.mellatLoanParam?.hubStep?.find { it.key == "signAgreement" }?.duration
                }
            }

            22 -> {
                // The target is itself the callback. The TagItem is wrapped in CategoryClicked and
                // forwarded. Because of type erasure only Function1 is checked at the cast, and a
                // different parameter type would fail inside invoke.
                val p0 = p1 as TagItem
                (target as Function1<AcceptorIntent, Unit>).invoke(
                    AcceptorIntent.CategoryClicked(
                        p0
                    )
                )
            }

            23 -> {
                (target as CharityConditionsBottomSheet).apply {
                    // Loading is shown before the request. serviceId must be non-null, or the
                    // branch throws with loading already showing.
                    binding!!.btnConfirm.showLoading()
                    viewModel.activateCharity(
                        sharedViewModel.serviceId!!
                    )
                }
            }

            24 -> {
                val p0 = p1 as String
                (target as MainActivity).apply {
                    // The String is shown as a short toast, with the activity as the context.
                    Toast.makeText(this, p0, Toast.LENGTH_SHORT).show()
                }
            }

            25 -> {
                val p0 = p1 as String?
                (target as DynamicServiceInfoFragment).apply {
                    // Only the inquiry button's loading is stopped. The String argument is not
                    // shown.
                    binding?.btnInquiry?.hideLoading()
                }
            }

            26 -> {
                (target as BrandDetailsFragment).apply {
                    // Starts location updates on the brand details screen.
                    startLocationUpdates()
                }
            }

            // Library lambdas on shrunk or private members: only the argument types are checked.
            27 -> { target as String; p1 as SemanticsPropertyReceiver }
            // A null p1 passes the Int? cast, but a null target fails here and in the else branch.
            28 -> { p1 as Int?; target as LazyGridIntervalContent }
            else -> { target as LazyGridPrefetchStrategy; p1 as List<*> }
        }
        // Unit is returned after every branch that does not throw, so callers never get a
        // branch-specific value.
        return Unit
    }
}
