/*
 * Loads the form for a service and submits its filled-in values, each on the IO dispatcher, and
 * hands the results to the screen through postValue. Failures go to handleFailure, and a failed
 * submit also posts an empty string so the screen can react. A successful submit that is not a new
 * contract starts a separate base-info refresh.
 */
package com.norvivel.tara.features.service.dynamicService.info

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.services.DynamicServiceFormData
import com.norvivel.tara.data.services.DynamicServiceSubmitRequest
import com.norvivel.tara.data.services.ServiceActivationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.ServiceRepository
import app.observer.SingleLiveEvent
import app.dispatch.ProfileRepository
import app.service.updateBaseInfo as refreshBaseInfo

class DynamicServiceInfoViewModel(
    val prefs: SharedPreferences,
    private val serviceRepository: ServiceRepository,
    val profileRepository: ProfileRepository,
) : BaseViewModel() {

    private val _formResult: SingleLiveEvent<DynamicServiceFormData> = SingleLiveEvent()
    /**
     * Exposed to the screen as read-only LiveData, while only the private field is posted to.
     */
    var formResult: LiveData<DynamicServiceFormData> = _formResult

    private val _errorResult = SingleLiveEvent<String>()
    var errorResult: LiveData<String> = _errorResult

    private val _result: SingleLiveEvent<ServiceActivationResponse> = SingleLiveEvent()
    var result: LiveData<ServiceActivationResponse> = _result

    fun getFormData(id: Int) {
        // Progress is turned on before the launch and turned off in both branches, before the
        // result or failure is handled.
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = serviceRepository.getDynamicServiceForm(id)) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    _formResult.postValue(result.value)
                }
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(result)
                }
            }
        }
    }

    /**
     * Unlike getFormData, no progress is shown while submitting.
     */
    fun submitDynamicInfo(id: Int, request: DynamicServiceSubmitRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = serviceRepository.submitDynamicInfo(id, request)) {
                is ApiResponseWrapper.Success -> {
                    _result.postValue(result.value)
                    // Base info is refreshed only when the activation did not create a new
                    // contract.
                    if (!result.value.isNewContract)
                        updateBaseInfo()
                }
                is ApiResponseWrapper.Failure -> {
                    _errorResult.postValue("")
                    handleFailure(result)
                }
            }
        }
    }

    /** Runs in its own coroutine, so the result is posted without waiting. */
    private fun updateBaseInfo() = viewModelScope.launch(Dispatchers.IO) {
        refreshBaseInfo(this@DynamicServiceInfoViewModel)
    }
}
