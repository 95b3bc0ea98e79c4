/*
 * Hosts a two-page pager, current installments then paid installments, with a two-button tab bar
 * and buttons that open the request screen and the installment list. The status field records the
 * chosen tab and updateTabStyles paints the tabs from it, so each tab click sets status, restyles,
 * then moves the pager. The view-model streams are observed with empty handlers, and the maximum
 * debt is requested on setup.
 */
package com.norvivel.tara.features.bnplSpec

import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentSpecInstallmentBinding
import com.norvivel.tara.features.homeScreen.BnplInstallmentViewPager

class SpecInstallmentFragment :
    BaseFragment<SpecInstallmentViewModel, FragmentSpecInstallmentBinding>(FragmentSpecInstallmentBinding::inflate) {
    /**
     * 0 selects tab2 and page 0, 1 selects tab1 and page 1; other values leave the tab styles
     * unchanged.
     */
    var status = 0

    override fun configureObservers() {
        // Every handler here is empty, so none of these results changes this screen.
        viewModel.emptyUnpaidInstallmentResult.observe(viewLifecycleOwner) { }
        viewModel.bnplRequestResult.observe(viewLifecycleOwner) { }
        viewModel.errorResult.observe(viewLifecycleOwner) { }
        viewModel.bnplPaybackMultiResult.observe(viewLifecycleOwner) { }
        viewModel.maxDebtUntilNow.observe(viewLifecycleOwner) { }
        viewModel.tokenListResult.observe(viewLifecycleOwner) { }
        viewModel.checkTokenLoading.observe(viewLifecycleOwner) { }
    }

    override fun configureUI() {

        viewModel.getMaxDebtUntilNow()

        // Pages are added in order: the current-installment fragment first, then the paid one.
        // Both are new for this screen's child fragment manager.
        val adapter =
            BnplInstallmentViewPager(childFragmentManager).apply {
                addFragment(BnplSpecCurrentInstallmentFragment())
                addFragment(BnplSpecPaidInstallmentFragment())
            }
        binding?.viewPagerNew?.adapter = adapter
        // Styles the tabs for status 0, which matches the pager's first page being shown first.
        updateTabStyles()
        // tab1 goes to index 1, the paid page that was added second.
        binding?.tab?.tab1?.setOnClickListener {
            status = 1
            updateTabStyles()
            binding?.viewPagerNew?.currentItem = 1
        }

        // tab2 goes to index 0, the current-installment page.
        binding?.tab?.tab2?.setOnClickListener {
            status = 0
            updateTabStyles()
            binding?.viewPagerNew?.currentItem = 0
        }

        binding?.btnRequest?.setOnClickListener {
            findNavController().navigate(SpecInstallmentFragmentDirections.actionSpecInstallmentFragmentToSpecRequestFragment())
        }

        binding?.btnInstallmentList?.setOnClickListener {
            findNavController().navigate(SpecInstallmentFragmentDirections.actionSpecInstallmentFragmentToBnplInstallmentSpecListFragment())
        }
    }

    fun updateTabStyles() {
        if (status == 0) {
            binding?.tab?.tab2?.setBackgroundResource(R.drawable.tab_item_background_green)
            // Resource 0 clears the background of the tab that is not selected.
            binding?.tab?.tab1?.setBackgroundResource(0)

            binding?.tab?.tab2?.setTextColor(requireContext().resources.getColor(R.color.white))
            binding?.tab?.tab1?.setTextColor(requireContext().resources.getColor(R.color.gray))

        } else if (status == 1) {
            binding?.tab?.tab1?.setBackgroundResource(R.drawable.tab_item_background_green)
            binding?.tab?.tab2?.setBackgroundResource(0)

            binding?.tab?.tab1?.setTextColor(requireContext().resources.getColor(R.color.white))
            binding?.tab?.tab2?.setTextColor(requireContext().resources.getColor(R.color.gray))
        }
    }
}
