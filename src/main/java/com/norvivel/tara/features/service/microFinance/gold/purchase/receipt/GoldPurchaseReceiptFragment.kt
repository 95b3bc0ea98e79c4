/*
 * Shows a successful gold purchase as two pages in a ViewPager2, payment detail and purchase
 * detail, switched only by two tab views. Each tab click first restyles both tabs through
 * selectTab and then jumps to the matching page without animation. The volume comes from
 * paymentDetail on the activity-scoped shared view model.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase.receipt

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentGoldPurchaseReceiptBinding
import com.norvivel.tara.features.homeScreen.ScreensAdapter
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as setOnSingleClickListener

class GoldPurchaseReceiptFragment :
    BaseFragment<GoldPurchaseReceiptViewModel, FragmentGoldPurchaseReceiptBinding>(
        FragmentGoldPurchaseReceiptBinding::inflate
    ) {

    val sharedViewModel: GoldProviderSharedViewModel by activityViewModels()

    override fun configureUI() {
        hideMainToolbar()

        // paymentDetail must be set before this screen opens, or the !! throws.
        binding?.textVolume?.text = sharedViewModel.paymentDetail!!.volume.toString()
        // Swiping is off, so the page can change only through the tabs, which keeps the tab
        // styling in step with the page.
        binding?.viewPager?.isUserInputEnabled = false

        val fragments = listOf(
            GoldReceiptPaymentDetailFragment(),
            GoldReceiptPurchaseDetailFragment()
        )
        val pagerAdapter = ScreensAdapter(
            fragments,
            childFragmentManager,
            lifecycle,
        )
        binding?.viewPager?.adapter = pagerAdapter
        // With two pages, this keeps both child fragments alive, so switching tabs does not
        // recreate them.
        binding?.viewPager?.offscreenPageLimit = fragments.size

        binding?.tabs?.tab1?.setOnSingleClickListener {
            selectTab(0)
            binding?.viewPager?.setCurrentItem(0, false)
        }
        binding?.tabs?.tab2?.setOnSingleClickListener {
            selectTab(1)
            binding?.viewPager?.setCurrentItem(1, false)
        }

        binding?.btnShare?.setOnSingleClickListener {}
        binding?.btnClose?.setOnSingleClickListener {
            // Pops only this screen, unlike the failure receipt.
            findNavController().popBackStack()
        }
    }

    /**
     * Gives the chosen tab the selected background and white text, and clears the other tab's
     * background and sets its text to color_storage; positions other than 0 and 1 change nothing.
     */
    fun selectTab(position: Int) {
        when (position) {
            0 -> {
                binding?.tabs?.tab1?.setBackgroundResource(R.drawable.bg_tab_selected)
                binding?.tabs?.tab2?.setBackgroundResource(0)
                binding?.tabs?.tab2?.setTextColor(
                    requireContext().resources.getColor(
                        R.color.color_storage
                    )
                )
                binding?.tabs?.tab1?.setTextColor(requireContext().resources.getColor(R.color.white))
            }

            1 -> {
                binding?.tabs?.tab1?.setBackgroundResource(0)
                binding?.tabs?.tab2?.setBackgroundResource(R.drawable.bg_tab_selected)
                binding?.tabs?.tab1?.setTextColor(
                    requireContext().resources.getColor(
                        R.color.color_storage
                    )
                )
                binding?.tabs?.tab2?.setTextColor(requireContext().resources.getColor(R.color.white))
            }
        }
    }
}
