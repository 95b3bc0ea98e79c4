/*
 * Shows the spec installment screen: a two-page pager of current and paid installments, switched
 * by custom tab views, plus buttons that send a request or open the payment list. Most view model
 * LiveData observed in configureObservers either navigates to another destination or hands its
 * value to a callback object. configureUI starts the max-debt load and builds the pager, and
 * status mirrors the shown page so updateTabStyles can recolor the tabs.
 */
package com.norvivel.tara.features.bnplSpec

import androidx.navigation.fragment.findNavController
import app.ui.util.hideMainToolbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import app.callback.CallbackDispatcher
import app.ui.callbacks2.CallbackRouter
import app.ui.callbacks4.CallbackDispatcher as UiCallbackDispatcher4
import app.ui.callbacks4.ClickActionHandler
import com.norvivel.tara.data.ipg.IpgPurchaseBnplResponseDto
import com.norvivel.tara.databinding.FragmentSpecInstallmentBinding
import com.norvivel.tara.features.homeScreen.BnplInstallmentViewPager

class BnplSpecInstallmentFragment: BaseFragment<SpecInstallmentViewModel, FragmentSpecInstallmentBinding>(FragmentSpecInstallmentBinding::inflate) {

    /**
     * Selected tab: 0 for the current-installment page and 1 for the paid page. It matches the
     * pager index set by the tab listeners and is read by updateTabStyles.
     */
    var status: Int = 0

    override fun configureObservers() {
        // Each observer is bound to viewLifecycleOwner, so its registration ends with the view
        // rather than with the fragment.
        viewModel.bnplRequestResult.observe(viewLifecycleOwner, ::onBnplRequestState)
        viewModel.errorResult.observe(viewLifecycleOwner, CallbackDispatcher(this, 0)::invoke)
        viewModel.maxDebtUntilNow.observe(viewLifecycleOwner, ClickActionHandler(this, 2)::invoke)
        viewModel.bnplPaybackMultiResult.observe(viewLifecycleOwner, ::onBnplPaybackMultiState)
        viewModel.emptyUnpaidInstallmentResult.observe(viewLifecycleOwner, ::onEmptyUnpaidInstallmentState)
        viewModel.checkTokenLoading.observe(viewLifecycleOwner, UiCallbackDispatcher4(this, 2)::invoke)
        // With a direct-debit token the user moves on; without one the spec request is sent.
        viewModel.tokenListResult.observe(viewLifecycleOwner, CallbackRouter(this, 2)::invoke)
    }

    /**
     * The emitted value is ignored; any emission opens the refute screen.
     */
    private fun onBnplRequestState(state: String) {
        findNavController().navigate(R.id.action_bnplSpecInstallmentFragment_to_bnplSpecRefuteFragment)
    }

    private fun onBnplPaybackMultiState(state: IpgPurchaseBnplResponseDto?) {
        // The response becomes the navigation argument for the payment gateway screen, and the !!
        // makes a null emission throw instead of navigating.
        findNavController().navigate(BnplSpecInstallmentFragmentDirections.actionBnplSpecInstallmentFragmentToOnePayGatewayFragment(state!!))
    }

    /**
     * Navigates on every emission, whether the flag is true or false.
     */
    private fun onEmptyUnpaidInstallmentState(state: Boolean) {
        findNavController().navigate(R.id.action_bnplSpecInstallmentFragment_to_bnplSpecPaidInstallmentFragment)
    }

    override fun configureUI() {
        hideMainToolbar()

        // Starts the load whose result arrives through the maxDebtUntilNow observer.
        viewModel.getMaxDebtUntilNow()

        with(binding) {
            // Pages are indexed in the order they are added: 0 is the current installments and 1
            // the paid ones.
            val adapter = BnplInstallmentViewPager(childFragmentManager)
            adapter.addFragment(BnplSpecCurrentInstallmentFragment())
            adapter.addFragment(BnplSpecPaidInstallmentFragment())
            this?.viewPagerNew?.adapter = adapter
            updateTabStyles()
            this?.tab?.tab1?.setOnClickListener {
                // tab1 selects the paid page; status and currentItem are set together so the
                // highlight matches the page shown.
                status = 1
                updateTabStyles()
                this?.viewPagerNew?.currentItem = 1
            }
            this?.tab?.tab2?.setOnClickListener {
                status = 0
                updateTabStyles()
                this?.viewPagerNew?.currentItem = 0
            }
            this?.btnRequest?.setOnClickListener {
                // No direct-debit token is known on this screen, so the request is sent at once.
                CallbackRouter(this@BnplSpecInstallmentFragment, 2).invoke(false)
            }
            this?.btnInstallmentList?.setOnClickListener {
                findNavController().navigate(R.id.action_bnplSpecInstallmentFragment_to_bnplSpecPaymentListFragment)
            }
        }
    }

    /**
     * Highlights the tab for status and dims the other, and background resource 0 clears the
     * drawable. A status other than 0 or 1 leaves the tabs unchanged.
     */
    fun updateTabStyles() {
        when (status) {
            0 -> {
                binding?.tab?.tab2?.setBackgroundResource(R.drawable.selected_tab)
                binding?.tab?.tab1?.setBackgroundResource(0)
                binding?.tab?.tab2?.setTextColor(requireContext().resources.getColor(R.color.white))
                binding?.tab?.tab1?.setTextColor(requireContext().resources.getColor(R.color.textHint))
            }
            1 -> {
                binding?.tab?.tab1?.setBackgroundResource(R.drawable.selected_tab)
                binding?.tab?.tab2?.setBackgroundResource(0)
                binding?.tab?.tab1?.setTextColor(requireContext().resources.getColor(R.color.white))
                binding?.tab?.tab2?.setTextColor(requireContext().resources.getColor(R.color.textHint))
            }
        }
    }
}
