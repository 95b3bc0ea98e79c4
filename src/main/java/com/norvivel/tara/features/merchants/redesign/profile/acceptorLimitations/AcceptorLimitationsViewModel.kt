/*
 * Loads contract info for a contract id on the IO dispatcher. It publishes the DTO on
 * limitationsResult, or publishes true on errorResult if the call fails. Progress is switched on
 * before the request and off after either outcome.
 */
package com.norvivel.tara.features.merchants.redesign.profile.acceptorLimitations

import app.api.merchant.AcceptorsApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.profile.ContractInfoDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent

class AcceptorLimitationsViewModel(private val acceptorsRepository: AcceptorsApi) :
    BaseViewModel() {

    private val _limitationsResult = SingleLiveEvent<ContractInfoDto>()
    /**
     * Exposed only as LiveData so observers cannot post values; the mutable event stays private.
     */
    var limitationsResult: LiveData<ContractInfoDto> = _limitationsResult

    private val _errorResult = SingleLiveEvent<Boolean>()
    var errorResult: LiveData<Boolean> = _errorResult
    fun getAcceptorLimitations(contractId: Int) {
        showProgress(true)
        // Because this block runs off the main thread, both results are delivered with postValue
        // rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = acceptorsRepository.getContractInfo(contractId)) {
                is ApiResponseWrapperExtra.Failure -> {
                    _errorResult.postValue(true)
                }
                is ApiResponseWrapperExtra.Success -> _limitationsResult.postValue(response.value)
            }
            showProgress(false)
        }
    }

}
