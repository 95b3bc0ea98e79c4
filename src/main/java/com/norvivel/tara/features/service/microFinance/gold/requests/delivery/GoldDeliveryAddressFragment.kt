package com.norvivel.tara.features.service.microFinance.gold.requests.delivery

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.microInvestment.DeliveryCompleteRequest
import com.norvivel.tara.data.microInvestment.DeliveryCompleteResponse
import com.norvivel.tara.data.microInvestment.DeliveryDateTimeItem
import com.norvivel.tara.databinding.FragmentGoldDeliveryAddressBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.adapters.DeliveryDateAdapter
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.adapters.DeliveryTimeAdapter
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class GoldDeliveryAddressFragment :
    BaseFragment<GoldDeliveryAddressViewModel, FragmentGoldDeliveryAddressBinding>(
        FragmentGoldDeliveryAddressBinding::inflate,
        R.string.theme_desc
    ) {

    private val providerViewModel: GoldProviderSharedViewModel by activityViewModels()
    val deliveryViewModel: GoldDeliverySharedViewModel by activityViewModels()
    lateinit var dateAdapter: DeliveryDateAdapter
    lateinit var timeAdapter: DeliveryTimeAdapter

    override fun configureObservers() {
        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed.
            this.timesResult.observe(
                viewLifecycleOwner,
                Observer(::handleDeliveryTimesResult)
            )
            this.completeResult.observe(
                viewLifecycleOwner,
                Observer(::handleCompleteDeliveryResult)
            )
            this.resultError.observe(viewLifecycleOwner, Observer(::showToast))
        }
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                IconDefinition(R.drawable.ic_back_arrow, null) { handleToolbar() },
                getString(R.string.theme_desc),
                0,
                null,
                false,
                false,
                null,
                0
            )
        )
        showMainToolbar()

        // When no provider is selected, the request still runs, with id 0.
        viewModel.getDeliveryTimes(providerViewModel.selectedProvider?.id ?: 0L)

        dateAdapter = DeliveryDateAdapter {
            // The first date pick unlocks the time list and clears any time held in the shared
            // view model. Later picks skip this.
            if (!viewModel.hasSelectedDate) {
                viewModel.hasSelectedDate = true
                providerViewModel.selectedTime = null
                timeAdapter.interactionEnabled = true
            }
            providerViewModel.selectedDate = it
            // Changing the date replaces the time list and clears the highlighted slot.
            timeAdapter.differ.submitList(it.times)
            timeAdapter.clearPosition()
            // The no-hours hint shows when the chosen date's times are null or empty.
            binding?.tvNoHours?.isVisible = providerViewModel.selectedDate?.times.isNullOrEmpty()
        }

        binding?.rvDate?.adapter = dateAdapter
        // Picking a slot records its id and enables submit.
        timeAdapter = DeliveryTimeAdapter {
            binding?.apply {
                viewModel.selectedTimeId = it.id
                buttonSubmit.isEnabled = true
            }
        }.apply {
            // Slots ignore taps until the first date pick turns interactionEnabled on.
            interactionEnabled = false
        }
        binding?.rvTime?.adapter = timeAdapter

        binding?.buttonSubmit?.let {
            it.setDebouncedClickListener(1000) {
                // The dialog is hidden again in handleCompleteDeliveryResult when a response
                // arrives.
                showProgressDialog()
                viewModel.completeDelivery(
                    DeliveryCompleteRequest(
                        deliveryTimeId = viewModel.selectedTimeId
                    )
                )
            }
        }
    }

    /**
     * Null results are ignored. Here the hint reflects an empty or null date list, before any date
     * is chosen.
     */
    private fun handleDeliveryTimesResult(result: DeliveryDateTimeItem?) {
        result?.let {
            dateAdapter.differ.submitList(it.dates)
            binding?.tvNoHours?.isVisible = it.dates.isNullOrEmpty()
        }
    }

    private fun handleCompleteDeliveryResult(result: DeliveryCompleteResponse?) {
        result?.let {
            hideProgressDialog()
            showToast(it.message, false, true)
            // The flag is set on the activity-scoped view model, so the screen handleBack returns
            // to can read it.
            deliveryViewModel.goldDeliveryDone = true
            handleBack()
        }
    }
}
