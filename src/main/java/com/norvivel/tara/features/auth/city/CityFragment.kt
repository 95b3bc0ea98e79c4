package com.norvivel.tara.features.auth.city

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.databinding.FragmentCityBinding
import com.norvivel.tara.features.city.CityAdapter
import com.norvivel.tara.features.city.ProvinceSharedViewModel

/**
 * Each city the user taps is handed to clickListener, which the code creating this dialog
 * supplies.
 */
class CityFragment(private val clickListener: (CityDto) -> Unit) :
    FullScreenDialog<ProvinceViewModel, FragmentCityBinding>(FragmentCityBinding::inflate) {

    private lateinit var cityAdapter: CityAdapter
    private val sharedViewModel by activityViewModels<ProvinceSharedViewModel>()
    private var searchQuery: String? = null

    override fun configureObservers() {
        viewModel.citiesResult.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.Error -> {
                }

                DataState.Fetching -> {
                }

                is DataState.Success -> {
                    // A Success whose data is null clears the list instead of leaving the previous
                    // items.
                    cityAdapter.submitList(it.data ?: emptyList())
                }
            }
        }
    }

    override fun configureUI() {
        cityAdapter = CityAdapter { clickListener(it) }
        binding.rvCity?.adapter = cityAdapter
        // Cities are requested only if the shared view model already holds a province id; without
        // one, no request is made and the list stays empty.
        sharedViewModel.provinceId?.let { viewModel.getAllCities(it.toLong()) }

        binding.searchView.setOnQueryChangedListener { query ->
            searchQuery = query
            // Matches against the list the adapter holds now, ignoring case; a city with a null
            // name never matches.
            val filteredList =
                cityAdapter.getList().filter { city ->
                    city.name?.contains(query, ignoreCase = true) ?: false
                }
            cityAdapter.submitList(filteredList)
        }

        view?.findViewById<AppCompatImageView>(R.id.imgBack)?.setImageResource(R.drawable.ic_keyboard_arrow_down_24)
        view?.findViewById<AppCompatImageView>(R.id.imgBack)
            ?.setOnClickListener { findNavController().navigateUp() }
    }
}
