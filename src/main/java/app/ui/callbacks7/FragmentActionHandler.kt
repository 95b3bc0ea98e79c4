/*
 * Routes one callback value to one of many fragment screens, chosen by the integer kind fixed at
 * construction. FragmentActionHandler implements Function1 with a Unit result, so it can stand
 * wherever an (Any?) -> Unit listener is expected. Each invoke casts the held fragment to the
 * screen class tied to kind, and most branches also cast the argument to the payload that screen
 * expects. The branches cover navigation, list edits, paging load states, HTML terms, a counter,
 * sell calculations, installment selection and wallet priority ordering. Any kind not listed falls
 * to the else branch, which treats the fragment as IpgBottomSheet.
 */
package app.ui.callbacks7

import app.analytics.reportBooleanEvent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.bill.FavoriteBillItem
import com.norvivel.tara.data.bnpl.BnplInstallmentUnpaidDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.installment.CurrentInstallmentItemResponse
import com.norvivel.tara.data.installment.OverViewInstallmentItem
import com.norvivel.tara.data.microInvestment.DeliveryTimeItem
import com.norvivel.tara.data.microInvestment.GoldWalletListItem
import com.norvivel.tara.data.microInvestment.SellCalculateResponse
import com.norvivel.tara.data.microInvestment.TermAndConditionsResponse
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillFragment
import com.norvivel.tara.features.bnpl.BnplCurrentInstallmentFragment
import com.norvivel.tara.features.bnpl.BnplInstallmentFragment
import com.norvivel.tara.features.bnpl.directDebit.sheets.BankTokenBottomSheet
import com.norvivel.tara.features.home.ui.cardInfo.CardInfoBottomSheet
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.currentInstallment.CurrentInstallmentFragment
import com.norvivel.tara.features.ipg.IpgBottomSheet
import com.norvivel.tara.features.merchants.redesign.acceptor.productSlider.SliderShowAllProductsFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment
import com.norvivel.tara.features.merchants.redesign.profile.AcceptorProductFilterSortBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldWalletListFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.GoldPurchaseReceiptFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.GoldRequestFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAddressFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryRequestDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.terms.GoldRequestTermsFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.AssetCalculatorFragment
import app.nav.directions.BnplInstallmentToBnplProgressDirections as BnplInstallmentDirections
import app.ui.util.show as visible
import app.format.AppUtils
import kotlinx.coroutines.launch
import java.net.UnknownHostException

/**
 * Pairs a fragment with a kind code, and the pair must match. Every branch casts fragment to one
 * concrete screen class, so a mismatch throws ClassCastException on the first invoke rather than
 * at construction.
 */
class FragmentActionHandler(
    val fragment: Fragment,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * p1 is whatever the caller reports for this kind: an item, a string, a load state, a response
     * or null. Casting it to a non-null type throws when p1 is null.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            5 -> { // GoldRequestFragment
                val fragment = this.fragment as GoldRequestFragment
                val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                val termsFragment = GoldRequestTermsFragment()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                // Adding over android.R.id.content puts the terms screen on top of the whole
                // activity content, not inside a navigation host. addToBackStack(null) lets the
                // back button remove it again.
                transaction.add(android.R.id.content, termsFragment).addToBackStack(null).commit()
            }

            8 -> { // FavoriteBillFragment
                val fragment = this.fragment as FavoriteBillFragment
                // The payload must be a FavoriteBillItem; a null or any other type throws on the
                // cast.
                fragment.removeItemLocally(p1 as FavoriteBillItem)
            }

            11 -> { // BnplInstallmentFragment
                val fragment = this.fragment as BnplInstallmentFragment
                val action = p1 as String
                // ASSIGN is the one action value that does not navigate. Any other string becomes
                // the argument of the generated directions, so a string such as "PAY" navigates
                // with that value.
                if (action != "ASSIGN") {
                    val directions = BnplInstallmentDirections(action)
                    // binding is nullable, so once the view is gone the navigation is skipped
                    // instead of failing.
                    fragment.binding?.let {
                        Navigation.findNavController(it.root).navigate(directions)
                    }
                }
            }

            0 -> { // SliderShowAllProductsFragment
                val fragment = this.fragment as SliderShowAllProductsFragment
                val loadState = p1 as CombinedLoadStates
                // Only the refresh state is read. Append and prepend states are ignored, so a
                // failure while loading further pages shows no dialog.
                when (loadState.refresh) {
                    is LoadState.NotLoading -> {
                        // The skeleton is hidden when data has loaded and also on error. It stays
                        // as it is while Loading.
                        fragment.skeletonScreen?.hide()
                    }

                    is LoadState.Loading -> {
                    }

                    is LoadState.Error -> {
                        fragment.skeletonScreen?.hide()
                        // Only UnknownHostException raises the reconnect dialog. Any other error
                        // just hides the skeleton.
                        if ((loadState.refresh as LoadState.Error).error is UnknownHostException) {
                            SingleButtonDialog.Builder().apply {
                                context = fragment.context
                                appNotificationType = AppNotificationType.ERROR
                                titleText = fragment.getString(R.string.recheck_connection)
                                // The empty listener gives the dialog button no extra action.
                                buttonClickListener = {}
                            }.build().show()
                        }
                    }
                }
            }

            14 -> { // AcceptorProductFilterSortBottomSheet
                val fragment = this.fragment as AcceptorProductFilterSortBottomSheet
                // The reset result is sent only when a sort was set, so listeners on reset_key
                // hear of no reset that changes nothing. The sheet is dismissed in both cases.
                if (fragment.sharedViewModel.acceptorProductSort.isNotEmpty()) {
                    fragment.sharedViewModel.acceptorProductSort = ""
                    val result = Bundle().apply {
                        putString("key_result", "Reset Sort")
                    }
                    // The fragment-ktx setFragmentResult hands the bundle to the listener
                    // registered for reset_key on the parent fragment manager.
                    fragment.setFragmentResult("reset_key", result)
                }
                fragment.dismiss()
            }

            9 -> { // NearestMapFragment
                val fragment = this.fragment as NearestMapFragment
                fragment.showListView(false)

            }

            12 -> { // GoldRequestTermsFragment
                val fragment = this.fragment as GoldRequestTermsFragment
                val termsResponse = p1 as TermAndConditionsResponse
                val termsContent = termsResponse.termDescription
                // The terms text is placed in a page whose CSS loads a font from the app's assets
                // and sets right-to-left, justified body text. termDescription is appended as raw
                // HTML, so any markup it contains is rendered.
                val html = "<html><head><style type=\"text/css\">" +
                        "@font-face {" +
                        "font-family: 'CustomFont';" +
                        "src: url('file:///android_asset/fonts/iran_sans_regular.ttf');" +
                        "}" +
                        "body {" +
                        "font-family: 'CustomFont';" +
                        "direction: rtl;" +
                        "text-align: justify;" +
                        "}" +
                        "</style></head><body>" +
                        termsContent
                val binding = fragment.binding
                // loadDataWithBaseURL takes the HTML string as it is, with no percent-encoding.
                // The null base URL and null history URL attach no page address.
                binding.webView.loadDataWithBaseURL(
                    null,
                    html,
                    "text/html",
                    "UTF-8",
                    null
                )
            }

            6 -> { // GoldDeliveryAddressFragment
                val fragment = this.fragment as GoldDeliveryAddressFragment
                val deliveryTimeItem = (p1 as DeliveryTimeItem)
                // The chosen slot id is stored in the view model, and the submit button is enabled
                // once a slot is picked here.
                fragment.viewModel.selectedTimeId =
                    deliveryTimeItem.id
                fragment.binding?.buttonSubmit?.isEnabled =
                    true
            }

            13 -> { // BankTokenBottomSheet
                val fragment = this.fragment as BankTokenBottomSheet
                // The event is reported on every press, before the limits are checked.
                reportBooleanEvent("installments_tab_directdebit_select_number_withdrawal_by_decrease_button")
                // Each press lowers the count by rateCount but never below minCount.
                fragment.extraAmount = (fragment.extraAmount - fragment.rateCount).coerceAtLeast(fragment.minCount)
                // Because of the clamp above, extraAmount is at least minCount here, so the label
                // is refreshed on every press.
                if (fragment.extraAmount >= fragment.minCount) {
                    val numberStr = "${fragment.extraAmount}"
                    fragment.binding.tvWithdrawalFrequency.text =
                        numberStr
                }
                // Example: with minCount 1, rateCount 2 and extraAmount 4, one press gives 2 and
                // leaves decrease enabled. The next press gives max(0, 1) = 1, which equals
                // minCount and disables decrease.
                if (fragment.extraAmount <= fragment.minCount) {
                    fragment.binding.imgWithdrawalFrequencyDecreasing.isEnabled =
                        false
                    // MULTIPLY tints the icon with gray_400, so the disabled state can also be
                    // seen, not only felt.
                    fragment.binding.imgWithdrawalFrequencyDecreasing.setColorFilter(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.gray_400
                        ), PorterDuff.Mode.MULTIPLY
                    )
                } else {
                    fragment.binding.imgWithdrawalFrequencyDecreasing.isEnabled =
                        true
                    fragment.binding.imgWithdrawalFrequencyDecreasing.setColorFilter(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.colorPrimary
                        ), PorterDuff.Mode.MULTIPLY
                    )
                }
                // The increase button is checked on each decrease too, since leaving maxCount must
                // enable it again. For example, with maxCount 10, extraAmount 10 keeps it grey and
                // 8 turns it back to colorPrimary.
                if (fragment.extraAmount >= fragment.maxCount) {
                    fragment.binding.imgWithdrawalFrequencyIncreasing.isEnabled =
                        false
                    fragment.binding.imgWithdrawalFrequencyIncreasing.setColorFilter(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.gray_400
                        ), PorterDuff.Mode.MULTIPLY
                    )
                } else {
                    fragment.binding.imgWithdrawalFrequencyIncreasing.isEnabled =
                        true
                    fragment.binding.imgWithdrawalFrequencyIncreasing.setColorFilter(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.colorPrimary
                        ), PorterDuff.Mode.MULTIPLY
                    )
                }
            }

            1 -> { // CardInfoBottomSheet
                val fragment = this.fragment as CardInfoBottomSheet
                // Only a true payload closes the sheet; false leaves it open.
                val isDeleted = p1 as Boolean
                if (isDeleted) {
                    fragment.dismiss()
                }
            }

            15 -> { // AssetCalculatorFragment
                val fragment = this.fragment as AssetCalculatorFragment
                // The response is typed as nullable, but each branch that reads it uses !!, so a
                // null payload throws there.
                val calculatedResponse = (p1 as SellCalculateResponse?)
                fragment.binding?.buttonSell?.isEnabled =
                    true
                // Set before the setText calls below and cleared after them, so the fields'
                // watchers see these fills as no new input, and the user's next edit does.
                fragment.isUpdatingInput = true
                fragment.binding?.inputDeliveryAmount?.isErrorEnabled =
                    false
                fragment.binding?.inputVolume?.isErrorEnabled = false
                // For GOLD_TO_PRICE, calculatedValue fills the amount field and volume fills the
                // volume field. PRICE_TO_GOLD swaps these, putting calculatedValue into volume and
                // totalPrice into amount. Any other conversionType leaves both fields unchanged.
                if (fragment.conversionType == "GOLD_TO_PRICE") {
                    fragment.binding?.inputEditDeliveryAmount?.setText(
                        calculatedResponse!!.calculatedValue.toString()
                    )
                    fragment.binding?.inputEditVolume?.setText(
                        calculatedResponse!!.volume.toString()
                    )
                } else {
                    if (fragment.conversionType == "PRICE_TO_GOLD") {
                        fragment.binding?.inputEditVolume?.setText(
                            calculatedResponse!!.calculatedValue.toString()
                        )
                        fragment.binding?.inputEditDeliveryAmount?.setText(
                            calculatedResponse!!.totalPrice.toString()
                        )
                    }
                }
                fragment.isUpdatingInput = false
                // The amount is read back from the field just filled, with commas stripped. Text
                // that fails to parse, or a missing binding, gives 0L. For example, "1,250,000"
                // becomes 1250000.
                val amount = if (fragment.conversionType == "PRICE_TO_GOLD") {
                    fragment.binding?.inputEditDeliveryAmount?.text?.toString()
                        ?.replace(",", "")?.toLongOrNull() ?: 0L
                } else {
                    fragment.binding?.inputEditVolume?.text?.toString()
                        ?.replace(",", "")?.toLongOrNull() ?: 0L
                }
                // PRICE_TO_GOLD records RIAL to GOLD. Every other type, GOLD_TO_PRICE included,
                // records GOLD to RIAL.
                val sourceUnit =
                    if (fragment.conversionType == "PRICE_TO_GOLD") "RIAL" else "GOLD"
                val targetUnit =
                    if (fragment.conversionType == "PRICE_TO_GOLD") "GOLD" else "RIAL"
                // Amount, source unit and target unit are kept together as a Triple on the
                // fragment.
                fragment.lastSuccessfulRequest =
                    Triple(
                        amount,
                        sourceUnit,
                        targetUnit
                    )
                // The old job is cancelled before the new launch, so one refresh loop runs per
                // calculation. Launching in the view lifecycle scope also stops the loop when the
                // view is destroyed.
                fragment.priceUpdateJob?.cancel()
                fragment.priceUpdateJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.refreshPricePeriodically()
                }
                // The scroll is posted with a 500 ms delay, so it runs after this callback returns
                // and after the voucher section below is made visible.
                fragment.binding?.root?.postDelayed({
                    fragment.scrollToBottomIfNecessary()
                }, 500)
                fragment.binding?.sectionVoucher?.visibility =
                    View.VISIBLE
                // This bare !! throws on a null response before the commission and total labels
                // are written, after the fields above may already have been set.
                calculatedResponse!!
                fragment.binding?.valueCommissionAmount?.text =
                    AppUtils.formatDigits(
                    calculatedResponse.commissionAmount.toString(),
                )
                fragment.binding?.valueFinalDeliveryAmount?.text =
                    AppUtils.formatDigits(
                    calculatedResponse.totalPrice.toString(),
                )
            }

            10 -> { // BnplCurrentInstallmentFragment
                val fragment = this.fragment as BnplCurrentInstallmentFragment
                // A view-model count of zero shows the empty view and sets isFirstTime. Otherwise
                // the unpaid items are submitted, and a null response or null items list submits
                // null.
                val response = p1 as BnplInstallmentUnpaidDto?
                if (fragment.viewModel.count == 0) {
                    fragment.binding?.constraintEmptyView.visible()
                    fragment.viewModel.isFirstTime = true
                } else {
                    // toMutableList gives the adapter a new list instance rather than the
                    // response's own list.
                    fragment.adapter?.submitList(response?.items?.toMutableList())
                }
            }

            4 -> { // CurrentInstallmentFragment
                val fragment = this.fragment as CurrentInstallmentFragment
                val installmentItem = (p1 as CurrentInstallmentItemResponse)
                // Unchecking removes the overview row with the same id and the item itself, then
                // subtracts the item's full due amount. Checking adds both and adds the same
                // amount. lastRefreshTimestamp therefore holds the running total of the checked
                // items.
                if (!installmentItem.isChecked) {
                    val removeIndex =
                        fragment.overViewItems.indexOfFirst { item -> item.id == installmentItem.id }
                    fragment.overViewItems.removeAt(removeIndex)
                    fragment.installmentItems.remove(installmentItem)
                    // The amount per item is amount plus late fee plus debit collection. For
                    // example, 1,000,000 + 50,000 + 10,000 takes 1,060,000 off the total.
                    fragment.lastRefreshTimestamp -= (installmentItem.amount + installmentItem.lateFeeAmount + installmentItem.debitCollectionAmount)
                } else {

                    fragment.overViewItems.add(
                        OverViewInstallmentItem(
                            id = installmentItem.id,
                            expirationDate = installmentItem.expirationDate,
                            refLoanNumber = installmentItem.refLoanNumber.toString(),
                            amount = installmentItem.amount + installmentItem.lateFeeAmount + installmentItem.debitCollectionAmount
                        )
                    )
                    fragment.installmentItems.add(installmentItem)
                    fragment.lastRefreshTimestamp += installmentItem.amount + installmentItem.lateFeeAmount + installmentItem.debitCollectionAmount
                }
                // A positive total puts the formatted sum on the done button; zero or below falls
                // back to the plain continue label.
                if (fragment.lastRefreshTimestamp > 0) {
                    fragment.binding?.btnDone?.setText(
                        fragment.getString(
                            R.string.int_installment_amount_payment,
                            AppUtils.formatRial("${fragment.lastRefreshTimestamp}")
                        ))
                } else {
                    fragment.binding?.btnDone?.setText(
                        fragment.getString(R.string.int_continue))
                }
            }

            2 -> { // GoldWalletListFragment
                val fragment = this.fragment as GoldWalletListFragment
                val walletItem = p1 as GoldWalletListItem
                // Selecting appends the item with a priority one past the current count, so the
                // first pick gets 1. Deselecting clears that item's priority and renumbers the
                // rest from 1 in list order; for example, removing the second of three leaves
                // priorities 1 and 2.
                if (walletItem.isSelected) {
                    walletItem.priority = fragment.walletItems.size + 1
                    fragment.walletItems.add(walletItem)
                    fragment.adapter?.notifyDataSetChanged()
                } else {
                    walletItem.priority = null
                    fragment.walletItems.remove(walletItem)
                    fragment.walletItems.forEachIndexed { index, item -> item.priority = index + 1 }
                }
                fragment.adapter?.notifyDataSetChanged()
            }

            7 -> { // GoldDeliveryRequestDetailFragment
                val fragment = this.fragment as GoldDeliveryRequestDetailFragment
                val errorMsg = p1 as String
                // The cancel button's loading state is stopped, then the error string passed in is
                // shown as the dialog title.
                fragment.binding?.buttonCancel?.hideLoading()
                SingleButtonDialog.Builder().apply {
                    context = fragment.context
                    appNotificationType = AppNotificationType.ERROR
                    titleText = errorMsg
                    buttonClickListener = {}
                }.build().show()
            }

            3 -> { // GoldPurchaseReceiptFragment
                val fragment = this.fragment as GoldPurchaseReceiptFragment
                // Shared purchase data is cleared, then everything above digitalCatalogsFragment
                // is popped. Passing false keeps that destination itself on the stack.
                fragment.sharedViewModel.resetAllData()
                fragment.findNavController()
                    .popBackStack(R.id.digitalCatalogsFragment, false)
            }

            else -> { // IpgBottomSheet
                val fragment = this.fragment as IpgBottomSheet
                // The payload must be a non-null list of ParamDto. Each first call throws
                // NoSuchElementException when no entry matches its condition. The labels below
                // read indexes 0 to 2, so the chosen defaultCashIn needs at least three elements.
                val response = p1 as List<ParamDto>?
                val firstNonZero =
                    response!!.first { it.defaultCashIn.isNotEmpty() }.defaultCashIn
                // The minimum and maximum may come from different entries, because each first call
                // takes the earliest entry whose field is neither null nor 0.
                fragment.minCashIn =
                    response.first { it.minCashIn != null && it.minCashIn != 0L }.minCashIn!!
                fragment.maxCashIn =
                    response.first { it.maxCashIn != null && it.maxCashIn != 0L }.maxCashIn!!
                // The first three default cash-in values are formatted as rial amounts, one for
                // each quick-amount label.
                fragment.binding.tvAmount1.text =
                    AppUtils.formatRial(firstNonZero[0])
                fragment.binding.tvAmount2.text =
                    AppUtils.formatRial(firstNonZero[1])
                fragment.binding.tvAmount3.text =
                    AppUtils.formatRial(firstNonZero[2])
            }
        }
    }
}
