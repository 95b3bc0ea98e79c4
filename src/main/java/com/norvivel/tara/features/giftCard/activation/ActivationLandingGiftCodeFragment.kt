/*
 * Hosts a two-page pager of gift code activation screens, myself and another, switched only by two
 * custom tab views and never by swiping. configureUI sets the toolbar, labels the tabs, attaches
 * the pages and then calls updateTabs. The status field drives both the pager page and the tab
 * highlight. Tab clicks only change status and rerun updateTabs.
 */
package com.norvivel.tara.features.giftCard.activation

import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentActivationLandingGiftCardBinding
import com.norvivel.tara.features.giftCard.activation.another.ActivationGiftCodeAnotherFragment
import com.norvivel.tara.features.giftCard.activation.myself.ActivationGiftCodeMyselfFragment
import com.norvivel.tara.features.homeScreen.ScreensAdapter
import app.clicks.ClickDispatcher
import app.ui.util.setToolbarConfig2
import app.ui.util.showMainToolbar

class ActivationLandingGiftCodeFragment :
    BaseFragment<ActivationLandingGiftCardViewModel, FragmentActivationLandingGiftCardBinding>(
        FragmentActivationLandingGiftCardBinding::inflate
    ) {

    /**
     * Page index: 0 is the myself page (tab2) and 1 is the another page (tab1), so the screen
     * opens on myself.
     */
    var status = 0
    val sharedViewModel by activityViewModels<ActivationGiftCodeSharedViewModel>()

    override fun configureUI() {
        setToolbarConfig2(
            ToolbarConfig(
                IconDefinition(
                    R.drawable.ic_gift_card,
                    null,
                    clickListener = ClickDispatcher(this@ActivationLandingGiftCodeFragment, 8)),
                "",
            )
        )
        showMainToolbar()
        binding?.tab?.tab1?.text = getString(R.string.another)
        binding?.tab?.tab2?.text = getString(R.string.myself)

        // With swiping off, the page changes only through updateTabs, so the highlight cannot
        // drift from the visible page.
        binding?.vPagerGiftCard?.isUserInputEnabled = false

        // The order must match status, with myself at index 0 and another at index 1.
        val screens = arrayOf(
            ActivationGiftCodeMyselfFragment(),
            ActivationGiftCodeAnotherFragment()
        )
        screens.toList().let {
            ScreensAdapter(
                it,
                childFragmentManager,
                lifecycle,
            )
        }.also { binding!!.vPagerGiftCard.adapter = it }

        // Applies the initial status so the highlight matches page 0 before any click.
        updateTabs()

        binding?.tab?.tab1?.setOnClickListener {
            status = 1
            updateTabs()
        }

        binding?.tab?.tab2?.setOnClickListener {
            status = 0
            updateTabs()
        }

    }


    /**
     * Gives the selected tab the rounded background and white text and resets the other tab; a
     * status other than 0 or 1 changes nothing.
     */
    fun updateTabs() {
        when (status) {
            0 -> {
                // status is used directly as the page index, so 1 selects
                // ActivationGiftCodeAnotherFragment.
                binding?.vPagerGiftCard?.setCurrentItem(status)
                binding?.tab?.tab2?.setBackgroundResource(R.drawable.bg_shape_90_r6)
                binding?.tab?.tab1?.setBackgroundResource(0)

                binding?.tab?.tab2?.setTextColor(requireContext().resources.getColor(R.color.white))
                binding?.tab?.tab1?.setTextColor(requireContext().resources.getColor(R.color.purple_tara))
            }

            1 -> {
                binding?.vPagerGiftCard?.setCurrentItem(status)
                binding?.tab?.tab1?.setBackgroundResource(R.drawable.bg_shape_90_r6)
                binding?.tab?.tab2?.setBackgroundResource(0)

                binding?.tab?.tab1?.setTextColor(requireContext().resources.getColor(R.color.white))
                binding?.tab?.tab2?.setTextColor(requireContext().resources.getColor(R.color.purple_tara))
            }
        }
    }


}
