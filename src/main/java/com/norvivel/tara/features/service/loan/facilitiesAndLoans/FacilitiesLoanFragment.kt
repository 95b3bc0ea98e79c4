/*
 * Screen that lists loan categories and opens the detail screen for one of them. configureUI sets
 * the toolbar, creates the adapter and asks the view model to load. The view model's result then
 * feeds onSuccessListData, which hands the list to the adapter, and row clicks come back through
 * onLoanClicked.
 */
package com.norvivel.tara.features.service.loan.facilitiesAndLoans

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.facilitesAndLoan.FacilitiesLoanItem
import com.norvivel.tara.databinding.FragmentFacilitiesLoanBinding

/**
 * Bundle key under which the clicked FacilitiesLoanItem is passed as a Parcelable to the detail
 * screen.
 */
const val FACILITY_OBJECT = "FACILITY_OBJECT"

class FacilitiesLoanFragment : BaseFragment<FacilitiesLoanViewModel, FragmentFacilitiesLoanBinding>(
	FragmentFacilitiesLoanBinding::inflate,
	R.string.title_facilities_loan,
) {
	lateinit var adapter: FacilitiesLoanAdapter

	override fun configureObservers() {
		viewModel.facilitiesLoanItemResult.observe(viewLifecycleOwner, ::onSuccessListData)
	}

	override fun configureUI() {
		setToolbarConfig(ToolbarConfig(
			startIcon = IconDefinition(R.drawable.ic_toolbar_back, null) {
				findNavController().navigate(R.id.action_facilitiesLoanFragment_to_loansAndFacilitiesFragment)
			},
			title = getString(R.string.title_facilities_loan),
			isTransparent = false,
		))
		showMainToolbar()
		adapter = FacilitiesLoanAdapter(::onLoanClicked)
		binding?.rvFacilities?.adapter = adapter

		viewModel.getFacilitiesLoanList()
	}

	/**
	 * Needs adapter to have been set in configureUI before the first result arrives, since reading
	 * a lateinit before assignment throws.
	 */
	private fun onSuccessListData(result: ArrayList<FacilitiesLoanItem>) {
		adapter.submitList(result)
	}

	private fun onLoanClicked(item: FacilitiesLoanItem) {
		val bundle = Bundle().apply {
			putParcelable(FACILITY_OBJECT, item)
		}
		// A null or false isClickable leaves the click with no effect, so only items explicitly
		// marked true open the detail screen.
		if (item.isClickable == true) {
			findNavController().navigate(
				R.id.action_facilitiesLoanFragment_to_facilityDetailFragment,
				bundle
			)
		}
	}
}
