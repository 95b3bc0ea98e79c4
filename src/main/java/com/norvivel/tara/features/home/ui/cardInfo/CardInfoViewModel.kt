/*
 * Loads a contract's info from ProfileRepository and publishes the result for the bottom sheet.
 * The call runs on the IO dispatcher inside viewModelScope. Success posts the DTO to infoResult.
 * Failure goes through handleFailure and then posts true to errorResult. The progress indicator is
 * turned on before the call and off when it returns, on either path.
 */
package com.norvivel.tara.features.home.ui.cardInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.dispatch.ProfileRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.profile.ContractInfoDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardInfoViewModel(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    private val infoResultMutable = SingleLiveEvent<ContractInfoDto?>()
    var infoResult: LiveData<ContractInfoDto?> = infoResultMutable

    private val errorResultMutable = SingleLiveEvent<Boolean?>()
    var errorResult: LiveData<Boolean?> = errorResultMutable

    fun getContractInfo(contractId: Int) {
        showProgress(true)
        // The coroutine runs off the main thread, so results are sent with postValue, not
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val result = profileRepository.getContractInfo(contractId)
            // Progress is turned off before the branch so that both the success and the failure
            // paths hide it.
            showProgress(false)
            when (result) {
                is ApiResponseWrapper.Success -> infoResultMutable.postValue(result.value)
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    errorResultMutable.postValue(true)
                }
            }
        }
    }
}
