package com.norvivel.tara.features.service.kindness

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.services.KindnessBody
import com.norvivel.tara.data.services.ServiceActivationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.network.ServiceApi2
import app.dispatch.ProfileRepository
import kindness.updateBaseInfo as refreshBaseInfo

class NationalCodeKindnessViewModel(
    private val serviceRepository: ServiceApi2,
    val prefs: SharedPreferences,
    val profileRepository: ProfileRepository
) : BaseViewModel() {

    private val _errorResult: SingleLiveEvent<String> =
        SingleLiveEvent()
    var errorResult: LiveData<String> = _errorResult

    private val _result: SingleLiveEvent<ServiceActivationResponse> =
        SingleLiveEvent()
    var result: LiveData<ServiceActivationResponse> = _result

    /**
     * Runs on the IO dispatcher, so LiveData is updated with postValue rather than setValue. On
     * success the result is posted first. The profile refresh runs only when the response has
     * isNewContract set to false.
     */
    fun shahkarCheck(id: Int, nationalCode: String): Job = viewModelScope.launch(
        Dispatchers.IO
    ) {
        serviceRepository.kindnessMatching(id, KindnessBody(nationalCode)).let {
            when (it) {
                is ApiResponseWrapper.Success -> {
                    _result.postValue(it.value)
                    if (!it.value.isNewContract) {
                        updateBaseInfo()
                    }
                }

                is ApiResponseWrapper.Failure -> {
                    // The posted error event has empty text, so observers should react to the
                    // event arriving rather than to its message. handleFailure runs after this
                    // post.
                    _errorResult.postValue("")
                    handleFailure(it)
                }
            }
        }
    }

    // Refreshes the stored profile data when the service did not start a new contract
    private fun updateBaseInfo(): Job = viewModelScope.launch(Dispatchers.IO) {
        refreshBaseInfo(this@NationalCodeKindnessViewModel)
    }

}
