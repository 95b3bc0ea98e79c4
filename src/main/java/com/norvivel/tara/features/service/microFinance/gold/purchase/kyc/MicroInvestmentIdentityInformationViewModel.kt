/*
 * Runs two calls on the injected MicroInvestmentKycApi in viewModelScope on the IO dispatcher, and
 * publishes each outcome through its own SingleLiveEvent, which is exposed as LiveData. The status
 * call shows progress before the request and hides it in both outcomes. It then posts either the
 * status or an empty string as the error. The add-info call posts either the response or, after
 * handleFailure, an empty string.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase.kyc

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.microInvestment.AddKycUserRequest
import com.norvivel.tara.data.microInvestment.AddKycUserResponse
import com.norvivel.tara.data.microInvestment.MicroInvestmentKycStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.valnovio.api.MicroInvestmentKycApi

class MicroInvestmentIdentityInformationViewModel(
    val prefs: SharedPreferences,
    private val microInvestmentRepositoryLegacy: MicroInvestmentKycApi
) : BaseViewModel() {
    private val _errorResult = SingleLiveEvent<String>()
    var errorResult: LiveData<String> = _errorResult

    private val _statusResult = SingleLiveEvent<MicroInvestmentKycStatus>()
    var statusResult: LiveData<MicroInvestmentKycStatus> = _statusResult

    private val _kycInfoResult = SingleLiveEvent<AddKycUserResponse>()
    var kycInfoResult: LiveData<AddKycUserResponse> = _kycInfoResult

    private val _infoErrorResult = SingleLiveEvent<String>()
    var infoErrorResult: LiveData<String> = _infoErrorResult

    /**
     * This call does not touch the progress indicator, unlike getMicroInvestmentKycStatus.
     */
    fun addMicroInvestmentKycInfo(request: AddKycUserRequest): Job = viewModelScope.launch(Dispatchers.IO) {
        val result = microInvestmentRepositoryLegacy.addMicroInvestmentKycInfo(request)
        when (result) {
            is ApiResponseWrapper.Success -> {
                // postValue is used because this coroutine runs on an IO thread, and
                // LiveData.setValue must be called on the main thread.
                _kycInfoResult.postValue(result.value)
            }
            is ApiResponseWrapper.Failure -> {
                handleFailure(result)
                // The posted error text is always empty, so observers can only treat it as a
                // signal that the call failed.
                _infoErrorResult.postValue("")
            }
        }
    }

    fun getMicroInvestmentKycStatus(): Job = viewModelScope.launch(Dispatchers.IO) {
        showProgress(true)
        val result = microInvestmentRepositoryLegacy.getMicroInvestmentKycStatus()
        when (result) {
            is ApiResponseWrapper.Success -> {
                // Progress is hidden before the result is posted, so the observer runs with the
                // indicator already off.
                showProgress(false)
                _statusResult.postValue(result.value)
            }
            is ApiResponseWrapper.Failure -> {
                showProgress(false)
                _errorResult.postValue("")
            }
        }
    }
}
