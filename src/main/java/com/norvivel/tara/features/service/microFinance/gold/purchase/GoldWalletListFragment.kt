/*
 * Drives the wallet step of a gold purchase. It shows the order's gold volume and final amount
 * from the activity-scoped shared view model, lists a provider's wallets, and registers the order
 * once a wallet is picked. configureUI sets the order id on its own view model, then asks for a
 * wallet list. It uses the provider id from the navigation arguments (also reloading the order),
 * or else the provider already selected in the shared view model. configureObservers routes the
 * view model's LiveData results into the adapter and error dialogs, while wallet choices flow from
 * the adapter callback into the view model, which the Pay button reads.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.data.microInvestment.GoldWalletListItem
import com.norvivel.tara.data.microInvestment.OrderResponse
import com.norvivel.tara.data.microInvestment.RegisterDepositResponse
import com.norvivel.tara.data.microInvestment.RegisterOrderAccountItem
import com.norvivel.tara.databinding.FragmentGoldWalletListBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import com.norvivel.tara.appUtilities.util.ui.dialogs.showSingleButtonDialog
import app.validation.InputValidator.formatNumber as formatDecimal
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as onClick

class GoldWalletListFragment :
    BaseFragment<GoldWalletListViewModel, FragmentGoldWalletListBinding>(
        FragmentGoldWalletListBinding::inflate
    ) {
    /**
     * Created in configureUI and null until then, hence the safe calls wherever it is used.
     */
    var adapter: GoldWalletAdapter? = null
    /**
     * activityViewModels returns the instance owned by the host activity, so order data and the
     * provider chosen on earlier screens of the same activity are visible here.
     */
    val sharedViewModel: GoldProviderSharedViewModel by activityViewModels()
    /**
     * Filled by setWalletList with the accounts of the first wallet item only.
     */
    val accounts = arrayListOf<RegisterOrderAccountItem>()
    val walletItems = arrayListOf<GoldWalletListItem>()
    private val args: GoldWalletListFragmentArgs by navArgs()

    override fun configureUI() {
        hideMainToolbar()
        binding?.goldValue?.text=formatDecimal(sharedViewModel.initOrderData?.volume)
        binding?.tvAmount?.text=formatDecimal(sharedViewModel.initOrderData?.finalAmount)
        adapter =
            GoldWalletAdapter(
                bringActionSubmitMethod = { data, purchaseType ->
                    viewModel.getSelectedPurchase(data,purchaseType)
                },

                checkCheckPointEvent = {_,purchaseType ->
                }
            )
        binding?.rvCards?.adapter = adapter
        // Falls back to 0L when the shared view model holds no initial order data.
        viewModel.orderId = sharedViewModel.initOrderData?.orderId ?: 0L
        // Coming back with a provider id: restore the order and load that provider's wallets
        if(args.providerId !=null){
            // Arguments arrive as strings and are parsed with toLong, e.g. "12" becomes 12L;
            // storing the id in the shared view model replaces any provider id set there earlier.
            sharedViewModel.providerId=args.providerId!!.toLong()
            viewModel.getOrder(args.orderId!!.toLong())
            viewModel.getWalletList(sharedViewModel.providerId)
        }else{
            // Without arguments the provider must already be selected in the shared view model.
            viewModel.getWalletList(sharedViewModel.selectedProvider?.id!!)
        }
        binding?.btnBack?.onClick(1000) { findNavController().popBackStack() }

        binding?.btnPay?.onClick(1000) {
            // Pay does nothing until a wallet is chosen; the order is then registered with the
            // view model's stored donation and purchase type.
            if (viewModel.selectedPurchase != null)
                viewModel.registerOrder(
                    zakat = viewModel.selectedDonate,
                    purchaseType = viewModel.selectedPurchaseType
                )
        }
    }

    override fun configureObservers() {
        // Observing with viewLifecycleOwner ties each subscription to the fragment's view, so
        // updates stop when the view is destroyed.
        viewModel.walletListResult.observe(viewLifecycleOwner, ::setWalletList)
        viewModel.walletErrorResult.observe(viewLifecycleOwner, ::showError)
        viewModel.registerOrderResult.observe(viewLifecycleOwner, androidx.room.support.FragmentCallbackDispatcher(this, 15)::invoke)
        viewModel.orderResult.observe(viewLifecycleOwner, ::gotoConfirm)
        // Order, wallet-list and order-registration errors all surface through the same dialog.
        viewModel.orderError.observe(viewLifecycleOwner, ::showError)
        viewModel.registerOrderError.observe(viewLifecycleOwner, ::showError)

    }

    /**
     * A null list is ignored. An empty list keeps the previous items but still resubmits them. A
     * non-empty list replaces both collections, e.g. three wallets give three rows and the
     * accounts of the first wallet.
     */
    private fun setWalletList(list: List<GoldWalletListItem>?) {
        list?.let {
            if (it.isEmpty().not()) {
                accounts.clear()
                accounts.addAll(it[0].accounts)
                walletItems.clear()
                walletItems.addAll(it)
            }
            adapter?.submitList(walletItems)
        }
    }

    /**
     * Shows the message as the title of a one-button error dialog; the button listener adds no
     * action of its own.
     */
    fun showError(message: String) {
        showSingleButtonDialog {
            context = getContext()
            appNotificationType = AppNotificationType.ERROR
            titleText = message
            buttonClickListener = {

            }
        }
    }

    private fun gotoManageOTPTrustedPass(result: RegisterDepositResponse?) {
        result?.let {
            if (it.paymentAccountBalance > 0) {

                val action = GoldWalletListFragmentDirections.actionGoldWalletListFragmentToManageOTPTrustedPassFragment(
                    ticketUniqueIdentifier = it.entityId,
                    ticketUniqueIdentifierForBalance = null,
                    accountNumber = it.paymentAccount,
                    amount = it.paymentAmount,
                    walletBalance = it.paymentAccountBalance,
                    bankImageId = it.bankImageId,
                    description = "رمز دوم پویا را\nوارد نمایید.",
                    showBalance = true,
                    initialCardTypeId = args.orderId!!.toLong()
                )
                findNavController().navigate(action)
            } else {
                val action = GoldWalletListFragmentDirections.actionGoldWalletListFragmentToManageOTPTrustedPassFragment(
                    ticketUniqueIdentifier = it.entityId,
                    ticketUniqueIdentifierForBalance = null,
                    accountNumber = it.paymentAccount,
                    amount = it.paymentAmount,
                    walletBalance = it.paymentAccountBalance,
                    bankImageId = it.bankImageId,
                    description = "رمز دوم پویا را\nوارد نمایید.",
                    showBalance = false,
                    initialCardTypeId = args.orderId!!.toLong()
                )
                findNavController().navigate(action)
            }
        }
    }

    private fun gotoConfirm(orderId: OrderResponse?) {
    }

}
