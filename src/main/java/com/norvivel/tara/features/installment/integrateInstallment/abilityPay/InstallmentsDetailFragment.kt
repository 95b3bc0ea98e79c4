/*
 * Shows one installment contract as two pages, current installments and paid installments, both
 * built from the same navigation argument. The toolbar takes its title from the contract, and its
 * back icon pops the navigation back stack. Swiping is turned off, so only the two tab views
 * change the page. Each tab sets the pager position and then calls updateTabStyles so the
 * highlighted tab matches the visible page. args is read from the fragment's arguments on first
 * use, so it needs those arguments to be set by then.
 */
package com.norvivel.tara.features.installment.integrateInstallment.abilityPay

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.SingletonHolder
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentInstallmentsDetailBinding
import com.norvivel.tara.features.homeScreen.ScreensAdapter
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.currentInstallment.CurrentInstallmentFragment
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.paidInstallment.PaidInstallmentFragment
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class InstallmentsDetailFragment : BaseFragment<InstallmentsDetailViewModel, FragmentInstallmentsDetailBinding>(FragmentInstallmentsDetailBinding::inflate) {
    override fun configureUI() {
        setToolbarConfig(ToolbarConfig(title = args.installmentData.contractTitle, startIcon = IconDefinition(R.drawable.ic_back) { findNavController().popBackStack() }))
        showMainToolbar()

        // Without this, a swipe would change the page without calling updateTabStyles, and the
        // highlighted tab would no longer match the page.
        binding?.viewPager?.isUserInputEnabled = false
        // Order sets the page index: 0 is current installments and 1 is paid installments, which
        // is what the tab handlers and updateTabStyles rely on.
        val fragments = listOf(
            CurrentInstallmentFragment(args.installmentData),
            PaidInstallmentFragment(args.installmentData)
        )
        val adapter = ScreensAdapter(fragments, childFragmentManager, lifecycle)
        binding?.viewPager?.adapter = adapter
        // Here this is 2, so with two pages both stay created and neither is rebuilt when
        // switching tabs.
        binding?.viewPager?.offscreenPageLimit = fragments.size
        binding?.tab?.tab1?.setDebouncedClickListener(1000) {
            binding?.viewPager?.setCurrentItem(0, true)
            updateTabStyles(0)
        }
        binding?.tab?.tab2?.setDebouncedClickListener(1000) {
            binding?.viewPager?.setCurrentItem(1, true)
            updateTabStyles(1)
        }
    }

    /**
     * Position 0 highlights tab1 and greys out tab2, and 1 does the reverse; any other value
     * changes nothing. configureUI never calls this, so until the first tap the tabs keep their
     * starting look.
     */
    fun updateTabStyles(position: Int) {
        when (position) {
            1 -> {
                binding?.tab?.tab2?.setBackgroundResource(R.drawable.bg_rounded_blue_border)
                binding?.tab?.tab1?.setBackgroundResource(0) // Transparent background
                binding?.tab?.tab2?.setTextColor(requireContext().resources.getColor(R.color.mainBlue))
                binding?.tab?.tab1?.setTextColor(requireContext().resources.getColor(R.color.greyish))
            }
            0 -> {
                binding?.tab?.tab1?.setBackgroundResource(R.drawable.bg_rounded_blue_border)
                binding?.tab?.tab2?.setBackgroundResource(0) // Transparent background
                binding?.tab?.tab1?.setTextColor(requireContext().resources.getColor(R.color.mainBlue))
                binding?.tab?.tab2?.setTextColor(requireContext().resources.getColor(R.color.greyish))
            }
        }
    }

    /**
     * The navArgs delegate builds this lazily through InstallmentsDetailFragmentArgs.fromBundle,
     * so a missing or null installmentData throws on first access.
     */
    val args : InstallmentsDetailFragmentArgs by navArgs()

    companion object : SingletonHolder<InstallmentsDetailFragment>(::InstallmentsDetailFragment)
}
