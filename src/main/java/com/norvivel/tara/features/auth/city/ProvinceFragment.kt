package com.norvivel.tara.features.auth.city

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.data.location.ProvinceDto
import com.norvivel.tara.databinding.FragmentProvinceBinding
import com.norvivel.tara.features.city.ProvinceAdapter
import com.norvivel.tara.features.city.ProvinceSharedViewModel

/**
 * Each province the user taps is handed to clickListener, which the code creating this dialog
 * supplies.
 */
class ProvinceFragment(private val clickListener: (ProvinceDto) -> Unit) :
    FullScreenDialog<ProvinceViewModel, FragmentProvinceBinding>(FragmentProvinceBinding::inflate) {

    private lateinit var provinceAdapter: ProvinceAdapter
    private val sharedViewModel by activityViewModels<ProvinceSharedViewModel>()
    private var searchQuery: String? = null

    override fun configureObservers() {
        viewModel.provinceResult.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.Error -> {
                }

                DataState.Fetching -> {
                }

                is DataState.Success -> {
                    // The data is passed through as it is, with no null fallback.
                    provinceAdapter.submitList(it.data)
                }
            }
        }
    }

    override fun configureUI() {
        provinceAdapter = ProvinceAdapter { clickListener(it) }
        binding.rvCity.adapter = provinceAdapter

        // Provinces are requested on every setup and need no shared state first.
        viewModel.getProvinces()

        binding.searchView.setOnQueryChangedListener { query ->
            searchQuery = query
            val filteredList =
                (provinceAdapter.getList() ?: emptyList()).filter { city ->
                    city.name?.contains(query, ignoreCase = true) ?: false
                }
            provinceAdapter.submitList(filteredList)
        }

        // The back icon becomes a down arrow. Tapping it pops this dialog through the nav
        // controller.
        view?.findViewById<AppCompatImageView>(R.id.imgBack)?.setImageResource(R.drawable.ic_keyboard_arrow_down_24)
        view?.findViewById<AppCompatImageView>(R.id.imgBack)
            ?.setOnClickListener { findNavController().navigateUp() }
    }
}
