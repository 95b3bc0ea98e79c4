/*
 * Loads every city through LocationApi on the IO dispatcher and publishes the result in two forms.
 * citiesResult carries the raw list, and citiesLiveData carries a success or error DataState. The
 * cities are also kept in a mutable list so a screen can filter them locally. Both outputs are
 * SingleLiveEvent instances.
 */
package com.norvivel.tara.features.city

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.location.CityDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.observer.SingleLiveEvent
import location.db.LocationApi

class CitySelectorViewModel(private val locationRepository: LocationApi) : BaseViewModel() {
    private val _citiesResult = SingleLiveEvent<List<CityDto>>()
    var citiesResult: LiveData<List<CityDto>> = _citiesResult
    /**
     * Only added to on the main thread, so readers there see a list that is not changing under
     * them.
     */
    var cities: MutableList<CityDto> = mutableListOf()
    private val _citiesLiveData = SingleLiveEvent<DataState<List<CityDto>>>()
    val citiesLiveData: LiveData<DataState<List<CityDto>>> = _citiesLiveData
    /** The page the list asks for next; -1 once the last one has come. All cities come in one page. */
    var page = 1
    /**
     * Null until a load succeeds; then page plus one, which is 2 while page stays 1.
     */
    var lastPage: Int? = null

    fun getAllCities() {
        this.viewModelScope.launch(Dispatchers.IO) {
            when (val result = locationRepository.getCities("")) {
                is ApiResponseWrapper.Success -> {
                    // withContext suspends until the list is added on the main thread, so cities
                    // is filled before citiesResult is posted; a null items skips the add.
                    result.value.items?.let { withContext(Dispatchers.Main) { cities.addAll(it) } }
                    _citiesResult.postValue(result.value.items)
                    lastPage = page + 1
                    // A null items becomes an empty list in the success state.
                    _citiesLiveData.postValue(DataState.success(result.value.items.orEmpty()))
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    // Network failures map to the no-connection state; every other failure maps to
                    // the general failure state.
                    _citiesLiveData.postValue(DataState.error(result.apiError.message,
                        if (result.apiError is ApiError.NetworkFailure) ErrorState.ERROR_STATE_NO_CONNECTION else ErrorState.ERROR_STATE_FAILURE))
                }
            }
        }
    }
}
