/*
 * A full-screen dialog that lists all cities for selection. configureUI sets up the adapter,
 * starts loading through the view model and shows the loading indicator. configureObservers then
 * hides the indicator when the result arrives. It fills the list, or shows the empty view when the
 * list is empty.
 */
package com.norvivel.tara.features.loan.b2c.city

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import app.callback.FragmentClickListener
import app.callbacks2.CallbackDispatcher
import app.ui.callbacks3.CallbackDispatcher as CityChosen
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.databinding.DialogLoanCitySelectorBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel

class LoanCitySelectorDialog(val clickListener: (CityDto) -> Unit) :
    FullScreenDialog<LoanCitySelectorViewModel, DialogLoanCitySelectorBinding>(DialogLoanCitySelectorBinding::inflate) {

    /**
     * This is assigned in configureUI, and the cities observer uses it, so it must be set before
     * any result arrives.
     */
    lateinit var cityAdapter: CityAdapter

    private var selectedCityName: String? = null
    var lastQuery: String? = null
    /**
     * activityViewModels returns the activity-scoped instance, so its state is shared with other
     * fragments of the same activity.
     */
    val mainLoanHubSharedViewModel by activityViewModels<MainLoanHubSharedViewModel>()

    override fun configureObservers() {
        with(viewModel) {
            // The observer is bound to viewLifecycleOwner, so it stops once the dialog's view is
            // destroyed.
            citiesResult.observe(viewLifecycleOwner) { cities ->
                hideLoading()
                // For a null result, the loading indicator is hidden but the list and the empty
                // view are left unchanged.
                cities?.let {
                    if (it.isNotEmpty())
                        cityAdapter.submitList(it)
                    else binding.emptyView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun configureUI() {
        setTitle(R.string.loan_city_selection_dlg_toolbar_text)
        // Choosing a city keeps it in the shared view model, hands it to the caller and closes the dialog.
        cityAdapter = CityAdapter { data -> CityChosen(this, 9).invoke(data) }
        binding.rvCity.adapter = cityAdapter
        // The load starts before showLoading, and the loading indicator is hidden only by the
        // citiesResult observer.
        viewModel.getAllCities()
        showLoading()
        // The query filters the loaded cities by name; no match shows the empty view.
        binding.searchView.setOnQueryChangedListener(CallbackDispatcher(this, 0))
        // The exit button is looked up on the root view. If view is null at this point, no exit
        // listener is attached.
        view?.findViewById<AppCompatImageView>(R.id.btnExit)?.setOnClickListener(FragmentClickListener(this, 4))
    }
}
