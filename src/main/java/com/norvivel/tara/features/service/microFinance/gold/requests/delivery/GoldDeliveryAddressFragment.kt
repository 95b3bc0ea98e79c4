/*
 * Lets the user pick a delivery time slot and submit delivery completion. During UI setup it sets
 * a back-arrow toolbar, asks its view model for delivery times for the selected provider, and
 * wires the date list, the time list and the submit button. Picking a time stores its id in the
 * view model and enables submit. Submitting puts the button into its loading state and sends a
 * request built from the delivery view model's init id and the chosen time. Times, completion and
 * error results return through three LiveData streams observed against the view lifecycle.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery

import androidx.fragment.app.activityViewModels
import app.actions.ActionHandler
import app.features.accounts.CallbackDispatcher as AccountsCallbackDispatcher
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
import com.norvivel.tara.data.microInvestment.DeliveryCompleteRequest

class GoldDeliveryAddressFragment :
    BaseFragment<GoldDeliveryAddressViewModel, FragmentGoldDeliveryAddressBinding>(
        FragmentGoldDeliveryAddressBinding::inflate,
        R.string.theme_desc
    ) {

    /**
     * Both view models are scoped to the host activity, so they outlive this fragment and are
     * shared with other fragments of that activity; the provider id and the delivery init id are
     * read from them.
     */
    private val providerViewModel: GoldProviderSharedViewModel by activityViewModels()
    val deliveryViewModel: GoldDeliverySharedViewModel by activityViewModels()
    /**
     * Both adapters are assigned in configureUI, and reading either one before then throws
     * UninitializedPropertyAccessException.
     */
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
            // Errors go through showToast, which clears the submit button's loading state before
            // the message is shown.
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

        // When no provider is selected, id 0 is requested.
        viewModel.getDeliveryTimes(providerViewModel.selectedProvider?.id ?: 0L)

        // A picked date unlocks its time slots and disables submit until a slot is picked.
        dateAdapter = DeliveryDateAdapter { CallbackAction(this, 9).invoke(it) }

        binding?.rvDate?.adapter = dateAdapter
        // Because of binding?.apply, a pick made after the view is destroyed neither stores the id
        // nor enables submit; the id is kept in the view model, so it survives view recreation.
        timeAdapter = DeliveryTimeAdapter {
            binding?.apply {
                viewModel.selectedTimeId = it.id
                buttonSubmit.isEnabled = true
            }
        }.apply {
            // The time list starts out non-interactive.
            isInteractionEnabled = false
        }
        binding?.rvTime?.adapter = timeAdapter

        binding?.buttonSubmit?.let {
            it.setDebouncedClickListener(1000) {
                // The loading is hidden again when a response arrives.
                binding?.buttonSubmit?.showLoading()
                viewModel.completeDelivery(
                    DeliveryCompleteRequest(
                        deliveryViewModel.deliveryInit?.id ?: 0L, viewModel.selectedTimeId ?: ""
                    )
                )
            }
        }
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
