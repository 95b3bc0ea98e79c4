/*
 * Loads provinces, and the cities of one province, from the location API and exposes them to
 * observers. Each load call first shows progress and then runs the request on the IO dispatcher.
 * When the request returns, it hides progress and either passes a failure to handleFailure or
 * appends the items to the matching list on the main thread. It then posts the same items to the
 * matching event. The two lists and events are filled independently, so callers can fetch
 * provinces first and then fetch cities for a chosen province id.
 */
package com.norvivel.tara.features.auth.city

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.location.ProvinceDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.db.LocationApi

@StabilityInferred(parameters = 0)
class ProvinceViewModel(private val locationRepository: LocationApi) :
    BaseViewModel() {

    private val citiesResultMutable: SingleLiveEvent<List<CityDto>> = SingleLiveEvent()
    var citiesResult: LiveData<List<CityDto>> = citiesResultMutable
    var cities: MutableList<CityDto> = mutableListOf()
    private val provinceResultMutable: SingleLiveEvent<List<ProvinceDto>> = SingleLiveEvent()
    var provinceResult: LiveData<List<ProvinceDto>> = provinceResultMutable
    var provinces: MutableList<ProvinceDto> = mutableListOf()

    fun getAllCities(id : Long) {
        showProgress(true)

        viewModelScope.launch(Dispatchers.IO) {
            val result = locationRepository.getCitiesWithId("", id)
            showProgress(false)
            when (result) {
                is ApiResponseWrapper.Failure -> handleFailure(result)
                is ApiResponseWrapper.Success -> {
                    val response = result.value
                    // Items are appended and never replaced, so repeated calls keep earlier
                    // results. Switching to Main keeps each list change on the UI thread that
                    // reads the list. A null items list skips the append, but null is still
                    // posted.
                    response.items?.let { withContext(Dispatchers.Main) { cities.addAll(it) } }
                    citiesResultMutable.postValue(response.items)
                }
            }
        }
    }

    fun getProvinces() {
        showProgress(true)

        viewModelScope.launch(Dispatchers.IO) {
            val result = locationRepository.getProvinces("")
            showProgress(false)
            when (result) {
                is ApiResponseWrapper.Failure -> handleFailure(result)
                is ApiResponseWrapper.Success -> {
                    val response = result.value
                    response.items?.let { withContext(Dispatchers.Main) { provinces.addAll(it) } }
                    provinceResultMutable.postValue(response.items)
                }
            }
        }
    }
}
