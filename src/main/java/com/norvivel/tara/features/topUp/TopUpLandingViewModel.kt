/*
 * Loads top-up purchase history and top-up initial data from ChargeNetApi on the IO dispatcher and
 * publishes the outcomes through SingleLiveEvent streams exposed as read-only LiveData. Both
 * loaders toggle progress around the network call and accept data only when a Success carries
 * result "0". Any other Success is rewrapped as a client failure holding a TopUpResponse and
 * passed to handleFailureExtra. Hiding a history item publishes nothing.
 */
package com.norvivel.tara.features.topUp

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.HistoryItemDto
import com.norvivel.tara.data.charge_net.HistoryResponseDto
import com.norvivel.tara.data.charge_net.charge.ChargeDto
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.config.ParamDto
import app.config.db.ConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import netapi.ChargeNetApi
import app.observer.SingleLiveEvent

class TopUpLandingViewModel(
    private val topUpRepository: ChargeNetApi,
    configRepository: ConfigRepository,
) : BaseViewModel() {

    private val _historyResult = SingleLiveEvent<List<HistoryItemDto>>()
    var historyResult: LiveData<List<HistoryItemDto>> = _historyResult

    private val _chargeResult = SingleLiveEvent<ChargeDto>()
    var chargeResult: LiveData<ChargeDto> = _chargeResult

    /**
     * Receives a TopUpResponse description, which may be null, or "" when none is available.
     * postValue is used because every writer runs on the IO dispatcher.
     */
    private val _errorResult = SingleLiveEvent<String>()
    var errorResult: LiveData<String> = _errorResult

    var paramsConfigInfo: LiveData<List<ParamDto>>? = configRepository.fetchParamsInfo()

    fun getHistory() {
        // Progress is turned on before the launch and turned off inside the coroutine as soon as
        // the call returns, whatever the outcome.
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = topUpRepository.getHistory()
            showProgress(false)
            when (result) {
                is ApiResponseWrapperExtra.Success -> {
                    result.value.let {
                        // "0" marks a successful result
                        if (it.result == "0") {
                            _historyResult.postValue(it.historyObjectList)
                        } else {
                            // A non-"0" result becomes a client failure carrying the result and
                            // description, with an empty third field. No errorResult is posted on
                            // this path.
                            handleFailureExtra(
                                ApiResponseWrapperExtra.Failure(
                                    ApiErrorExtra.ClientFailureExtra(
                                        TopUpResponse(
                                            it.result,
                                            it.description, ""
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
                is ApiResponseWrapperExtra.Failure -> {
                    (result.apiError as? ApiErrorExtra.ClientFailureExtra)?.let {
                        // Client failures only publish their description; handleFailureExtra is
                        // not called for them here.
                        _errorResult.postValue((it.internalError as? TopUpResponse)?.description)
                    } ?: run {
                        // Any other failure posts an empty message and leaves the rest to
                        // handleFailureExtra.
                        _errorResult.postValue("")
                        handleFailureExtra(result)
                    }
                }
            }
        }
    }

    /**
     * Only the types TOPUP and PACKAGE trigger a call; other types do nothing. The response is
     * ignored, so historyResult is not refreshed.
     */
    fun removeHistoryItem(historyItem: HistoryItemDto) {
        viewModelScope.launch(Dispatchers.IO) {
            when (historyItem.type) {
                "TOPUP" -> {
                    // reserveNumber must be non-null, or the coroutine throws.
                    topUpRepository.invisibleTopUpHistory(historyItem.reserveNumber!!)
                }

                "PACKAGE" -> {
                    topUpRepository.invisiblePackageHistory(historyItem.reserveNumber!!)
                }
            }
        }
    }

    /**
     * Returns the Job so callers can wait on or cancel it. Unlike getHistory, progress is switched
     * on inside the IO coroutine.
     */
    fun topUpInitial(): Job = viewModelScope.launch(Dispatchers.IO) {
        showProgress(true)
        val result = topUpRepository.topUpInitial()
        showProgress(false)
        when (result) {
            is ApiResponseWrapperExtra.Success -> {
                result.value.let {
                    if (it.result == "0")
                        _chargeResult.postValue(it)
                    else {
                        // Posts an empty message so the view is notified, while the description
                        // goes only to handleFailureExtra.
                        _errorResult.postValue("")
                        handleFailureExtra(
                            ApiResponseWrapperExtra.Failure(
                                ApiErrorExtra.ClientFailureExtra(
                                    TopUpResponse(
                                        it.result,
                                        it.description, ""
                                    )
                                )
                            )
                        )
                    }
                }
            }
            is ApiResponseWrapperExtra.Failure -> {
                (result.apiError as? ApiErrorExtra.ClientFailureExtra)?.let {
                    _errorResult.postValue((it.internalError as? TopUpResponse)?.description)
                }
                // Runs for every failure, including client failures whose description was already
                // posted.
                handleFailureExtra(result)
            }
        }
    }

    /** Loads the operators and charge types for a charge or package purchase. */
    fun onRequestChargeConfig(type: String, publicKey: String) = topUpInitial()
}
