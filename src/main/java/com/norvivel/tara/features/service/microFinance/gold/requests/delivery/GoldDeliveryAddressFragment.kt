package com.norvivel.tara.features.service.microFinance.gold.requests.delivery

import androidx.fragment.app.activityViewModels
import androidx.compose.runtime.FragmentActionLambda
import app.actions.ActionHandler
import app.features.accounts.CallbackDispatcher as AccountsCallbackDispatcher
import app.ui.callbacks7.FragmentActionHandler
import callbacks2.CallbackAction
import ui.clicks.ClickDispatcher
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentGoldDeliveryAddressBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.adapters.DeliveryDateAdapter
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.adapters.DeliveryTimeAdapter
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import androidx.lifecycle.Observer
import com.norvivel.tara.data.microInvestment.DeliveryCompleteResponse
import com.norvivel.tara.data.microInvestment.DeliveryDateTimeItem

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
                IconDefinition(R.drawable.ic_back_arrow, null, ClickDispatcher(this, 15)),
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

        // A picked date unlocks its time slots and disables submit until a slot is picked.
        dateAdapter = DeliveryDateAdapter { CallbackAction(this, 9).invoke(it) }

        binding?.rvDate?.adapter = dateAdapter
        // Picking a slot records its id and enables submit.
        timeAdapter = DeliveryTimeAdapter { FragmentActionHandler(this, 6).invoke(it) }
        binding?.rvTime?.adapter = timeAdapter

        // Submitting sends the delivery request's id with the picked slot.
        binding?.buttonSubmit?.setDebouncedClickListener(1000, FragmentActionLambda(this, 12))
    }

    /** The address and dates fill the lists. */
    private fun handleDeliveryTimesResult(result: DeliveryDateTimeItem?) {
        ActionHandler(this, 13).invoke(result)
    }

    /** A completed request opens its result. */
    private fun handleCompleteDeliveryResult(result: DeliveryCompleteResponse?) {
        AccountsCallbackDispatcher(this, 19).invoke(result)
    }

    private fun showToast(message: String) {
        binding?.buttonSubmit?.hideLoading()
        notify(message)
    }
}
