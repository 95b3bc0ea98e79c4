/*
 * Shows the merchants of one shopping centre. The id from the navigation arguments goes to the
 * view model's fetch. When the view model posts the response, its items pass through
 * getManipulatedItemsForTags, which turns each JSON tag array into one line of text. The result is
 * then submitted to the merchant list adapter, and the back button leaves through a navigation
 * action.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentShoppingCenterDetailsBinding
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.adapters.ShoppingCenterMerchantAdapter
import app.payment.PaymentLauncher
import app.ui.util.hideMainToolbar
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterDetailsResponse
import app.ui.util.safeNavigate as navigateSafe
import app.ui.util.setSafeOnClickListener as onNoDoubleClick

internal class ShoppingCenterDetailsFragment :
    BaseFragment<ShoppingCenterDetailsViewModel, FragmentShoppingCenterDetailsBinding>(
        FragmentShoppingCenterDetailsBinding::inflate
    ) {

    /**
     * Read from the fragment's arguments by the navArgs delegate, so a missing id makes
     * ShoppingCenterDetailsFragmentArgs.fromBundle throw.
     */
    private val navArgs: ShoppingCenterDetailsFragmentArgs by navArgs()

    var adapter: ShoppingCenterMerchantAdapter? = null

    override fun configureUI() {
        hideMainToolbar()
        binding?.btnBack?.onNoDoubleClick(1000) { findNavController().navigateSafe(R.id.action_shoppingCenterDetails_popBackStack) }
        viewModel.getShoppingCenterDetails(navArgs.id)
        adapter = ShoppingCenterMerchantAdapter { androidx.room.support.FragmentCallbackDispatcher(this, 12)(it) }
        binding?.rvMerchants?.adapter = adapter
    }

    override fun configureObservers() {
        viewModel.detailsResult.observe(viewLifecycleOwner) {
            binding?.apply {
                // Only the items are shown, and each item's raw tags string is replaced by its
                // joined tag titles.
                adapter?.submitList(viewModel.getManipulatedItemsForTags(it.items))
            }
        }
    }

    /** Opens the shopping centre's location in a maps app. */
    fun openRouting(details: ShoppingCenterDetailsResponse) =
        PaymentLauncher.openMap(requireContext(), details.shoppingCenter.latitude, details.shoppingCenter.longitude)
}
