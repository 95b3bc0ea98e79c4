/*
 * Shows a full-screen list of the cities in one province and hands the tapped city back through
 * the constructor's clickListener. configureUI builds the adapter and asks the view model for the
 * cities of the province id held in the activity-scoped shared view model. It also wires the
 * search field and the back image. configureObservers passes each citiesResult emission to a
 * dispatcher bound to this fragment.
 */
package com.norvivel.tara.features.auth.city

import androidx.room.support.FragmentCallbackDispatcher
import app.callbacks.CallbackAdapter
import app.ui.callbacks2.NavigationClickListener
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.databinding.FragmentCityBinding
import com.norvivel.tara.features.city.CityAdapter
import com.norvivel.tara.features.city.ProvinceSharedViewModel

class CityFragment(private val clickListener: (CityDto) -> Unit) :
    FullScreenDialog<ProvinceViewModel, FragmentCityBinding>(FragmentCityBinding::inflate) {

    lateinit var cityAdapter: CityAdapter
    /**
     * Scoped to the host activity, so other fragments that request it with activityViewModels get
     * this same instance.
     */
    private val sharedViewModel by activityViewModels<ProvinceSharedViewModel>()
    var searchQuery: String? = null

    override fun configureObservers() {
        viewModel.citiesResult.observe(viewLifecycleOwner) { FragmentCallbackDispatcher(this, 9).invoke(it) }
    }

    override fun configureUI() {
        // Each row tap goes straight to clickListener with the tapped CityDto.
        cityAdapter = CityAdapter { clickListener(it) }
        binding.rvCity?.adapter = cityAdapter
        // When provinceId is null, no request is made and the list stays empty.
        sharedViewModel.provinceId?.let { viewModel.getAllCities(it.toLong()) }

        binding.searchView.setOnQueryChangedListener(CallbackAdapter(this, 4))

        // Swaps the back image to a down arrow; the ?. calls skip this when the view or the image
        // is absent.
        view?.findViewById<AppCompatImageView>(R.id.imgBack)?.setImageResource(R.drawable.ic_keyboard_arrow_down_24)
        view?.findViewById<AppCompatImageView>(R.id.imgBack)
            ?.setOnClickListener(NavigationClickListener(this, 11))
    }
}
