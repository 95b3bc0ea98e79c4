/*
 * Turns one constructor-chosen behaviour into a one-argument function object, so that several
 * screens and library callbacks can share a single class. The `kind` value picks one branch of
 * `invoke`. Each branch casts `target` and the call argument to the types it expects, then
 * navigates, updates views or view models, reports analytics events, or reads a row from the
 * database. Nothing is stored between calls apart from the two constructor values, so any state
 * lives in the target objects. Kinds 0 to 28 have their own branches, and any other value falls to
 * the shopping-center branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks2

import android.net.Uri
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.analytics.reportBooleanEvent
import app.analytics.reportTitledIdEvent
import app.callback.SpecInstallmentToBnplProgressDirections
import app.database.AppUpdateDaoImpl
import app.payment.PaymentLauncher
import app.navigation.gift.TransactionToPurchaseDetailsDirections
import acceptor.ui.AcceptorsToDiscountOnboardingDirections as OnboardingDirections
import app.navigation.transactions.TransactionDetailsToShareOptionsDirections
import app.navigation4.DiscountCodeDetailsDirections

import app.ui.util.hide as gone
import app.ui.util.show as visible
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.HistoryItemDto
import com.norvivel.tara.data.charge_net.internet.PackagePurchaseRequestDto
import com.norvivel.tara.data.config.AppUpdateDto
import com.norvivel.tara.data.config.UpdateType
import com.norvivel.tara.data.discount.DiscountAssignedCodeItem
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.transactions.TransactionDto
import com.norvivel.tara.data.voucher.VoucherObjectDto
import com.norvivel.tara.features.accountBarcode.AccountBarcodeBottomSheet
import com.norvivel.tara.features.bnpl.scoring.BNPLProgressFragment
import com.norvivel.tara.features.bnplSpec.BnplSpecInstallmentFragment
import com.norvivel.tara.features.discount.discountCodeList.active.ActiveDiscountCodesFragment
import com.norvivel.tara.features.giftCard.activation.myself.ActivationGiftCodeMyselfFragment
import com.norvivel.tara.features.giftCard.sent.HistorySentGiftCardsFragment
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.loan.b2c.address.InquiryExpireBottomSheet
import com.norvivel.tara.features.loan.b2c.certificate.LoanCertificateHubFragment
import com.norvivel.tara.features.loan.b2c.cheque.ChequeRegisterGuideFragment
import com.norvivel.tara.features.loan.b2c.loanAmount.LoanAmountHubFragment
import com.norvivel.tara.features.loan.crypto.CryptoExchangesBottomSheet
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterDetailsFragment
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.rating.SurveyRatingFragment
import com.norvivel.tara.features.service.ServicesFragment
import com.norvivel.tara.features.service.loan.hub.MainLoanHubFragment
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderListFragment
import com.norvivel.tara.features.topUp.TopUpLandingFragment
import com.norvivel.tara.features.topUp.purchase.PurchasePackageFragment
import com.norvivel.tara.features.transactionDetails.TransactionDetailsFragment
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment
import com.norvivel.tara.features.voucher.amount.VoucherWalletChargeFragment
import com.norvivel.tara.features.voucher.purchase.PurchaseVoucherFragment

/**
 * Callback dispatcher shared by several screens. `kind` selects the behaviour;
 * `target` is the captured object the behaviour works on.
 */
class ClickDispatcher2(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Each branch casts before doing anything else, so a target or argument of the wrong type
     * throws ClassCastException and no side effect takes place.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as BNPLProgressFragment
                // The cast result is discarded: it only asserts that the argument is a View and
                // throws if it is not.
                p1 as View

                // The event is reported before the step request, so it is sent even when bnplType
                // matches neither case below.
                reportBooleanEvent("validation_progress_letsgo_button")

                // There is no else case: a bnplType other than "0" or "1" reports the event but
                // asks the view model for no step.
                when (fragment.navArgs.bnplType) {
                    "0" -> {
                        fragment.viewModel.getCurrentStep()
                    }

                    "1" -> {
                        fragment.viewModel.getCurrentStepBnplSpecific()
                    }
                }
            }

            1 -> {
                val contentDescription = target as String
                val semanticsOwner = p1 as SemanticsPropertyReceiver
                // Both properties are set on the receiver that the caller passes in, so the
                // captured string becomes what accessibility services announce and the node is
                // presented with the Image role.
                semanticsOwner.contentDescription = contentDescription
                semanticsOwner.role = Role.Image
            }

            2 -> {
                val fragment = target as InquiryExpireBottomSheet
                p1 as View

                // Inclusive pop removes addBnplAccountFragment and every destination above it; if
                // that destination is not on the back stack, nothing is popped, yet the dismiss
                // below still runs.
                fragment.findNavController().popBackStack(R.id.addBnplAccountFragment, true)
                fragment.dismiss()
            }

            3 -> {
                val fragment = target as BnplSpecInstallmentFragment
                val it = p1 as String
                // The loading state is cleared for every result, including "ASSIGN", so the button
                // never stays spinning.
                fragment.binding?.btnRequest?.hideLoading()
                // "ASSIGN" ends here without navigation; any other string, for example "X",
                // becomes the argument of the directions to the BNPL progress screen.
                if (it != "ASSIGN") {
                    SpecInstallmentToBnplProgressDirections(it).apply {
                        // A null binding means the view is gone, so navigation is skipped
                        // silently.
                        fragment.binding?.root?.let { it1 -> Navigation.findNavController(it1).navigate(this) }
                    }
                }
            }

            4 -> {
                val fragment = target as LoanCertificateHubFragment
                val it = p1 as Boolean
                // Only true navigates; false leaves the user on the hub.
                if (it) {
                    fragment.navigate()
                }
            }

            5 -> {
                val fragment = target as ChequeRegisterGuideFragment
                val isChecked = p1 as Boolean
                fragment.binding?.checkbox?.isEnabled = false
            }

            6 -> {
                val fragment = target as PermissionRequestBottomSheet
                p1 as View

                // With no listener set the click does nothing, and the sheet is not dismissed here
                // either way.
                fragment.buttonClickListener?.onConfirm()
            }

            7 -> {
                val fragment = target as TopUpLandingFragment
                val item = p1 as HistoryItemDto
                reportBooleanEvent("home_account_topupSimcardAndInternet_latest_transactions_delete_button")
                // The item is removed from the fragment's local list after the delete event is
                // reported.
                fragment.removeItemLocally(item = item)
            }

            8 -> {
                val fragment = target as LoanAmountHubFragment
                val city = p1 as CityDto
                ActionOnlyNavDirections(R.id.action_loanAmountHubFragment_to_typeLoanWarrantyFragment)
                    .apply {
                        // Navigation uses the fragment's controller but runs only while its view
                        // binding exists.
                        if (fragment.binding != null) {
                            fragment.findNavController().navigate(this)
                        }
                    }
            }

            9 -> {
                val fragment = target as AppProfileFragment
                val myLayout: View = p1 as View
                // Do not navigate if the current destination is not us
                if ((fragment.activity as MainActivity).currentDestination!! != "profileFragment")
                    return Unit

                // The first click leads to onboarding and every later one goes straight to the
                // discount codes.
                if (fragment.viewModel.isOnBoardingShownBefore()) {
                    ActionOnlyNavDirections(R.id.action_profileFragment_to_discountCodesFragment).apply {
                        fragment.binding?.root?.let { it1 -> Navigation.findNavController(it1).navigate(this) }
                    }
                } else {
                    // Mark onboarding as shown
                    fragment.viewModel.setOnBoardingShownBefore()

                    OnboardingDirections(0).apply {
                        fragment.binding?.root?.let { it1 -> Navigation.findNavController(it1).navigate(this) }
                    }
                }
            }

            10 -> {
                val fragment = target as ActiveDiscountCodesFragment
                val activeDiscountCode = p1 as DiscountAssignedCodeItem
                // The sources are replaced, not appended; if sourceTitlesInclude is null the !!
                // throws after the clear, leaving the list empty.
                fragment.sharedViewModel.sources.clear()
                fragment.sharedViewModel.sources.addAll(
                    activeDiscountCode.sourceTitlesInclude!!.toList()
                )
                DiscountCodeDetailsDirections(
                    activeDiscountCode.discountId?.toLong() ?: 0L
                ).apply {
                    fragment.findNavController().navigate(this)
                }
            }

            11 -> {
                val fragment = target as SurveyRatingFragment
                val done = p1 as Boolean
                // All three selection collections are emptied for both true and false results, so
                // a retry starts with no selections.
                fragment.ratineIds.clear()
                fragment.weakPointsItemIds.clear()
                fragment.strengthsItemIds.clear()
                fragment.binding?.btnDone?.hideLoading()

                if (done) {
                    // The result flag goes to the previous back-stack entry, where the earlier
                    // screen can read "ratingResult"; with no previous entry the write is skipped,
                    // but navigateUp still runs.
                    fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "ratingResult", true
                    )
                    fragment.findNavController().navigateUp()
                }
            }

            12 -> {
                val fragment = target as PurchasePackageFragment

                val state = fragment.sharedViewModel

                // Unlike the other View branches, this cast runs after the view model has been
                // read.
                p1 as View

                // The minimum-amount check applies only when a purchase condition shares the
                // selected account's group code; a null condition list skips it.
                val mGroupCode = fragment.selectedAccount?.groupCode
                val isOperatorGroupHasConditions =
                    state.conditionsOfAmountPurchase?.let {
                        (it.isNotEmpty() && it.any { condition -> condition.groupCode == mGroupCode })
                    }

                if (isOperatorGroupHasConditions == true) {
                    // The first matching condition supplies the minimum; the !! throws if its
                    // minPurchase is null.
                    fragment.minAmount = state.conditionsOfAmountPurchase?.find {
                        it.groupCode == mGroupCode
                    }?.minPurchase!!

                    // Example: a minimum of 50000 with amount 30000 fails, so back is disabled,
                    // the adapter row at pos is redrawn in its error state, and no purchase is
                    // made; with amount 60000 the flow continues.
                    if (fragment.minAmount!! > fragment.navArgs.amount.toLong()) {
                        fragment.binding?.btnBack?.isEnabled = false
                        fragment.walletAdapter?.isError = true
                        fragment.walletAdapter?.minAmount = fragment.minAmount
                        fragment.walletAdapter?.notifyItemChanged(fragment.pos)
                        return Unit
                    }
                }

                // Reached when no condition applies or the minimum is met, so the back button
                // disabled by an earlier failed check is enabled again.
                fragment.binding?.btnBack?.isEnabled = true

                // A null binding gives null, which is not false, so no request is sent; a button
                // already loading also blocks a second submission.
                if (fragment.binding?.btnPay?.loading == false) {
                    reportBooleanEvent("home_account_topupSimcardAndInternet_internet_pay_button")
                    fragment.selectedAccount?.let { accountDto ->
                        fragment.viewModel.purchasePackage(
                            PackagePurchaseRequestDto(
                                fragment.navArgs.reserveNumber,
                                accountDto.accountNumber
                            )
                        )
                    }
                    // Loading starts after the request is issued and stays until other code hides
                    // it.
                    fragment.binding?.btnPay?.showLoading()
                }
            }

            13 -> {
                val fragment = target as TransactionDetailsFragment
                p1 as View
                reportBooleanEvent("transactions_transaction_details_share_button")
                // The five navigation arguments are forwarded unchanged, in this order, to the
                // share-options screen.
                TransactionDetailsToShareOptionsDirections(
                    fragment.navArgs.receiptData,
                    fragment.navArgs.type,
                    fragment.navArgs.accessibleTypeCode,
                    fragment.navArgs.receiptType,
                    fragment.navArgs.receiptStatusType

                ).apply {
                    fragment.binding?.root?.let { it1 -> Navigation.findNavController(it1).navigate(this) }
                }

            }

            14 -> {
                val fragment = target as TransactionsHistoryFragment
                val item = p1 as TransactionDto
                // Navigate only while this screen is the current destination
                if ((fragment.activity as MainActivity).currentDestination == "TransactionsHistoryFragment") {
                    TransactionToPurchaseDetailsDirections(
                        item.cashBackAmount?.toLong() ?: 0L,
                        item.id.toString(),
                        item.invoiceId.toString(),
                        item.merchantTitle!!,
                        item.date.toString(),
                        item.amount.toString()
                    ).apply {
                        fragment.binding?.root?.let { it1 ->
                            Navigation.findNavController(it1).navigate(this)
                        }
                    }
                }

                // The event is reported whether or not navigation happened.
                reportBooleanEvent("transactions_purchase_details")
            }

            15 -> {
                val fragment = target as CryptoExchangesBottomSheet
                val myLayout: View = p1 as View
                // A detached fragment has no activity, so nothing is launched; otherwise the
                // fragment's landingPage is handed to PaymentLauncher.
                fragment.activity?.let { PaymentLauncher.launch(it, fragment.landingPage) }
            }

            16 -> {
                val fragment = target as ServicesFragment
                val myLayout: View = p1 as View
                // Do not navigate if the current destination is not us
                if ((fragment.activity as MainActivity).currentDestination!! != "ServicesFragment")
                    return Unit

                val action = ActionOnlyNavDirections(R.id.action_servicesFragment_click)
                fragment.binding?.root?.let { it1 -> Navigation.findNavController(it1).navigate(action) }
            }

            17 -> {
                val fragment = target as VoucherWalletChargeFragment
                val item = p1 as VoucherObjectDto
                reportTitledIdEvent(
                    0,
                    "acceptor_tab_creditVoucher_acceptorId:2_subscribes_purchase_button",
                    item.title
                )
                // Amount and title are written to the shared view model first, so both are already
                // set when resolveUserName runs.
                fragment.sharedViewModel.payableAmount = item.amountWithTax
                fragment.sharedViewModel.titleForVoucher = item.title
                fragment.resolveUserName()
            }

            18 -> {
                val fragment = target as ActivationGiftCodeMyselfFragment
                val it = p1 as String
                // The received string is shown as the national-code field's error after the
                // button's loading state is cleared.
                fragment.binding?.btnContinue?.hideLoading()
                fragment.binding?.etNationalCode?.setError(it)
            }

            19 -> {
                val fragment = target as AccountBarcodeBottomSheet
                val isLoading = p1 as Boolean
                // The binding is used without a null check, and the loading flag is passed
                // straight to the discount-info item.
                fragment.binding.itemDiscountInfo.updateDisableDiscountLoadingState(isLoading)
            }

            // Kind 26 returns the query's result. Every other kind falls through to Unit.
            // Library-internal lambda that nothing of the app creates and no public member does: only the casts.
            20 -> {
                val scrollState = target as ScrollState
                val f = p1 as Float
            }

            // The text node's layout: its placeable at the origin.
            21 -> {
                val lastBaseline = target as Placeable
                val width = p1 as Placeable.PlacementScope
                // place is only callable inside a PlacementScope, which is why the call is wrapped
                // in with.
                with(width) { lastBaseline.place(0, 0) }
            }

            // Library-internal lambda that nothing of the app creates and no public member does: only the casts.
            22 -> {
                val textDragObserver = target as TextDragObserver
                val down = p1 as PointerInputChange
            }

            23 -> {
                val sentGiftCardsFragment = target as HistorySentGiftCardsFragment
                // Nothing lets the list pass as the adapter's own item type
                val entityList = p1 as ArrayList<Nothing>
                // An empty list shows the empty view and a non-empty one hides it; either way the
                // list is then submitted, so an empty result also clears the adapter.
                if (entityList.isEmpty()) {
                    sentGiftCardsFragment.binding?.emptyViewSent.visible()
                } else {
                    sentGiftCardsFragment.binding?.emptyViewSent.gone()
                }
                sentGiftCardsFragment.adapter?.submitList(entityList as List<Nothing>)

            }

            24 -> {
                val fragment = target as NewHomeFragment
                val deepLink = p1 as String
                // The string is parsed into a Uri and handed to the view model together with the
                // fragment's arguments.
                fragment.viewModel.onHandleDeepLink(Uri.parse(deepLink), args = fragment.args)
            }

            25 -> {
                val fragment = target as PurchaseVoucherFragment
                p1 as View

                // With no attached activity the back press is skipped.
                fragment.activity?.onBackPressed()
            }

            26 -> {
                val appUpdateDaoImpl = target as AppUpdateDaoImpl
                val databaseConnection = p1 as SQLiteConnection
                // LIMIT 1 means at most one row is read; an empty table leaves result null.
                val statement = databaseConnection.prepare("select * FROM AppUpdate LIMIT 1")
                try {
                    // Columns are looked up by name once before stepping, and a missing column
                    // throws at this point.
                    val idColumn = getColumnIndexOrThrow(statement, "id")
                    val downloadUrlColumn = getColumnIndexOrThrow(statement, "downloadURL")
                    val buildNumberColumn = getColumnIndexOrThrow(statement, "buildNumber")
                    val versionNameColumn = getColumnIndexOrThrow(statement, "versionName")
                    val typeColumn = getColumnIndexOrThrow(statement, "type")
                    val changeLogColumn = getColumnIndexOrThrow(statement, "changeLog")
                    var result: AppUpdateDto? = null
                    // step() returns true only when a row is available.
                    if (statement.step()) {
                        val id = if (statement.isNull(idColumn)) null else statement.getLong(idColumn)
                        val downloadUrl =
                            if (statement.isNull(downloadUrlColumn)) null else statement.getText(downloadUrlColumn)
                        // buildNumber is read with no null check, and toInt keeps the low 32 bits,
                        // so 4294967297 becomes 1.
                        val buildNumber = statement.getLong(buildNumberColumn).toInt()
                        val versionName =
                            if (statement.isNull(versionNameColumn)) null else statement.getText(versionNameColumn)
                        val type = if (statement.isNull(typeColumn)) {
                            null
                        } else {
                            // Only the exact texts "OPTIONAL" and "FORCED" map to the enum; any
                            // other text throws, and the finally block still closes the statement.
                            when (val text = statement.getText(typeColumn)) {
                                "OPTIONAL" -> UpdateType.OPTIONAL
                                "FORCED" -> UpdateType.FORCED
                                else -> throw IllegalArgumentException(
                                    "Can't convert value to enum, unknown value: $text"
                                )
                            }
                        }
                        val changeLog =
                            if (statement.isNull(changeLogColumn)) null else statement.getText(changeLogColumn)
                        // The change-log text, null included, is passed through the DAO's
                        // converters before the DTO is built.
                        result = AppUpdateDto(
                            id,
                            downloadUrl,
                            buildNumber,
                            versionName,
                            type,
                            appUpdateDaoImpl.converters.fromChangeLog(changeLog)
                        )
                    }
                    return result
                } finally {
                    // Closing in finally releases the statement on success, on an empty result and
                    // on every exception above.
                    statement.close()
                }
            }

            27 -> {
                val fragment = target as MainLoanHubFragment
                val it = p1 as String
                (fragment.activity?.intent)?.data = null
                fragment.binding?.progressBar.gone()
            }

            28 -> {
                val fragment = target as GoldProviderListFragment
                // Nothing lets the list pass as the adapter's own item type
                val content = p1 as List<Nothing>
                // The list is submitted to the adapter as is, with no empty-state handling here.
                fragment.adapter.submitList(content)
            }

            else -> {
                // Any kind outside 0 to 28 reaches this branch, so the target must be a
                // ShoppingCenterDetailsFragment or the cast throws.
                val fragment = target as ShoppingCenterDetailsFragment
                val toolbar = p1 as View

                // Back is pressed through the activity only when one is attached.
                fragment.activity?.onBackPressed()
            }
        }

        return Unit
    }
}
