/*
 * Shows gift card history as two pages, received and sent, in a pager with swiping turned off, so
 * pages change only through the tab buttons. updateTabs styles the tabs from the pager's current
 * item and has to run after every page change, which each tab click does. When the view model's
 * flag is set, the screen shows a success snackbar once and clears the flag. The activation button
 * stores status in RoutingKeys before it navigates to the activation screen.
 */
package com.norvivel.tara.features.giftCard

import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.util.hideMainToolbar
import app.ui.util.hide as hideView
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentGiftCardHistoryBinding
import com.norvivel.tara.features.giftCard.receipt.HistoryReceiptGiftCardsFragment
import com.norvivel.tara.features.giftCard.sent.HistorySentGiftCardsFragment
import com.norvivel.tara.features.homeScreen.ScreensAdapter

class GiftCardHistoryFragment :
    BaseFragment<GiftCardHistoryViewModel, FragmentGiftCardHistoryBinding>(
        FragmentGiftCardHistoryBinding::inflate
    ) {

    /**
     * This value is written into RoutingKeys.RoutPath when the activation button is tapped, and it
     * is 1 as declared here.
     */
    var status = 1

    override fun configureObservers() {
        // The flag is cleared before the snackbar is shown, so the snackbar appears once each time
        // the flag is set, not on every return to this screen.
        if (viewModel.getSnackResult()) {
            viewModel.setSnackResult(false)
            hideMainToolbar()
            binding?.snackBarResult?.visibility = View.VISIBLE
            binding?.snackBarResult?.applyPrimaryBackground()
            binding?.snackBarResult?.setTextAndColor(
                R.color.white,
                resources.getString(R.string.key_3501)
            )
            binding?.snackBarResult?.setImageIcon(R.drawable.ic_snack_success)
            binding?.tvTitle.hideView()
            binding?.snackBarResult.hideView()
            binding?.snackBarResult?.show {
                hideMainToolbar()
            }
            binding?.snackBarResult?.setDismissListener { }
        }

    }

    override fun configureUI() {
        setupToolbar()

        // With swiping off, the page changes only when a tab click sets currentItem, which keeps
        // the tab styling in step with the visible page.
        binding?.vPagerGiftCardHistory?.isUserInputEnabled = false

        // Index 0 is the received list and index 1 is the sent list, and the tab clicks below
        // depend on this order.
        val screensList =
            listOf(
                HistoryReceiptGiftCardsFragment(),
                HistorySentGiftCardsFragment()
            )

        val adapter = ScreensAdapter(
            screensList,
            childFragmentManager,
            lifecycle
        )
        binding!!.vPagerGiftCardHistory.adapter = adapter

        updateTabs()

        // tab1 shows page 1 (sent) and tab2 shows page 0 (received), and updateTabs highlights the
        // tabs using the same pairing.
        binding?.tab?.tab1?.setOnClickListener {
            binding?.vPagerGiftCardHistory?.currentItem = 1
            updateTabs()
        }
        binding?.tab?.tab2?.setOnClickListener {
            binding?.vPagerGiftCardHistory?.currentItem = 0
            updateTabs()
        }
        binding?.btnActivation?.setOnClickListener {
            RoutingKeys.RoutPath = status
            navigate(GiftCardHistoryFragmentDirections.actionHistoryReceiptGiftCardsFragmentToGiftCardActivationFragment())
        }
    }

    fun setupToolbar() {
        val imageDefinition =
            IconDefinition(
                R.drawable.ic_back_arrow,
                clickListener = { findNavController().navigateUp() })

        setToolbarConfig(
            ToolbarConfig(
                startIcon = imageDefinition,
                title = "",
                showDivider = false,
                titleGravity = 1
            )
        )
        showMainToolbar()
    }


    /**
     * Highlights the tab for the current page with the tab background and card_color text, and
     * resets the other tab to no background and vector_icon text. For example, item 0 highlights
     * tab2. Any other value, including null when binding is gone, changes nothing.
     */
    fun updateTabs() {
        when (binding?.vPagerGiftCardHistory?.currentItem) {
            1 -> {
                binding?.tab?.tab1?.setBackgroundResource(R.drawable.ic_tab_background)
                binding?.tab?.tab2?.setBackgroundResource(0)
                binding?.tab?.tab1?.setTextColor(
                    requireContext().resources.getColor(
                        R.color.card_color
                    )
                )
                binding?.tab?.tab2?.setTextColor(
                    requireContext().resources.getColor(
                        R.color.vector_icon
                    )
                )
            }

            0 -> {
                binding?.tab?.tab2?.setBackgroundResource(R.drawable.ic_tab_background)
                binding?.tab?.tab1?.setBackgroundResource(0)
                binding?.tab?.tab2?.setTextColor(
                    requireContext().resources.getColor(
                        R.color.card_color
                    )
                )
                binding?.tab?.tab1?.setTextColor(
                    requireContext().resources.getColor(
                        R.color.vector_icon
                    )
                )
            }
        }
    }

}
