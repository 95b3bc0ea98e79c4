/*
 * Lists past gold delivery requests for the provider selected in a shared view model scoped to the
 * activity. configureUI creates the adapter and then asks the view model for data.
 * configureObservers hands each posted list to that adapter, which is lateinit, so it must already
 * be set when the observer fires. Tapping a row opens the details screen. An error message from
 * the view model is shown as is, or replaced by a fixed fallback text when it is empty.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentGoldRequestHistoryBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class GoldRequestHistoryFragment :
    BaseFragment<GoldRequestHistoryViewModel, FragmentGoldRequestHistoryBinding>(
        FragmentGoldRequestHistoryBinding::inflate, R.string.label_requests
    ) {

    lateinit var adapter: DeliveryRequestHistoryAdapter
    val sharedViewModel: GoldProviderSharedViewModel by activityViewModels()

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    R.drawable.ic_arrow_right,
                    null,
                    clickListener = {
                        findNavController().popBackStack()
                    }
                ),
                title = getString(R.string.label_requests),
                isTransparent = false,
            )
        )
        showMainToolbar()

        adapter = DeliveryRequestHistoryAdapter {
            val bundle = Bundle().apply {
                // The tapped item goes to the details screen as a Parcelable under its argument name.
                putParcelable("deliveryRequestItem", it)
            }
            findNavController().navigate(R.id.action_historyGoldRequestDetails, bundle)
        }
        binding?.rvRequests?.adapter = adapter
        // When no provider is selected, id 0 is sent.
        viewModel.getRequestsHistory(sharedViewModel.selectedProvider?.id ?: 0L)
    }

    override fun configureObservers() {
        viewModel.requestResult.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.resultError.observe(viewLifecycleOwner) {
            // The view model posts an empty message when a client failure carries no readable
            // message. That case gets the fallback text here.
            if (it.isNotEmpty()) {
                showErrorMessage(it)
            } else {
                showErrorMessage("خطایی رخ داد")
            }
        }

    }

}
