/*
 * Shows a bill payment screen: it tints the header and status bar for the chosen bill type, shows
 * the amount due, picks one wallet to pay from and sends the payment request. configureUI clears
 * the view model's walletFinal list, attaches the wallet adapter and then fills walletFinal from
 * the accounts data. The adapter's selection callback also rewrites walletFinal, and
 * getDefaultCard reads it when Pay is tapped. The request parameters come from the activity-scoped
 * BillSharedViewModel, filled by earlier screens, together with the chosen wallet.
 * configureObservers forwards the payment result, stops the button's loading state and shows
 * errors as toasts.
 */
package com.norvivel.tara.features.bill.payment

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.collection.AmountText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentBillPaymentBinding
import com.norvivel.tara.features.bill.BillSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.callbacks8.FragmentResultHandler
import app.ui.util.StatusBarHelper
import app.ui.util.appToast as shortToast
import app.ui.util.hideMainToolbar
import app.ui.util.hide as hideView
import app.ui.util.setSafeOnClickListener as setSafeClickListener
import app.ui.util.show as showView

/**
 * viewModel and binding come from BaseFragment; binding is nullable, so every view access goes
 * through ?. and does nothing when no view is bound.
 */
class BillPaymentFragment : BaseFragment<BillPaymentViewModel, FragmentBillPaymentBinding>(
    FragmentBillPaymentBinding::inflate,
) {
    private lateinit var adapter: PaymentWalletAdapter
    /**
     * Index into userLegalAccountLists.data of the account marked default. It keeps its value
     * across accountsInfo emissions, so if no account is marked default the index from an earlier
     * emission, or 0, is used.
     */
    var position: Int = 0
    /**
     * Scoped to the activity, so the bill id, bill type, bill list and inquiry responses set on
     * earlier screens are read here.
     */
    val sharedViewModel: BillSharedViewModel by activityViewModels()

    override fun configureObservers() {
        // The app's services, once stored, are kept for the wallets.
        viewModel.accountServices?.observe(viewLifecycleOwner) { FragmentResultHandler(this, 10).invoke(it) }
        viewModel.billPaymentResult.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                // The result is handed on half a second after it arrives; the coroutine runs in
                // the fragment's lifecycleScope and is cancelled if that lifecycle ends first.
                delay(500)
                androidx.room.support.FragmentCallbackDispatcher(this@BillPaymentFragment, 22).invoke(it)
            }
        }

        viewModel.hideLoading.observe(viewLifecycleOwner) {
            binding?.btnPay?.changeLoadingState(false)
        }

        // A null message gives an empty toast rather than skipping it.
        viewModel.errorResult.observe(viewLifecycleOwner) { invalidForm ->
            shortToast(
                invalidForm.message.orEmpty()
            )
        }
    }

    override fun configureUI() {
        hideMainToolbar()
        // Cleared here so that a wallet from an earlier view of this screen is not kept before the
        // accounts data arrives again.
        viewModel.walletFinal.clear()
        // Selecting a wallet replaces the whole list with that single item, so walletFinal holds
        // at most one wallet after a tap, and getDefaultCard returns it.
        adapter = PaymentWalletAdapter { it, _ ->
            viewModel.walletFinal.clear()
            viewModel.walletFinal.add(it)
            adapter.submitData(viewModel.walletFinal)
        }

        // The adapter is assigned before accountsInfo is observed because that observer calls
        // adapter.submitData, and a lateinit read before assignment would throw.
        binding?.rvCards?.adapter = adapter
        viewModel.accountsInfo.observe(viewLifecycleOwner) {
            viewModel.walletFinal.clear()
            // With no cards, or a null card list, walletFinal stays empty and the Pay button later
            // sends a null card.
            if (it.cardList?.isNotEmpty() == true) {
                // The last account flagged default wins. With defaults [false, true, true],
                // position ends at 2.
                for (index in it.userLegalAccountLists?.data?.indices ?: emptyList()) {
                    if (it.userLegalAccountLists?.data?.get(index)?.default == true) {
                        position = index
                    }
                }
                // getOrNull keeps an out-of-range position from throwing when the account list has
                // shrunk since position was set.
                val defaultCard = it.cardList.find { card ->
                    card.id == it.userLegalAccountLists?.data?.getOrNull(
                        position
                    )?.cardId
                }
                if (defaultCard != null) {
                    viewModel.walletFinal.add(defaultCard)
                    adapter.submitData(viewModel.walletFinal)
                } else {
                    // Fallback: accounts are walked in order and the first one whose card is in
                    // cardList and is itself flagged isDefault is used. The loop stops at that
                    // match, so at most one wallet is added.
                    val iterator = it.userLegalAccountLists?.data?.iterator()
                    while (iterator?.hasNext() == true) {
                        val account = iterator.next()
                        val card =
                            it.cardList.find { card -> card.id == account.cardId && card.isDefault }
                        if (card != null) {
                            viewModel.walletFinal.add(card)
                            adapter.submitData(viewModel.walletFinal)
                            break
                        }
                    }
                }
            }
        }

        binding?.tvBillId?.text = sharedViewModel.billId

        // Each branch applies one colour resource to the header tint and the status bar and sets a
        // matching logo. An unmatched or null type leaves the layout's defaults.
        when (sharedViewModel.selectedBillType?.billType) {
            "MCI" -> {
                binding?.expandedImage?.let {
                    ViewCompat.setBackgroundTintList(
                        it,
                        ColorStateList.valueOf(
                            Color.parseColor(
                                getColorHexString(R.color.pink_mci)
                            )
                        )
                    )
                }
                activity?.let {
                    StatusBarHelper.setStatusBarColorHex(
                        it,
                        getColorHexString(R.color.pink_mci)
                    )
                }
                binding?.imgBill?.setImageResource(R.drawable.mci_logo)
            }

            "IRANCELL" -> {
                binding?.expandedImage?.let {
                    ViewCompat.setBackgroundTintList(
                        it,
                        ColorStateList.valueOf(
                            Color.parseColor(
                                getColorHexString(R.color.yellow_irancell)
                            )
                        )
                    )
                }
                activity?.let {
                    StatusBarHelper.setStatusBarColorHex(
                        it,
                        getColorHexString(R.color.yellow_irancell)
                    )
                }
                binding?.imgBill?.setImageResource(R.drawable.irancell_logo)
            }

            "RIGHTEL" -> {
                binding?.expandedImage?.let {
                    ViewCompat.setBackgroundTintList(
                        it,
                        ColorStateList.valueOf(
                            Color.parseColor(
                                getColorHexString(R.color.red_rightel)
                            )
                        )
                    )
                }
                activity?.let {
                    StatusBarHelper.setStatusBarColorHex(
                        it,
                        getColorHexString(R.color.red_rightel)
                    )
                }
                binding?.imgBill?.setImageResource(R.drawable.rightel_logo)
            }

            "TELEPHONE" -> {
                binding?.expandedImage?.let {
                    ViewCompat.setBackgroundTintList(
                        it,
                        ColorStateList.valueOf(
                            Color.parseColor(
                                getColorHexString(R.color.bluish)
                            )
                        )
                    )
                }
                activity?.let {
                    StatusBarHelper.setStatusBarColorHex(
                        it,
                        getColorHexString(R.color.bluish)
                    )
                }
                binding?.imgBill?.setImageResource(R.drawable.telephone_logo)
            }

            "ELECTRICITY" -> {
                binding?.expandedImage?.let {
                    ViewCompat.setBackgroundTintList(
                        it,
                        ColorStateList.valueOf(
                            Color.parseColor(
                                getColorHexString(R.color.orange_electricity)
                            )
                        )
                    )
                }
                activity?.let {
                    StatusBarHelper.setStatusBarColorHex(
                        it,
                        getColorHexString(R.color.orange_electricity)
                    )
                }
                binding?.imgBill?.setImageResource(R.drawable.electricity_logo)
            }

            "GAS" -> {
                binding?.expandedImage?.let {
                    ViewCompat.setBackgroundTintList(
                        it,
                        ColorStateList.valueOf(
                            Color.parseColor(
                                getColorHexString(R.color.blue_gas)
                            )
                        )
                    )
                }
                activity?.let {
                    StatusBarHelper.setStatusBarColorHex(
                        it,
                        getColorHexString(R.color.blue_gas)
                    )
                }
                binding?.imgBill?.setImageResource(R.drawable.gas_logo)
            }

            "WATER" -> {
                binding?.expandedImage?.let {
                    ViewCompat.setBackgroundTintList(
                        it,
                        ColorStateList.valueOf(
                            Color.parseColor(
                                getColorHexString(R.color.light_blue_water)
                            )
                        )
                    )
                }
                activity?.let {
                    StatusBarHelper.setStatusBarColorHex(
                        it,
                        getColorHexString(R.color.light_blue_water)
                    )
                }
                binding?.imgBill?.setImageResource(R.drawable.water_bill)
            }

            else -> {

            }
        }
        // The label is a leading space, a fixed prefix word and the selected type's name. A null
        // name is appended as the text "null".
        binding?.tvNameService?.text =
            buildString {
                append(" ")
                append("قبض ")
                append(sharedViewModel.selectedBillType?.name)
            }


        // The amount source depends on the bill: "other" bills use the general inquiry response.
        // Otherwise the telephone inquiry's midterm or final amount is used, depending on the
        // selected phone's type.
        if (sharedViewModel.billType == "other") {
            binding?.tvAmount?.let {
                AmountText.setAmount(sharedViewModel.billInquiryResponse?.finalAmount, it)
            }
        } else {
            if (sharedViewModel.selectedBillPhone?.type == "midterm") {
                binding?.tvAmount?.let {
                    AmountText.setAmount(sharedViewModel.billTelephoneInquiryResponse?.midterm?.finalAmount, it)
                }
            } else {
                binding?.tvAmount?.let {
                    AmountText.setAmount(sharedViewModel.billTelephoneInquiryResponse?.`final`?.finalAmount, it)
                }
            }
        }

        binding?.btnPay?.setSafeClickListener(1000) {
            // The parameters are gathered and makeBillPayment is called on the IO dispatcher, not
            // the main thread.
            lifecycleScope.launch(context = Dispatchers.IO) {
                val cardInfo = getDefaultCard()
                // The legal account is matched to the chosen card by cardId. It is null when no
                // account refers to that card.
                val userLegalAccount = viewModel.accountsInfo
                    ?.value?.userLegalAccountLists?.data?.find { it.cardId == cardInfo?.id }
                // The first bill in billList whose billId equals the shared billId is used. It is
                // null if none matches.
                val selectedBill = sharedViewModel.billList.find {
                    sharedViewModel.billId == it.billId
                }

                val billPaymentParams = getBillPaymentParams(
                    sharedViewModel = sharedViewModel,
                    cardInfo = cardInfo,
                    userLegalAccount = userLegalAccount,
                    selectedBill = selectedBill
                )
                viewModel.makeBillPayment(billPaymentParams)
            }
        }

        // Uses the activity's back dispatcher, so any registered back callbacks run as for a
        // system back press.
        binding?.btnBack?.setSafeClickListener(1000) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Toggles the bill logo and resets the status bar colour as the app bar collapses
        binding?.appBarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // -1 marks that the scroll range has not been read yet. It is read on the first
            // callback, once the app bar has been laid out, and not read again after that.
            var totalScrollRange = -1
            var isCollapsed = false
            override fun onOffsetChanged(appbar: AppBarLayout?, i: Int) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appbar!!.totalScrollRange
                }
                // The offset runs from 0 when expanded down to minus the scroll range, so a sum of
                // zero means fully collapsed. For example, a range of 300 and an offset of -300
                // count as collapsed.
                if (totalScrollRange + i == 0) {
                    isCollapsed = true
                    binding?.imgBill.showView()
                    activity?.let { activity ->
                        StatusBarHelper.setStatusBarColorHex(
                            activity,
                            "#ffffff"
                        )
                    }
                } else if (isCollapsed) {
                    isCollapsed = false
                    binding?.imgBill.hideView()

                }
            }
        })
    }

    /** The wallet the bill is paid from: the one selected in the list. */
    fun getDefaultCard() = viewModel.walletFinal.firstOrNull()

    // Drops the alpha channel and formats the colour as #RRGGBB
    fun getColorHexString(@ColorRes colorResId: Int): String {
        val intColor = ContextCompat.getColor(requireContext(), colorResId)
        // The mask keeps the low 24 bits and %06X pads to six digits. For example, 0xFF3366CC
        // becomes "#3366CC" and 0xFF0000FF becomes "#0000FF".
        return String.format("#%06X", (0xFFFFFF and intColor))
    }
}
