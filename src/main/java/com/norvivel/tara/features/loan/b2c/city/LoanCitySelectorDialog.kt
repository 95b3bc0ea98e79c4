package com.norvivel.tara.features.loan.b2c.city

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.databinding.DialogLoanCitySelectorBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel

class LoanCitySelectorDialog(val clickListener: (CityDto) -> Unit) :
    FullScreenDialog<LoanCitySelectorViewModel, DialogLoanCitySelectorBinding>(DialogLoanCitySelectorBinding::inflate) {

    lateinit var cityAdapter: CityAdapter

    private var selectedCityName: String? = null
    private val mainLoanHubSharedViewModel by activityViewModels<MainLoanHubSharedViewModel>()

    override fun configureObservers() {
        with(viewModel) {
            // Loading is hidden on every emission. A null list leaves the list unchanged, and an
            // empty list shows the flipper's second child instead of submitting.
            citiesResult.observe(viewLifecycleOwner) { cities ->
                hideLoading()
                cities?.let {
                    if (it.isNotEmpty())
                        cityAdapter.submitList(it)
                    else binding.viewFlipperRv.displayedChild =
                        1
                }
            }
        }
    }

    override fun configureUI() {
        setTitle(R.string.loan_city_selection_dlg_toolbar_text)
        // Choosing a city hands it to the caller and closes the dialog.
        cityAdapter = CityAdapter { data ->
            clickListener.invoke(data)
            dismiss()
        }
        binding.rvCity.adapter = cityAdapter
        viewModel.getAllCities()
        showLoading()
        // Only a cleared query is handled here: it hides the search bar and resets the shared
        // search query to "".
        binding.searchView.setOnQueryChangedListener { query ->
            with(binding) {
                if (query.isEmpty()) {
                    searchView.query?.clear()
                    clSearch.visibility = View.GONE
                    mainLoanHubSharedViewModel.setCitySearchQuery("")
                }
            }
        }
        view?.findViewById<AppCompatImageView>(R.id.btnExit)?.setImageResource(R.drawable.ic_search)
        // The exit button acts as a search toggle. With text present, it clears and hides the
        // search. With empty or null text, it shows the search bar and clicks into it.
        view?.findViewById<AppCompatImageView>(R.id.btnExit)?.setOnClickListener {
            with(binding) {
                searchView.query?.let {
                    if (it.isNotEmpty()) {
                        searchView.query?.clear()
                        clSearch.visibility = View.GONE
                        mainLoanHubSharedViewModel.setCitySearchQuery("")
                    } else {
                        clSearch.visibility = View.VISIBLE
                        searchView.performClick()
                    }
                } ?: run {
                    clSearch.visibility = View.VISIBLE
                    searchView.performClick()
                }
            }
        }
    }
}
