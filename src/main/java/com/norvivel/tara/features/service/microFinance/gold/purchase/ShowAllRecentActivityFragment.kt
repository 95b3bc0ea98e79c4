/*
 * Shows a paged list of the user's recent gold orders for one provider under a toolbar with a back
 * button, and opens the order detail screen when a row is tapped. configureUI does all the work in
 * order: it sets up the toolbar, builds the paging adapter with a click callback, attaches it to
 * the list, then starts collecting the view model's paging flow into the adapter. The provider id
 * comes from the activity-scoped shared view model: the selected provider's id if one is set,
 * otherwise its providerId.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.util.setToolbarConfig2
import app.ui.util.showMainToolbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.Constants
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.microInvestment.RecentOrderItem as BuyOrderTypeModel
import com.norvivel.tara.databinding.FragmentShowAllRecentActivitiesBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ShowAllRecentActivityFragment :
    BaseFragment<ShowAllRecentActivitiesViewModel, FragmentShowAllRecentActivitiesBinding>(
        FragmentShowAllRecentActivitiesBinding::inflate,
        R.string.recent_activities
    ) {
    private val providerSharedViewModel: GoldProviderSharedViewModel by activityViewModels()
    private var adapter: GoldRecentOrderPagingAdapter? = null
    /**
     * Holds the running collection so that a repeated configureUI can stop the old one first.
     */
    private var activityJob: Job? = null


    override fun configureUI() {
        setToolbarConfig2(
            ToolbarConfig(
                startIcon = IconDefinition(
                    iconResource = R.drawable.ic_back_1,
                    clickListener = {
                        findNavController().navigateUp()
                    },
                ),
                title = getString(R.string.recent_activities),
                showDivider = false,
            )
        )
        showMainToolbar()

        // Passes only the tapped order's id to the detail screen, under ARG_MICRO_ORDER_UID.
        val clickCallback: (BuyOrderTypeModel) -> Unit = {
            val data = bundleOf(Constants.ARG_MICRO_ORDER_UID to it.id)
            findNavController().navigate(
                R.id.action_showAllRecentActivityFragment_to_goldOrderDetailFragment,
                data
            )
        }

        adapter = GoldRecentOrderPagingAdapter(clickCallback)

        binding?.rvActivities?.adapter = adapter

        // Cancelling first keeps two collectors from feeding the same adapter at once.
        activityJob?.cancel()

        activityJob = lifecycleScope.launch(Dispatchers.IO) {
            // collectLatest drops work on an older PagingData as soon as a newer one is emitted,
            // and submitData hands each snapshot to the adapter.
            viewModel.getUserRecentOrders(providerSharedViewModel.selectedProvider?.id ?: providerSharedViewModel.providerId).collectLatest {
                adapter?.submitData(it)
            }
        }
    }
}
