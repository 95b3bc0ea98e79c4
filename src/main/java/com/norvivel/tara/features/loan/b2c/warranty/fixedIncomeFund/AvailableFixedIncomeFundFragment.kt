/*
 * Lists the funds that can back the loan being built in the activity-wide
 * MainLoanHubSharedViewModel, on step 3 of the stepper. configureUI builds the adapter, asks the
 * view model for the list using the contract, category, amount and warranty type from the shared
 * view model, and wires Back and Continue. configureObservers sends each list result to a
 * dispatcher and turns the no-account error into a single message. Continue works only after
 * selectedItem is set, and then writes that fund's id to the shared view model as afiId.
 */
package com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.loan.AvailableFixedIncomeFundItemResponse
import com.norvivel.tara.databinding.FragmentAvailableFixedIncomeFundBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as setOnThrottledClickListener

class AvailableFixedIncomeFundFragment :
    BaseFragment<AvailableFixedIncomeFundViewModel, FragmentAvailableFixedIncomeFundBinding>(
        FragmentAvailableFixedIncomeFundBinding::inflate
    ) {
    /**
     * Scoped to the activity, so values written by earlier loan steps are read here and afiId
     * written here stays for later steps.
     */
    val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()
    var adapter: AvailableFixedIncomeFundAdapter? = null
    var selectedItem: AvailableFixedIncomeFundItemResponse? = null
    var lastStatus: String = ""
    var lastMessage: String = ""

    override fun configureUI() {
        binding?.authStepperView?.activeInactiveStep(3)
        hideMainToolbar()

        // A picked fund keeps its units and code on the shared loan and enables Continue.
        adapter = AvailableFixedIncomeFundAdapter(
            itemClickListener = {
                app.callback.UiCallbackDispatcher(this, 15).invoke(it)
            }
        )
        binding?.rvFixedIncome?.adapter = adapter
        // Null fields from the shared view model are passed as is; the view model substitutes
        // defaults before the request.
        viewModel.availableFixedIncomeFundList(
            sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
            sharedViewModel.loanCategoryElementId,
            sharedViewModel.loanAmount,
            sharedViewModel.warrantyTypeId,
        )

        binding?.imgBack?.setOnThrottledClickListener(1000) {
            findNavController().navigateUp()
        }

        binding?.btnContinue?.setOnThrottledClickListener(1000) {
            // With no fund chosen the user gets an error and nothing is written or opened.
            if (selectedItem == null) {
                showErrorMessage(getString(R.string.please_select_one))
            } else {
                // The non-null assertion holds because the null case was handled just above.
                sharedViewModel.afiId = selectedItem!!.id
                // The confirm sheet opens with the fund, the server's description and amount.
                app.ui.callbacks3.CallbackDispatcher(this, 18).invoke(it)
            }
        }
    }

    override fun configureObservers() {
        //Available Fund List
        // The title, description and list show; the description and amount go to the confirm sheet.
        viewModel.availableFixedIncomeFundResult.observe(viewLifecycleOwner, app.ui.callbacks4.CallbackDispatcher2(this, 13)::invoke)

        viewModel.errorAvailableFixedIncomeFundResult.observe(viewLifecycleOwner) {
            // lastMessage keeps the last text shown, so this message appears only once per
            // fragment instance even if the error event fires again.
            if (getString(R.string.there_is_no_available_account) != lastMessage) {
                lastMessage = getString(R.string.there_is_no_available_account)
                notify(
                    getString(R.string.there_is_no_available_account)
                )
            }
        }
    }
}
