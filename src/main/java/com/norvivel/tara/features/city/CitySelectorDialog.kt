/*
 * Full-screen dialog that lets the user pick a city from a searchable list. configureUI builds the
 * adapter, starts the load and shows a spinner; the observer on citiesResult hides the spinner and
 * shows the list. Typing filters the view model's cities and resubmits the result. Tapping a row
 * dismisses the dialog, then passes the city to clickListener.
 */
package com.norvivel.tara.features.city

import androidx.appcompat.widget.AppCompatImageView
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.databinding.DialogLoanCitySelectorBinding
import com.norvivel.tara.features.merchants.redesign.filter.CityAdapter

class CitySelectorDialog(
    val clickListener: (city: CityDto) -> Unit,
    private val title: String
) : FullScreenDialog<CitySelectorViewModel, DialogLoanCitySelectorBinding>(
    DialogLoanCitySelectorBinding::inflate
    ) {

    var selectedCity: String? = null
    lateinit var cityAdapter: CityAdapter

    /**
     * Uses cityAdapter, which is lateinit and assigned in configureUI; it must be set before a
     * result reaches this observer.
     */
    override fun configureObservers() {
        viewModel.citiesResult.observe(viewLifecycleOwner) {
            hideLoading()
            cityAdapter.submitList(it)
        }
    }

    override fun configureUI() {
        setTitle(title)
        cityAdapter =
            CityAdapter(
                itemClickListener =
                    { city ->
                        dismiss()
                        clickListener.invoke(city)
                    }
            )
        binding!!.rvCity.adapter = cityAdapter

        // The observer hides this spinner once the list arrives.
        viewModel.getAllCities()
        showLoading()

        // Filters the full list kept in viewModel.cities, not the one on screen, so deleting
        // characters brings rows back; for example "an" matches any name containing "an" in any
        // case, an empty query matches every city, and nothing matches before the load finishes.
        binding!!.searchView.setOnQueryChangedListener { newText ->
            val filteredList = viewModel.cities.filter { city ->
                city.name.contains(newText, ignoreCase = true)
            }
            cityAdapter.submitList(filteredList)
        }

        // The close icon is looked up by id in the dialog's view; if it is absent, no listener is
        // set.
        view?.findViewById<AppCompatImageView>(R.id.ivActionClose)?.setOnClickListener {
            dismiss()
        }
    }
}
