/*
 * Routes one-argument callbacks from many unrelated screens through a single class. Each instance
 * holds a target object and an integer kind, and invoke uses the kind to decide how to cast both
 * the argument and the target. Most kinds then act on the target screen: they change view
 * visibility or enabled state, start or stop button loading, report analytics events, navigate, or
 * dismiss a sheet, and return Unit. Kind 19 returns a copied UI model and kind 23 returns a row
 * read from the database. The two constructor values are the only state, and any kind outside 0 to
 * 28 falls through to the home screen branch.
 */
package app.ui.callbacks3

import android.view.View
import app.alert.db.AlertDaoImpl
import app.analytics.toReceipt as createReceiptWithDefaults
import app.analytics.reportBooleanEvent
import app.analytics.reportHomeActionClicked
import app.format.AppUtils
import app.nav.directdebit.OfflinePermissionDirectDebitDirections
import app.ui.lambdas.ToFixedIncomeFundConfirmBottomSheetDirections
import app.ui.util.ViewUtils2 as ViewUtils
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.core.content.res.ResourcesCompat
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norvivel.tara.R
import com.norvivel.tara.data.alert.ActionDto
import com.norvivel.tara.data.alert.AlertItemDto
import com.norvivel.tara.data.alert.MessageTypeDto
import com.norvivel.tara.data.alert.PositionTypeDto
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.directDebit.PermissionResponseDto
import com.norvivel.tara.data.ipg.CashInLevelItem
import com.norvivel.tara.data.ipg.IpgPurchaseStatusResponseDto
import com.norvivel.tara.data.loan.ChequeRegisterGuideResponse
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.data.turnover.TurnoverResponseDto
import com.norvivel.tara.databinding.CashoutStep1Binding
import com.norvivel.tara.databinding.DialogLoanContractBinding
import com.norvivel.tara.databinding.SheetClubRewardBinding
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockContent
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockLoadState
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel
import com.norvivel.tara.features.acceptors.ui.model.MerchantBusinessLinesUiModel
import com.norvivel.tara.features.bnplSpec.BnplSpecInstallmentDetailsFragment
import com.norvivel.tara.features.bnplSpec.SpecInstallmentFragment
import com.norvivel.tara.features.cashIn.CashInFragment
import com.norvivel.tara.features.cashOut.CashOutSheet
import com.norvivel.tara.features.club.CustomerClubRewardBottomSheet
import com.norvivel.tara.features.directDebit.PermissionDirectDebitFragment
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountConfirmEnableSheet
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.loan.b2c.cheque.ChequeHubFragment
import com.norvivel.tara.features.loan.b2c.cheque.WaitingChequePictureFragment
import com.norvivel.tara.features.loan.b2c.city.LoanCitySelectorDialog
import com.norvivel.tara.features.loan.b2c.contract.LoanContractDialog
import com.norvivel.tara.features.loan.b2c.info.LoanWallGoldInquirySheet
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.AvailableFixedIncomeFundFragment
import com.norvivel.tara.features.login.ActivationFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchFragment
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.rating.SurveyRatingFragment
import com.norvivel.tara.features.referral.ReferralCheckingBottomSheet
import com.norvivel.tara.features.service.ServicesFragment
import com.norvivel.tara.features.service.pensionFund.result.PensionFundResultBottomSheet
import com.norvivel.tara.features.simCardCharge.TopUpFinalStepFragment
import com.norvivel.tara.features.topUp.internet.numberStep.InternetPurchaseNumberFragment
import com.norvivel.tara.features.transfer.CreditTransferBottomSheet
import com.norvivel.tara.features.turnover.TurnoverFragment
import com.norvivel.tara.features.userScoring.otp.ScoringOtpFragment
import app.ui.actions.ReceiptToTransactionDetailsDirections as ReceiptDetailDirections

// Shared one-argument callback; kind selects which screen handles the argument.
class CallbackDispatcher(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    /**
     * The casts are unchecked against the kind: an argument or target of the wrong type throws
     * ClassCastException when it is cast. The result is Unit for every kind except 19, which
     * returns an AcceptorBlockUiModel, and 23, which returns an AlertItemDto or null.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                arg as androidx.paging.CombinedLoadStates
                val fragment = target as AcceptorProductSearchFragment
                // Only a finished refresh (NotLoading) changes the screen; Loading, Error and a
                // null refresh do nothing. For example, a refresh that ends with 0 adapter items
                // shows the "no_result" state, and one that ends with 5 items hides the empty
                // view.
                when (val refresh = arg.refresh) {
                    is LoadState.NotLoading -> {
                        if (fragment.adapter.itemCount == 0) {
                            fragment.showState("no_result")
                        } else {
                            fragment.setEmptyViewVisible(false)
                        }
                    }
                    is LoadState.Loading, is LoadState.Error, null -> {
                    }
                }
                Unit
            }
            // The clicked View is cast but otherwise unused; the click only dismisses the result
            // sheet.
            1 -> {
                ((arg) as View)
                val sheet = target as PensionFundResultBottomSheet
                sheet.dismiss()
                Unit
            }
            2 -> {
                arg as Boolean
                val fragment = target as BnplSpecInstallmentDetailsFragment
                // A true value shows the two layouts and the payment period text, while false
                // leaves their visibility unchanged rather than hiding them.
                if (arg) {
                    ViewUtils.show(fragment.binding?.ll1)
                    ViewUtils.show(fragment.binding?.ll2)
                    ViewUtils.show(fragment.binding?.tvPaymentPeriod)
                }
                Unit
            }
            3 -> {
                // The request button's loading indicator is hidden whatever string arrives.
                arg as String
                val fragment = target as SpecInstallmentFragment
                (fragment.binding?.btnRequest?.hideLoading())
                if (arg.equals("ASSIGN")) {
                }
                Unit
            }
            4 -> {
                arg as CashInLevelItem
                val fragment = target as CashInFragment
                // Level 1 opens the national-code KYC step, and level 2 hands off to
                // navigateFromCashIn; any other level does nothing.
                when (arg.level) {
                    1 -> {
                        // The action is navigated only while the activity reports CashInFragment
                        // as the current destination, so a callback that arrives after leaving the
                        // screen does not fire a navigation action from another destination. A
                        // null currentDestination throws at the !! operator.
                        if ((fragment.activity as MainActivity).currentDestination!! == "CashInFragment") {
                            val directions: NavDirections = ActionOnlyNavDirections(R.id.action_cashInFragment_to_kycCashInNationalCodeFragment)
                            fragment.binding?.root?.findNavController()?.navigate(directions)
                        }
                    }
                    2 -> {
                        fragment.navigateFromCashIn()
                    }
                }
                Unit
            }
            5 -> {
                arg as ChequeRegisterGuideResponse?
                val fragment = target as ChequeHubFragment
                // A null response sets the tutorial link to null, leaves the guide list empty
                // after the clear, and submits null to the adapter. Clearing before addAll means
                // the list holds only the latest response's report types, with no duplicates from
                // earlier calls.
                fragment.mainLoanHubViewModel.videoTutorialLink = arg?.url
                fragment.mainLoanHubViewModel.chequeRegisterGuide.clear()
                arg?.typeReportList?.let { fragment.mainLoanHubViewModel.chequeRegisterGuide.addAll(it) }
                fragment.chequeDetailsAdapter.submitList(arg?.condition1)
                Unit
            }
            6 -> {
                ((arg) as View)
                val fragment = target as WaitingChequePictureFragment
                // Each popBackStack call removes the named destination and everything above it,
                // but only if that destination is on the back stack. Calls whose destination was
                // already removed by an earlier pop leave the stack unchanged.
                fragment.findNavController().popBackStack(R.id.docFragment, true)
                fragment.findNavController().popBackStack(R.id.chequeHubFragment, true)
                fragment.findNavController().popBackStack(R.id.identityConfirmationFragment, true)
                fragment.findNavController().popBackStack(R.id.contractFragment, true)
                fragment.findNavController().popBackStack(R.id.warrantyInfoFragment, true)
                fragment.findNavController().popBackStack(R.id.chequePictureFragment, true)
                Unit
            }
            7 -> {
                arg as Boolean
                val sheet = target as CashOutSheet
                (sheet.binding!! as CashoutStep1Binding).layoutCashOutStep2.btnCashOut.isEnabled = !arg
                Unit
            }
            8 -> {
                arg as TopUpResponse?
                val fragment = target as TopUpFinalStepFragment
                // The back button is re-enabled and the pay button's loading is stopped before the
                // receipt screen opens.
                fragment.binding?.btnBack?.isEnabled = true
                fragment.binding?.btnPay?.hideLoading()

                // Only the amount carries data here; it comes from the navigation arguments,
                // converted to Long. The remaining constructor arguments are fixed empty strings,
                // false and 0L.
                val totalAmount =
                    IpgPurchaseStatusResponseDto(fragment.args.amount.toLong(), "", "", "", "", false, "", "", 0L)

                // The receipt combines that amount, the selected account's title, and the
                // response's description and time. When the response is null, the description and
                // time are null too.
                val receipt = createReceiptWithDefaults(
                    totalAmount,
                    fragment.account?.accountTitle,
                    arg?.description,
                    arg?.doTime
                )

                // The account type, access type, receipt type and FAILED status are fixed values
                // and do not depend on the response.
                val directions = ReceiptDetailDirections(
                    receipt,
                    AccountTypeCode.CREDIT,
                    AccessibleTypeCode.ONLINE,
                    ReceiptType.TOP_UP,
                    PaymentStatusCode.FAILED,
                )
                // Navigation happens only when the binding root exists. Otherwise the receipt is
                // built and then discarded.
                fragment.binding?.root?.let { Navigation.findNavController(it).navigate(directions) }

                Unit
            }
            9 -> {
                arg as CityDto
                val dialog = target as LoanCitySelectorDialog
                // The city is written to the shared view model before the listener runs, so the
                // listener can read it from there. The dialog closes only after both steps.
                dialog.mainLoanHubSharedViewModel.cityInfo = arg
                dialog.clickListener.invoke(arg)
                dialog.dismiss()
                Unit
            }
            10 -> {
                ((arg) as View)
                val dialog = target as LoanContractDialog
                // The event is reported before loading starts. The contract id passed to
                // registerCertificate is null when the hub response or its customer info is
                // missing.
                reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_approve_contract_button")
                (dialog.binding!! as DialogLoanContractBinding).btnAccept.showLoading()
                dialog.viewModel.registerCertificate(
                    dialog.sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
                    dialog.sharedViewModel.loanCategoryElementId
                )
                Unit
            }
            11 -> {
                arg as Boolean
                val sheet = target as CustomerClubRewardBottomSheet
                // Only true stops the confirm loading; false leaves the loading indicator as it
                // is.
                if (arg) (sheet.binding!! as SheetClubRewardBinding).tvConfirm.hideLoading()
                Unit
            }
            12 -> {
                ((arg) as View)
                val sheet = target as LoanWallGoldInquirySheet
                sheet.dismiss()
                Unit
            }
            13 -> {
                arg as PermissionResponseDto
                val fragment = target as PermissionDirectDebitFragment
                // After the event is reported, the permission response and the account number from
                // the fragment's arguments become the arguments of the next screen.
                reportBooleanEvent("profile_am_selected_account_permission_to_merchant")
                val directions = OfflinePermissionDirectDebitDirections(
                    arg,
                    fragment.args.accountNumber
                )
                fragment.binding?.root?.let { Navigation.findNavController(it).navigate(directions) }
                Unit
            }
            14 -> {
                arg as Long?
                val fragment = target as AppProfileFragment
                // A null count is treated as 0. For example, 3 makes the badge visible with the
                // text "3", while 0 or null hides it with GONE.
                if ((arg ?: 0L) > 0L) {
                    fragment.binding?.tvDiscountCount?.visibility = View.VISIBLE
                    fragment.binding?.tvDiscountCount?.text = arg.toString()
                } else {
                    fragment.binding?.tvDiscountCount?.visibility = View.GONE
                }
                Unit
            }
            15 -> {
                ((arg) as View)
                val fragment = target as InternetPurchaseNumberFragment
                // The event is reported, then the phone number input is emptied and its error
                // state is cleared.
                reportBooleanEvent("home_account_topupSimcardAndInternet_internet_InputText_mobileNo_cancel_icon_button")
                fragment.binding?.inputContacts?.etInput?.text?.clear()
                fragment.setErrorState(false)
                Unit
            }
            16 -> {
                ((arg) as View)
                val fragment = target as SurveyRatingFragment
                // Any click moves the survey straight to step 5.
                fragment.showStep(5)
                Unit
            }
            17 -> {
                ((arg) as View)
                val sheet = target as DiscountConfirmEnableSheet
                sheet.dismiss()
                Unit
            }
            18 -> {
                ((arg) as View)
                val fragment = target as AvailableFixedIncomeFundFragment
                // Navigation needs both a selected fund item and the activity to report this
                // fragment as the current destination; otherwise the click does nothing. The last
                // message and status are passed along with the item.
                if (fragment.selectedItem != null) {
                    if ((fragment.activity as MainActivity).currentDestination!! == "availableFixedIncomeFundFragment") {
                        val directions = fragment.selectedItem?.let {
                            ToFixedIncomeFundConfirmBottomSheetDirections(
                                it,
                                fragment.lastMessage,
                                fragment.lastStatus
                            )
                        }
                        if (directions != null) {
                            fragment.findNavController().navigate(directions)
                        }
                    }
                }
                Unit
            }
            19 -> {
                arg as AcceptorBlockUiModel
                val businessLines = target as MerchantBusinessLinesUiModel
                // The target here is the business-lines model itself, not a screen. The block
                // keeps its other fields and gets Loaded state with that model as its content.
                arg.copy(
                    loadState = AcceptorBlockLoadState.Loaded,
                    content = AcceptorBlockContent.MerchantBusinessLines(businessLines)
                )
            }
            20 -> {
                ((arg) as View)
                val sheet = target as ReferralCheckingBottomSheet
                sheet.dismiss()
                Unit
            }
            21 -> {
                arg as Boolean?
                val sheet = target as CreditTransferBottomSheet
                // The argument's value is ignored; input is re-enabled before the sheet is
                // dismissed.
                sheet.setInputEnabled(true)
                sheet.dismiss()
                Unit
            }
            22 -> {
                arg as TurnoverResponseDto?
                val fragment = target as TurnoverFragment
                val list = fragment.list
                var listTurnover: String? = null
                // A zero count shows the empty image and marks the view model as first time
                // without adding any items. Otherwise the response items are appended to
                // fragment.list, and a copy is submitted so that later additions do not change the
                // list the adapter already holds.
                if (fragment.viewModel.count == 0) {
                    ViewUtils.showView(fragment.binding?.imgEmptyTurnover)
                    fragment.viewModel.isFirstTime = true
                } else {
                    arg?.let { it.items?.let(list::addAll) }
                    fragment.adapter.submitList(list.toList())
                }
                // The balance text becomes the Rial-formatted data. It is null, which clears the
                // text, when the response or its data is null.
                arg?.let { it.data?.let {
                    AppUtils.formatRial(it)
                }.also { listTurnover = it } }
                fragment.binding?.tvBalance?.text=listTurnover
                // The date line is a fixed prefix followed by the view model's lastUpdate value.
                fragment.binding?.tvDateTime?.setText("آخرین بروزرسانی "+fragment.viewModel.lastUpdate)
                Unit
            }
            23 -> {
                // Reads the first stored alert, or null when the table is empty.
                arg as SQLiteConnection
                val dao = target as AlertDaoImpl
                var _result: com.norvivel.tara.data.alert.AlertItemDto? = null
                val _sql: String = "select * FROM AlertInfo LIMIT 1"
                val _stmt: SQLiteStatement = arg.prepare(_sql)
                try {
                    // All nine columns are located by name before any row is read. A missing
                    // column makes getColumnIndexOrThrow throw, and the finally block still closes
                    // the statement.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int =
                        getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfDescription: Int =
                        getColumnIndexOrThrow(_stmt, "description")
                    val _columnIndexOfIconUrl: Int =
                        getColumnIndexOrThrow(_stmt, "iconUrl")
                    val _columnIndexOfActions: Int =
                        getColumnIndexOrThrow(_stmt, "actions")
                    val _columnIndexOfKeyMessageType: Int =
                        getColumnIndexOrThrow(_stmt, "keyMessageType")
                    val _columnIndexOfValueMessageType: Int =
                        getColumnIndexOrThrow(_stmt, "valueMessageType")
                    val _columnIndexOfKeyPositionType: Int =
                        getColumnIndexOrThrow(_stmt, "keyPositionType")
                    val _columnIndexOfValuePositionType: Int =
                        getColumnIndexOrThrow(_stmt, "valuePositionType")
                    // step returns false for an empty table, and the result then stays null. Only
                    // the first row is read, because the query is limited to one row.
                    if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        }
                        val _tmpDescription: String?
                        if (_stmt.isNull(_columnIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                        }
                        val _tmpIconUrl: String?
                        if (_stmt.isNull(_columnIndexOfIconUrl)) {
                            _tmpIconUrl = null
                        } else {
                            _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
                        }
                        val _tmpActions: List<ActionDto>?
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfActions)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfActions)
                        }
                        // The raw actions text, possibly null, is handed to the DAO's converters
                        // to build the action list.
                        _tmpActions = dao.__converters.fromAlerts(_tmp)
                        val _tmpMessageType: MessageTypeDto?
                        if (_stmt.isNull(_columnIndexOfKeyMessageType) && _stmt.isNull(
                                _columnIndexOfValueMessageType
                            )
                        ) {
                            _tmpMessageType = null
                        } else {
                            val _tmpKey: String?
                            if (_stmt.isNull(_columnIndexOfKeyMessageType)) {
                                _tmpKey = null
                            } else {
                                _tmpKey = _stmt.getText(_columnIndexOfKeyMessageType)
                            }
                            val _tmpValue: String?
                            if (_stmt.isNull(_columnIndexOfValueMessageType)) {
                                _tmpValue = null
                            } else {
                                _tmpValue = _stmt.getText(_columnIndexOfValueMessageType)
                            }
                            _tmpMessageType = MessageTypeDto(_tmpKey, _tmpValue)
                        }
                        val _tmpPositionType: PositionTypeDto?
                        if (_stmt.isNull(_columnIndexOfKeyPositionType) && _stmt.isNull(
                                _columnIndexOfValuePositionType
                            )
                        ) {
                            _tmpPositionType = null
                        } else {
                            val _tmpKey_1: String?
                            if (_stmt.isNull(_columnIndexOfKeyPositionType)) {
                                _tmpKey_1 = null
                            } else {
                                _tmpKey_1 = _stmt.getText(_columnIndexOfKeyPositionType)
                            }
                            val _tmpValue_1: String?
                            if (_stmt.isNull(_columnIndexOfValuePositionType)) {
                                _tmpValue_1 = null
                            } else {
                                _tmpValue_1 = _stmt.getText(_columnIndexOfValuePositionType)
                            }
                            _tmpPositionType = PositionTypeDto(_tmpKey_1, _tmpValue_1)
                        }
                        // The constructor argument order differs from the column order: message
                        // type and position type come before actions.
                        _result = AlertItemDto(_tmpId,_tmpTitle,_tmpDescription,_tmpIconUrl,_tmpMessageType,_tmpPositionType,_tmpActions)
                    } else {
                        _result = null
                    }
                    // The try block's value becomes the branch result, and the statement is closed
                    // in finally whether reading succeeded or threw.
                    _result
                } finally {
                    _stmt.close()
                }
            }
            24 -> {
                arg as List<ParamDto>
                val fragment = target as ServicesFragment
                // The whole list is stored, and the first parameter whose key name is "CONFIG"
                // becomes the selected one. When there is none, selectedParam is null.
                fragment.paramList = arg
                fragment.selectedParam = arg.find {
                    it.key?.name == "CONFIG"
                }
                // The chat bot action is visible only when the CONFIG parameter exists and its
                // showChatBot is true. A missing parameter or a null or false flag hides it.
                val isEnabled = arg.find {
                    it.key?.name == "CONFIG"
                }?.showChatBot == true
                if (isEnabled) fragment.binding?.actionChatBot?.visibility = View.VISIBLE
                else fragment.binding?.actionChatBot?.visibility = View.GONE
                Unit
            }
            25 -> {
                arg as String
                val fragment = target as ScoringOtpFragment
                // The pin boxes get the error background and the message text is shown. Nothing
                // here clears them again.
                fragment.binding?.pinView?.setItemBackground(
                    ResourcesCompat.getDrawable(
                        fragment.resources, R.drawable.bg_rect_error, null
                    )
                )
                fragment.binding?.pinErrorMessage?.visibility = View.VISIBLE
                fragment.binding?.pinErrorMessage?.text = arg
                Unit
            }
            26 -> {
                arg as Boolean?
                val fragment = target as ActivationFragment
                // Loading stops for any result. Only true cancels the timer and opens profile
                // setup, and the argument must not be null, or the !! operator throws.
                fragment.binding?.btnConfirm?.hideLoading()
                if (arg!!) {
                    fragment.timer?.cancel()
                    fragment.findNavController().navigate(R.id.profileSetupFragment)
                }
                Unit
            }
            27 -> {
                arg as NavBackStackEntry
                // FragmentNavigator's and RoomDatabase's own internal steps (27, 28): no public member
                // does them and nothing of the app creates these kinds.
                target as FragmentNavigator
                Unit
            }
            28 -> {
                arg as SupportSQLiteDatabase
                target as RoomDatabase
                Unit
            }
            else -> {
                // The fallback branch handles every kind other than 0 to 28, so an unexpected kind
                // also lands here and must carry a String and a NewHomeFragment.
                arg as String
                val fragment = target as NewHomeFragment
                // The click is reported with a fixed -1 position, the action string, and the
                // selected account's title, which may be null.
                reportHomeActionClicked(-1, arg, fragment.viewModel.selectedAccount?.accountTitle)

                // The shared account is first set to null and then to the home view model's
                // selected account. After that, the credit term contract request starts.
                fragment.authorizationSharedViewModel.selectedAccount = null
                fragment.authorizationSharedViewModel.selectedAccount = fragment.viewModel.selectedAccount
                fragment.viewModel.onReqTermContractCreditClickedAction()
                Unit
            }
        }
    }
}
