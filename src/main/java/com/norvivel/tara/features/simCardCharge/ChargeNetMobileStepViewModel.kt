/*
 * Loads the initial top-up data from ChargeNetApi on the IO dispatcher and reports the outcome
 * through two LiveData streams. The ChargeDto goes out on a success whose result is "0", and an
 * error string goes out otherwise. The progress indicator from BaseViewModel is switched on before
 * the call and off after it, whatever the outcome. Failures that are not client failures, and
 * successes with a non-"0" code, are also passed to handleFailureExtra.
 */
package com.norvivel.tara.features.simCardCharge

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.ChargeDto
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import netapi.ChargeNetApi
import app.observer.SingleLiveEvent

@StabilityInferred(parameters = 0)
class ChargeNetMobileStepViewModel(
    private val topUpRepository: ChargeNetApi,
    val prefs: SharedPreferences
) :
    BaseViewModel() {
    /**
     * This value is read once, when the view model is built. If the "mobile" key is absent, it is
     * "0".
     */
    val mobileNumber: String? = prefs.getString("mobile", "0")

    private val _chargeResult = SingleLiveEvent<ChargeDto?>()
    var chargeResult: LiveData<ChargeDto?> = _chargeResult

    private val _errorResult = SingleLiveEvent<String?>()
    var errorResult: LiveData<String?> = _errorResult

    /** The number's operator is looked up among the operators the charge list brings. */
    fun fetchData(owner: LifecycleOwner, mobileNumber: String) = topUpInitial()

    fun topUpInitial(): Job {
        // The work runs off the main thread, which is why every result is sent with postValue
        // rather than setValue.
        return viewModelScope.launch(Dispatchers.IO) {
            showProgress(true)
            val result = topUpRepository.topUpInitial()
            showProgress(false)
            when (result) {
                is ApiResponseWrapperExtra.Success -> {
                    // result code "0" means the request succeeded
                    if (result.value.result == "0") {
                        _chargeResult.postValue(result.value)
                    } else {
                        // Here the error stream gets an empty string, not the server's
                        // description. The code and description instead go into a TopUpResponse,
                        // wrapped as a client failure for handleFailureExtra.
                        _errorResult.postValue("")
                        handleFailureExtra(
                            ApiResponseWrapperExtra.Failure(
                                ApiErrorExtra.ClientFailureExtra(
                                    TopUpResponse(result.value.result, result.value.description, "")
                                )
                            )
                        )
                    }
                }
                is ApiResponseWrapperExtra.Failure -> {
                    val error = result.apiError
                    if (error is ApiErrorExtra.ClientFailureExtra) {
                        // If internalError is not a TopUpResponse, the as? cast gives null and
                        // null is posted. Client failures are not passed to handleFailureExtra.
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
