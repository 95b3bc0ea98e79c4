/*
 * Shows the delivery options for a check as a list fed by ChooseDeliverCheckViewModel. configureUI
 * builds the adapter and attaches it to rvItems. When the activity-scoped shared view model holds
 * a city id, configureUI also asks the view model to load the options for that city and loan
 * category element. configureObservers then pushes each emitted list into the adapter. The adapter
 * is lateinit and is only set in configureUI, so an emission that arrives before configureUI has
 * run would throw.
 */
package com.norvivel.tara.features.loan.b2c.warranty.check

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentChooseDeliverCheckBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as onDebouncedClick

@StabilityInferred(parameters = 0)
class ChooseDeliverCheckFragment :
    BaseFragment<ChooseDeliverCheckViewModel, FragmentChooseDeliverCheckBinding>(
        FragmentChooseDeliverCheckBinding::inflate
    ) {
    val homeSharedViewModel: MainLoanHubSharedViewModel by activityViewModels()
    lateinit var adapter: DeliverCheckOptionAdapter

    override fun configureObservers() {
        with(viewModel) {
            chooseDeliverCheckResult.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
        }
    }

    override fun configureUI() {
       hideMainToolbar()
        binding?.authStepperView.apply {
            this?.activeInactiveStep(2)
        }
        // The chosen delivery is kept and its address form opens.
        adapter = DeliverCheckOptionAdapter(onClickListener = { app.ui.callbacks4.CallbackDispatcher(this, 15).invoke(it) })

        with(binding) {
            this?.rvItems?.adapter = adapter
        }
        // With no city or no city id, nothing is requested and the list stays empty.
        homeSharedViewModel.cityInfo?.id?.let {
            viewModel.getAllDeliverCheckOptionV5(
                it,
                homeSharedViewModel.loanCategoryElementId
            )
        }
        binding?.imgBack?.onDebouncedClick(1000) {
            findNavController().navigateUp()
        }
    }
}
