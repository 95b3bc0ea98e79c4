/*
 * Screen with two tabs that switches between the active and expired discount code lists inside a
 * ViewPager2. Header buttons go back, open the FAQ or onboarding, or open the add-code screen. Tab
 * clicks first restyle the tab strip through updateTabStyles and then jump the pager to the
 * matching page.
 */
package com.norvivel.tara.features.discount.discountCodeList

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentDiscountCodesBinding
import com.norvivel.tara.features.discount.discountCodeList.active.ActiveDiscountCodesFragment
import com.norvivel.tara.features.discount.discountCodeList.expired.ExpiredDiscountCodesFragment
import com.norvivel.tara.features.homeScreen.ScreensAdapter
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener

@StabilityInferred(parameters = 0)
class DiscountCodesFragment :
    BaseFragment<DiscountCodesViewModel, FragmentDiscountCodesBinding>(FragmentDiscountCodesBinding::inflate) {

    override fun configureUI() {
        hideMainToolbar()
        // Every button here goes through setSafeOnClickListener with the same 1000 argument.
        binding?.actionBack?.setSafeOnClickListener(1000) {
            findNavController().navigateUp()
        }
        binding?.actionFaq?.setSafeOnClickListener(1000) {
            requireActivity().navigate(LOBBY_FAQ)
        }
        binding?.actionOnboarding?.setSafeOnClickListener(1000) {
            // The onboarding destination gets a startViewPagerId argument of 2.
            requireActivity().navigate(LOBBY_ONBOARDING, bundleOf("startViewPagerId" to 2))
        }
        binding?.actionAdd?.setSafeOnClickListener(1000) {
            findNavController().navigate(MANAGE_DISCOUNT_CODE_DESTINATION)
        }
        binding?.tab?.tab1?.setSafeOnClickListener(1000) {
            updateTabStyles(0)
            // Passing false jumps straight to the page with no scroll animation.
            binding?.viewPager?.setCurrentItem(0, false)
        }
        binding?.tab?.tab2?.setSafeOnClickListener(1000) {
            updateTabStyles(1)
            binding?.viewPager?.setCurrentItem(1, false)
        }
        // With swiping off, a tab click is the only thing that changes the page, so the tab styles
        // cannot drift out of step with the visible list.
        binding?.viewPager?.isUserInputEnabled = false
        // Index 0 is the active list and index 1 is the expired list, the same order as tab1 and
        // tab2.
        val navHostFragments = arrayOf(
                ActiveDiscountCodesFragment(),
                ExpiredDiscountCodesFragment()
            ).toList()
        binding?.viewPager?.adapter = ScreensAdapter(
            navHostFragments, childFragmentManager, lifecycle
        )
        // A limit equal to the page count, 2 here, keeps both child fragments built while the user
        // switches between tabs.
        binding?.viewPager?.offscreenPageLimit = navHostFragments.size
    }

    /**
     * Index 0 clears tab1's background and gives it grey text, while tab2 gets bg_tab_shape and
     * cl_F7F7F7 text; index 1 is the mirror image. Any other index changes nothing.
     */
    fun updateTabStyles(selectedTabIndex: Int) {
        when (selectedTabIndex) {
            0 -> {
                binding?.tab?.tab2?.setBackgroundResource(R.drawable.bg_tab_shape)
                binding?.tab?.tab1?.setBackgroundResource(0)
                binding?.tab?.tab2?.setTextColor(
                    requireContext().resources.getColor(R.color.cl_F7F7F7)
                )
                binding?.tab?.tab1?.setTextColor(
                    requireContext().resources.getColor(R.color.grey)
                )
            }
            1 -> {
                binding?.tab?.tab1?.setBackgroundResource(R.drawable.bg_tab_shape)
                binding?.tab?.tab2?.setBackgroundResource(0)
                binding?.tab?.tab1?.setTextColor(
                    requireContext().resources.getColor(R.color.cl_F7F7F7)
                )
                binding?.tab?.tab2?.setTextColor(
                    requireContext().resources.getColor(R.color.grey)
                )
            }
        }
    }
}
