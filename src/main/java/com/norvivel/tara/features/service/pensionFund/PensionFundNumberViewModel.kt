/*
 * Sends the pension fund activation request and exposes its outcome through two observable
 * streams. The repository call runs on the IO dispatcher. On success it posts the response to
 * result and, unless the contract is new, starts a base-info update. On failure it posts an empty
 * string to errorResult and then passes the failure to handleFailure.
 */
package com.norvivel.tara.features.service.pensionFund

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.dispatch.ProfileRepository
import app.network.ServiceRepository
import app.observer.SingleLiveEvent
import app.ui.callbacks4.UpdateBaseInfoCoroutine
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.services.PensionFundRequestBody
import com.norvivel.tara.data.services.ServiceActivationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PensionFundNumberViewModel(
    private val serviceRepository: ServiceRepository,
    val prefs: SharedPreferences,
    val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * The mutable events stay private, and observers get only read-only LiveData views.
     */
    private val _errorResult = SingleLiveEvent<String>()
    var errorResult: LiveData<String> = _errorResult

    private val _result = SingleLiveEvent<ServiceActivationResponse>()
    var result: LiveData<ServiceActivationResponse> = _result

    fun activatePensionFund(id: Int, nationalCode: String, bankCardNo: String, bookletSerial: String) = viewModelScope.launch(Dispatchers.IO) {
        when (val apiResult = serviceRepository.activatePensionFund(
            id,
            createActivationRequest(nationalCode, bankCardNo, bookletSerial)
        )) {

            is ApiResponseWrapper.Success -> {
                // postValue is used because this coroutine runs off the main thread.
                _result.postValue(apiResult.value)
                if (!apiResult.value.isNewContract)
                    updateBaseInfo()
            }

            is ApiResponseWrapper.Failure -> {
                _errorResult.postValue("")
                handleFailure(apiResult)
            }
        }
    }

    /**
     * The body always carries false as its fourth argument, and callers supply only the three
     * entered values.
     */
    private fun createActivationRequest(nationalCode: String, bankCardNo: String, bookletSerial: String) =
        PensionFundRequestBody(nationalCode, bankCardNo, bookletSerial, false)

    /**
     * Launched as its own coroutine, so the update does not hold up the activation coroutine.
     */
    private fun updateBaseInfo() = viewModelScope.launch(Dispatchers.IO) {
        UpdateBaseInfoCoroutine(this@PensionFundNumberViewModel)()
    }

}
