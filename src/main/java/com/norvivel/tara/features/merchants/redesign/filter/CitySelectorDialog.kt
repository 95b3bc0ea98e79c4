/*
 * Full-screen dialog where the user picks several cities from a paged list and hands the picks
 * back. Both adapters are built over the one selectedItems list, which is seeded from the
 * activity-scoped shared view model. Cities come from that shared cache when it has any, otherwise
 * from viewModel.getAllCities, whose pages arrive through citiesLiveData. Apply stores the picks
 * in the shared view model, passes them to clickListener, then dismisses.
 */
package com.norvivel.tara.features.merchants.redesign.filter

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.databinding.DialogCityFilterBinding
import com.norvivel.tara.features.city.CitySelectorViewModel
import com.norvivel.tara.features.city.ErrorState
import app.ui.util.setSafeOnClickListener as setOnSafeClickListener

class CitySelectorDialog(
    private val clickListener: (List<CityDto>) -> Unit, private val title: String
) : FullScreenDialog<CitySelectorViewModel, DialogCityFilterBinding>(DialogCityFilterBinding::inflate) {
    /**
     * Scoped to the activity, so the cached city list and the applied selection outlive each
     * dialog instance.
     */
    val sharedViewModel: FilteringAcceptorsSharedViewModel by activityViewModels()
    /**
     * The one working selection, changed by clicks in both lists and only saved when Apply is
     * pressed.
     */
    val selectedItems = ArrayList<CityDto>()
    /**
     * Null whenever the query is blank, which means no filter is applied.
     */
    var searchText: String? = null
    lateinit var verticalCitiesAdapter: VerticalCitiesAdapter

    lateinit var horizontalCitiesAdapter: HorizontalCitiesAdapter
    override fun configureObservers() {
        // Page 1 replaces the list and later pages append; page then advances unless it is -1.
        // With lastPage 3, a success at page 2 moves page to 3, which matches, so page becomes -1
        // and lastPage null; page then stays at -1.
        viewModel.citiesLiveData.observe(viewLifecycleOwner) { dataState ->
            dataState.onSuccess(
                onError = { errorMessage, errorState ->
                    if (errorState == ErrorState.ERROR_STATE_NO_CONNECTION) showNoConnection {
                        // On no connection the retry action asks for the cities again.
                        viewModel.getAllCities()
                    }
                    else showError(errorMessage)
                },
                onSuccess = { cityList ->
                    showNormal()
                    hideLoading()
                    if (viewModel.page == 1) verticalCitiesAdapter.submitData(listModel = cityList)
                    else verticalCitiesAdapter.addAll(cities = cityList)
                    viewModel.page.let { if (it != -1) viewModel.page = it + 1 }
                    if (viewModel.lastPage == viewModel.page) {
                        viewModel.page = -1
                        viewModel.lastPage = null
                    }
                }
            )
        }
    }

    override fun configureUI() {
        // Start from the cities already selected in the shared view model
        selectedItems.apply {
            clear()
            addAll(sharedViewModel.allSelectedCities)
        }
        setTitle(title)
        // A tap toggles the city in selectedItems, then redraws the horizontal list and scrolls it
        // to the last pick.
        verticalCitiesAdapter = VerticalCitiesAdapter(
            itemClickListener = {
                if (selectedItems.contains(it)) {
                    selectedItems.remove(it)
                    horizontalCitiesAdapter.submitData(selectedItems)
                    binding.rvSelectedCities.scrollToPosition(selectedItems.size - 1)
                } else {
                    selectedItems.add(it)
                    horizontalCitiesAdapter.submitData(selectedItems)
                    binding.rvSelectedCities.scrollToPosition(selectedItems.size - 1)
                }
            },
            selectedItems
        )
        binding.rvCity.adapter = verticalCitiesAdapter
        // Removing a pick also clears isSelected on the matching row of the vertical list (matched
        // with ==) and redraws only that row.
        horizontalCitiesAdapter = HorizontalCitiesAdapter(
            itemClickListener = { city -> val position = selectedItems.indexOf(city)
                verticalCitiesAdapter.items.firstOrNull { it == selectedItems[position] }?.let {
                    it.isSelected = false
                    verticalCitiesAdapter.notifyItemChanged(
                        verticalCitiesAdapter.items.indexOf(
                            it
                        )
                    )
                }
                selectedItems.removeAt(position)
                horizontalCitiesAdapter.submitData(selectedItems)
                binding.rvSelectedCities.scrollToPosition(selectedItems.size - 1)
            },
            selectedItems
        )
        binding.rvSelectedCities.adapter = horizontalCitiesAdapter

        // With an empty cache, cities are fetched and shown by the observer. Otherwise the cached
        // cities already in the selection are flagged so their checkboxes start checked; map is
        // used only for this side effect.
        if (sharedViewModel.allItems.isEmpty()) {
            showLoading()
            viewModel.getAllCities()
        } else {
            sharedViewModel.allItems.map {
                if (selectedItems.contains(it)) {
                    it.isSelected = true
                }
            }
            verticalCitiesAdapter.submitData(listModel = sharedViewModel.allItems)
        }
        binding.searchView.setOnQueryChangedListener { userInput ->
            searchText = if (!userInput.isNullOrBlank()) userInput
            else null
            // The filter runs on the full list (the shared cache, else the loaded cities), so each
            // query is matched afresh. A blank query restores the full list. Matching is
            // case-sensitive, and cities with a null name never match.
            val allCities = sharedViewModel.allItems.ifEmpty { viewModel.cities }
            searchText?.let {
                verticalCitiesAdapter.submitData(
                    allCities
                        .filter { city -> city.name?.contains(it) == true }
                )
            } ?: verticalCitiesAdapter.submitData(allCities)
        }
        binding.btnClose.setOnSafeClickListener(1000) {
            dismiss()
        }
        binding.btnApply.setOnSafeClickListener(1000) {
            // toMutableList stores a new list, so the clear() at the next configureUI does not
            // empty the saved selection.
            sharedViewModel.allSelectedCities = selectedItems.toMutableList()
            clickListener(selectedItems)
            dismiss()
        }
        // Tapping this image view reloads the cities.
        view?.findViewById<AppCompatImageView>(R.id.btnCloseText)?.setOnClickListener { viewModel.getAllCities() }
    }
}
