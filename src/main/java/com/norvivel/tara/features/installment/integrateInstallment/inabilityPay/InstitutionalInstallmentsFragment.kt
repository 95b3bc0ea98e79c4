/*
 * Shows one contract's installments as two pages, current and paid, in a pager that the user
 * cannot swipe, so pages change only through two tab buttons. configureUI reads the installment
 * item from the navigation arguments. It puts that item's contract title and a back icon that pops
 * the back stack into the toolbar, and passes the same item to both child fragments, which
 * ScreensAdapter serves to the pager. Each tab click sets the pager's page and then calls
 * updateTabStyles, so the highlighted tab matches the visible page.
 */
package com.norvivel.tara.features.installment.integrateInstallment.inabilityPay

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentInstitutionalInstallmentsBinding
import com.norvivel.tara.features.homeScreen.ScreensAdapter
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment.CurrentInstitutionalInstallmentFragment
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.paidInstallment.PaidInstitutionalInstallmentFragment
import app.ui.util.setSafeOnClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class InstitutionalInstallmentsFragment :
    BaseFragment<InstitutionalInstallmentsViewModel, FragmentInstitutionalInstallmentsBinding>(
        FragmentInstitutionalInstallmentsBinding::inflate
    ) {
    /**
     * Resolved lazily from the fragment's arguments on first read, so it is only touched inside
     * configureUI, once the fragment has been created with its arguments.
     */
    val args by navArgs<InstitutionalInstallmentsFragmentArgs>()

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                icons = listOf(IconDefinition(
                    R.drawable.ic_back,
                    null,
                    { findNavController().popBackStack() }
                )),
                title = args.installmentData.contractTitle
            )
        )
        showMainToolbar()
        // With swiping off, tab clicks are the only path to updateTabStyles, so the tab highlight
        // cannot drift from the page shown.
        binding?.viewPager?.isUserInputEnabled = false
        val fragments = listOf(
            CurrentInstitutionalInstallmentFragment(args.installmentData),
            PaidInstitutionalInstallmentFragment(args.installmentData),
        )
        val adapter = ScreensAdapter(fragments, childFragmentManager, lifecycle)
        binding?.viewPager?.apply {
            this.adapter = adapter
            // With two pages and a limit of 2, both child fragments stay alive once created
            // instead of being rebuilt when the user switches tabs.
            offscreenPageLimit = fragments.size
        }
        // Tab 1 maps to page 0, the current installments; tab 2 maps to page 1, the paid ones.
        binding?.tab?.tab1?.setSafeOnClickListener(1000) {
            binding?.viewPager?.currentItem = 0
            updateTabStyles(0)
        }
        binding?.tab?.tab2?.setSafeOnClickListener(1000) {
            binding?.viewPager?.currentItem = 1
            updateTabStyles(1)
        }
    }

    // Highlights the tab that belongs to the given page position
    fun updateTabStyles(position: Int) {
        // Positions other than 0 and 1 leave both tabs unchanged. The selected tab gets the
        // selected background and white text, while the other tab's background is cleared with
        // resource 0 and its text turns grey.
        when (position) {
            1 -> {
                binding?.tab?.tab2?.setBackgroundResource(R.drawable.bg_styler_selected_tab)
                binding?.tab?.tab1?.setBackgroundResource(0)
                binding?.tab?.tab2?.setTextColor(requireContext().resources.getColor(R.color.white))
                binding?.tab?.tab1?.setTextColor(requireContext().resources.getColor(R.color.grey_1))
            }

            0 -> {
                binding?.tab?.tab1?.setBackgroundResource(R.drawable.bg_styler_selected_tab)
                binding?.tab?.tab2?.setBackgroundResource(0)
                binding?.tab?.tab1?.setTextColor(requireContext().resources.getColor(R.color.white))
                binding?.tab?.tab2?.setTextColor(requireContext().resources.getColor(R.color.grey_1))
            }
        }
    }

}
