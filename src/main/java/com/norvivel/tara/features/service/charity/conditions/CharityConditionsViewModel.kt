/*
 * Activates the charity service for a given id on an IO coroutine and reports the response through
 * activateResult. On success it launches a separate refresh of the profile base info, which is not
 * awaited, and then posts the response. Failures go to the base class's handleFailure.
 */
package com.norvivel.tara.features.service.charity.conditions

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.services.ServiceActivationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.dispatch.ProfileRepository
import app.network.ServiceRepository
import app.charity.conditions.updateBaseInfo as refreshBaseInfo

class CharityConditionsViewModel(
    val prefs: SharedPreferences,
    val profileRepository: ProfileRepository,
    private val serviceRepository: ServiceRepository,
) : BaseViewModel() {

    private val _activateResult = SingleLiveEvent<ServiceActivationResponse>()
    var activateResult: LiveData<ServiceActivationResponse> = _activateResult

    fun activateCharity(serviceId: Int): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            when (val response = serviceRepository.activateCharity(serviceId)) {
                is ApiResponseWrapper.Success -> {
                    // The refresh runs in its own coroutine, so observers may get the result
                    // before it completes.
                    updateBaseInfo()
                    // postValue is used, not setValue, because this runs off the main thread.
                    _activateResult.postValue(response.value)
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                }
            }
        }
    }

    // Refreshes the stored profile base info after a successful activation.
    private fun updateBaseInfo(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // This goes through the import alias, since a bare updateBaseInfo() here would resolve
            // to this member and recurse.
            refreshBaseInfo()
        }
    }
}
