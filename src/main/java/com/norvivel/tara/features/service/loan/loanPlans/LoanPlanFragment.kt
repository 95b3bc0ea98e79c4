/*
 * Lists the loan plans of one category and navigates on to a plan's detail or specification
 * screen. configureUI builds the adapter, points the toolbar's back icon at navigateBack and
 * requests the category's plans using the id from the navigation arguments; the first observer
 * fills the adapter from that result. When a loan allocation inquiry succeeds, the second observer
 * finds the selected plan by reading the adapter's list and the activity-wide shared view model.
 */
package com.norvivel.tara.features.service.loan.loanPlans

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.LoanPlanDetailDirections
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.Result
import com.norvivel.tara.databinding.FragmentLoanPlanBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.mainActivity.MainActivity

class LoanPlanFragment :
    BaseFragment<LoanPlanViewModel, FragmentLoanPlanBinding>(
        FragmentLoanPlanBinding::inflate
    ) {

    /**
     * Set only in configureUI; any read before that, including one from an observer, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: LoanPlanAdapter
    val loanPlanAdapter get() = adapter
    private val navArgs by navArgs<LoanPlanFragmentArgs>()

    /**
     * Scoped to the activity, so the selected plan id and amount stored by other screens of the
     * same activity can be read here.
     */
    val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()

    override fun configureObservers() {
        viewModel.loanPlanItemResult.observe(viewLifecycleOwner) {
            // Updates are dropped while the view binding is null.
            binding?.let { safeBinding ->
                when (it) {
                    is Result.Loading -> {
                        safeBinding.progressBar.show()
                    }

                    is Result.Error -> {
                        safeBinding.progressBar.hide()
                    }

                    is Result.Success -> {
                        safeBinding.progressBar.hide()
                        // submitList diffs the new list against the current one, so only changed
                        // rows are rebound.
                        adapter.submitList(it.data)
                    }
                }
            }
        }

        viewModel.inquiryLoanAllocationResult.observe(viewLifecycleOwner) {
            binding?.let { safeBinding ->
                when (it) {
                    is Result.Loading -> {
                        safeBinding.progressBar.show()
                    }

                    is Result.Error -> {
                        safeBinding.progressBar.hide()
                    }

                    is Result.Success -> {
                        safeBinding.progressBar.hide()
                        // Navigation happens only if the inquiry returned data and the list holds
                        // a plan whose id converted to Int equals selectedLoanPlanId, for example
                        // id 12L matching 12. With no match the result is ignored and the progress
                        // bar stays hidden.
                        it.data?.let { nullableData ->
                            adapter.currentList.find { f -> f.id.toInt() == sharedViewModel.selectedLoanPlanId }
                                ?.let { nullableItem ->
                                    findNavController().navigate(
                                        LoanPlanDetailDirections.actionLoanPlanDetailFragmentToLoanSpecificationFragment(
                                            InquiryLoanAllocation = nullableData,
                                            loanShowNationalCode = nullableItem.showNationalCode,
                                            loanPlanId = sharedViewModel.selectedLoanPlanId.toLong(),
                                            loanPlanPrice = sharedViewModel.selectedLoanAmount.toDouble(),
                                            loanTitle = nullableItem.title.toString()
                                        )
                                    )
                                }
                        }
                    }
                }
            }
        }

    }

    override fun configureUI() {
        setToolbarConfig(
            toolbarConfig = ToolbarConfig(
                startIcon = IconDefinition(
                    iconResource = R.drawable.ic_arrow_right,
                    null,
                    clickListener = { navigateBack() },
                ),
                title = "",
                isTransparent = false,
            )
        )
        showMainToolbar()
        adapter = LoanPlanAdapter(itemClickListener = { item ->
            navigateToDetails(item.id)
        })
        binding?.rvLoanPlan?.adapter = adapter
        // A new request is made on every configureUI call.
        viewModel.getListLoanCategoryElement(loanCategoryId = navArgs.loanCategoryId)
        binding?.tvTitle?.text = navArgs.loanCategoryTitle
    }

    fun navigateBack() {
        with(activity as MainActivity) {
            // The activity's current destination must be this screen, so a back tap that arrives
            // after navigation has already left it does nothing. The !! throws if that value is
            // null.
            if (this.currentDestination!! == "loanPlanFragment") {
                binding?.let {
                    findNavController().navigate(
                        LoanPlanFragmentDirections.actionLoanPlanFragmentToMainLoanHubFragment()
                    )
                }
            }
        }
    }

    fun navigateToDetails(id: Long) {
        with(activity as MainActivity) {
            // Same destination guard as navigateBack, so the detail action is only attempted while
            // this screen is current.
            if (this.currentDestination!! == "loanPlanFragment") {
                findNavController().navigate(
                    LoanPlanDetailDirections.actionLoanPlanDetailFragment(
                        id
                    )
                )
            }
        }
    }

}
