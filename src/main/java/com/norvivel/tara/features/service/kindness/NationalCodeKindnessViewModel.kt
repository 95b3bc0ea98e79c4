/*
 * Sends a national code to the repository's matching call for a service and reports the outcome
 * through one-shot LiveData events that observers receive once. getPsp posts the activation
 * response and the code itself as a final result, or an ErrorModel for a server refusal.
 * shahkarCheck posts the response and starts a base-info refresh unless the service began a new
 * contract. Both calls run on the IO dispatcher, so every result goes out with postValue. The only
 * state the calls share is the refusal counter, which getPsp alone reads and resets.
 */
package com.norvivel.tara.features.service.kindness

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.services.KindnessBody
import com.norvivel.tara.data.services.ServiceActivationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.network.ServiceRepository
import app.dispatch.ProfileRepository
import kindness.updateBaseInfo as refreshBaseInfo

class NationalCodeKindnessViewModel(
    private val serviceRepository: ServiceRepository,
    val prefs: SharedPreferences,
    val profileRepository: ProfileRepository
) : BaseViewModel() {

    private val _errorResult: SingleLiveEvent<String> =
        SingleLiveEvent()
    var errorResult: LiveData<String> = _errorResult

    private val _result: SingleLiveEvent<ServiceActivationResponse> =
        SingleLiveEvent()
    var result: LiveData<ServiceActivationResponse> = _result

    private val _resultLive = SingleLiveEvent<KindnessFinalResult>()
    val resultLive: LiveData<KindnessFinalResult> = _resultLive
    private val _errorResultLive = SingleLiveEvent<ErrorModel>()
    val errorResultLive: LiveData<ErrorModel> = _errorResultLive
    /**
     * Counts getPsp refusals since its last success; shahkarCheck never touches it.
     */
    private var failedTries = 0

    /**
     * The inquiry button: matches the national code with the user's mobile for service [id]. On
     * success the code comes back to be copied; a server refusal comes back with its code and the
     * number of refusals before it, other failures go to the shared handler.
     */
    fun getPsp(id: Int?, nationalCode: String?): Job = viewModelScope.launch(Dispatchers.IO) {
        // A null id is sent as 0 and a null code as an empty string instead of failing locally.
        when (val it = serviceRepository.kindnessMatching(id ?: 0, KindnessBody(nationalCode ?: ""))) {
            is ApiResponseWrapper.Success -> {
                // Resets the refusal count so that a later refusal starts counting from zero
                // again.
                failedTries = 0
                _result.postValue(it.value)
                _resultLive.postValue(KindnessFinalResult.NationalCodeResult(nationalCode ?: ""))
            }
            is ApiResponseWrapper.Failure -> {
                // Only a ClientFailure that carries an internalError becomes an ErrorModel; any
                // other failure type, or a missing internalError, goes to the shared handler.
                val error = (it.apiError as? ApiError.ClientFailure)?.internalError
                // The post-increment sends the count before adding one, so the first refusal
                // carries 0 and the second carries 1.
                if (error != null) _errorResultLive.postValue(ErrorModel(error.code, error.message, failedTries++))
                else handleFailure(it)
            }
        }
    }

    fun shahkarCheck(id: Int, nationalCode: String): Job = viewModelScope.launch(
        Dispatchers.IO
    ) {
        serviceRepository.kindnessMatching(id, KindnessBody(nationalCode)).let {
            when (it) {
                is ApiResponseWrapper.Success -> {
                    _result.postValue(it.value)
                    // The refresh starts only when isNewContract is false; a new contract skips
                    // it.
                    if (!it.value.isNewContract) {
                        updateBaseInfo()
                    }
                }

                is ApiResponseWrapper.Failure -> {
                    // The empty-string event tells errorResult observers that the call failed
                    // before the shared handler runs.
                    _errorResult.postValue("")
                    handleFailure(it)
                }
            }
        }
    }

    // Refreshes the stored profile data when the service did not start a new contract
    private fun updateBaseInfo(): Job = viewModelScope.launch(Dispatchers.IO) {
        // Hands the view model itself to the imported refresh function.
        refreshBaseInfo(this@NationalCodeKindnessViewModel)
    }

}
