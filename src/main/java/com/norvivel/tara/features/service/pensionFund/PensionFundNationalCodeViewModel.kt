/*
 * Sends a national code to the service repository to activate the pension fund and reports the
 * outcome through two LiveData streams. shahkarCheck runs the call on the IO dispatcher, so both
 * outcomes are delivered with postValue. On success the response goes to result. On failure an
 * empty string goes to errorResult, and then the failure is passed to handleFailure.
 */
package com.norvivel.tara.features.service.pensionFund

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.services.PensionFundRequestBody
import com.norvivel.tara.data.services.ServiceActivationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.dispatch.ProfileRepository
import app.network.ServiceRepository

class PensionFundNationalCodeViewModel(
    private val serviceRepository: ServiceRepository,
    prefs: SharedPreferences,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    private val _result = SingleLiveEvent<ServiceActivationResponse>()
    var result: LiveData<ServiceActivationResponse> = _result

    private val _errorResult = SingleLiveEvent<String>()
    var errorResult: LiveData<String> = _errorResult

    /**
     * id is passed unchanged to activatePensionFund beside the body. Each call launches its own
     * coroutine, so repeated calls start separate requests.
     */
    fun shahkarCheck(id: Int, nationalCode: String) = viewModelScope.launch(Dispatchers.IO) {

        val body = createActivationRequest(nationalCode)

        when (val response = serviceRepository.activatePensionFund(
            id,
            body
        )) {
            is ApiResponseWrapper.Success -> {

                _result.postValue(response.value)

            }

            is ApiResponseWrapper.Failure -> {
                // errorResult never carries the response's own message; the failure details go
                // only to handleFailure.
                _errorResult.postValue("")

                handleFailure(response)
            }
        }
    }

    /**
     * Every activation request sets check to true. Only the national code varies.
     */
    private fun createActivationRequest(nationalCode: String) = PensionFundRequestBody(
        nationalCode = nationalCode,
        check = true
    )

}
