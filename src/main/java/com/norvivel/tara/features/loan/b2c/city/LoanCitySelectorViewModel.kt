/*
 * Loads the full city list from the location API on an IO coroutine and hands failures to the base
 * class's handleFailure. On success it appends the items to the in-memory cities list on the main
 * thread and posts the same items once through a single-shot LiveData.
 */
package com.norvivel.tara.features.loan.b2c.city

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.location.CityResponseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.db.LocationApi

class LoanCitySelectorViewModel(
    private val locationRepository: LocationApi,
) : BaseViewModel() {
    private val _citiesResult = SingleLiveEvent<List<CityDto>>()
    var citiesResult: LiveData<List<CityDto>> = _citiesResult
    var cities = mutableListOf<CityDto>()

    fun getAllCities() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = locationRepository.getCities("")) {
                is ApiResponseWrapper.Failure -> handleFailure(response)
                is ApiResponseWrapper.Success -> {
                    (response.value as CityResponseDto).items?.let { withContext(Dispatchers.Main) { cities.addAll(it) } }
                    // postValue is needed because this runs on the IO dispatcher, and null items
                    // are posted as null.
                    _citiesResult.postValue((response.value as CityResponseDto).items)
                }
            }
        }
    }
}
