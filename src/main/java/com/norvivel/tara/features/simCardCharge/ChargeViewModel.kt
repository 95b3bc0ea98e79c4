/*
 * Sends a top-up check request through ChargeNetApi on the IO dispatcher. A response with result
 * "0" goes to topUpCheckResult and every other outcome goes to errorResult. It also exposes
 * configuration parameters from ConfigRepository, fetched when the view model is built. It makes
 * no showProgress call. When a success carries a non-"0" code, it posts the server's description
 * rather than an empty string.
 */
package com.norvivel.tara.features.simCardCharge

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpCheckBody
import com.norvivel.tara.data.charge_net.charge.TopUpCheckResponse
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.config.ParamDto
import app.config.db.ConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import netapi.ChargeNetApi
import app.observer.SingleLiveEvent

@StabilityInferred(parameters = 0)
class ChargeViewModel(
    private val topUpRepository: ChargeNetApi,
    private val configRepository: ConfigRepository
) :
    BaseViewModel() {
    private val _topUpCheckResult = SingleLiveEvent<TopUpCheckResponse?>()
    var topUpCheckResult: LiveData<TopUpCheckResponse?> = _topUpCheckResult

    private val _errorResult = SingleLiveEvent<String?>()
    var errorResult: LiveData<String?> = _errorResult

    /**
     * This is taken from the repository once, at construction, and nothing in this class refreshes
     * it.
     */
    var myParam: LiveData<List<ParamDto>>? = configRepository.fetchParamsInfo()

    fun topUpCheck(topUpCheckBody: TopUpCheckBody): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // The request runs on Dispatchers.IO, hence postValue for every result below.
            val result = topUpRepository.topUpCheck(topUpCheckBody)
            when (result) {
                is ApiResponseWrapperExtra.Success -> {
                    // result code "0" means the check passed
                    if (result.value.result == "0") {
                        _topUpCheckResult.postValue(result.value)
                    } else {
                        // The description goes to the screen. The same code and description, with
                        // a null third field, are also wrapped as a client failure for
                        // handleFailureExtra.
                        _errorResult.postValue(result.value.description)
                        handleFailureExtra(
                            ApiResponseWrapperExtra.Failure(
                                ApiErrorExtra.ClientFailureExtra(
                                    TopUpResponse(result.value.result, result.value.description, null)
                                )
                            )
                        )
                    }
                }
                is ApiResponseWrapperExtra.Failure -> {
                    val error = result.apiError
                    // A client failure posts only the TopUpResponse description, which is null if
                    // internalError has another type. Any other failure posts an empty string and
                    // goes to handleFailureExtra.
                    if (error is ApiErrorExtra.ClientFailureExtra) {
                        val response = error.internalError as? TopUpResponse
                        _errorResult.postValue(response?.description)
                    } else {
                        _errorResult.postValue("")
                        handleFailureExtra(result)
                    }
                }
            }
        }
    }
}
