/*
 * Sends a term-condition contract entry for a contract id on the IO dispatcher and reports the
 * result through two one-shot events. A failure response goes to handleFailure and then posts
 * false on errorResult. A success response counts as acceptance only when status is
 * "TERM_CONDITION": the account is then marked enabled and successResult gets true. Any other
 * status posts true on errorResult, so observers must read its value to tell a failed call (false)
 * from a non-accepting status (true).
 */
package com.norvivel.tara.features.termConditionContract

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.campaign.CampaignService
import app.dispatch.ProfileRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.campaign.AddToTermConditionContractBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TermConditionNationalCodeViewModel(
    private val campaignICSRepository: CampaignService,
    private val profileRepository: ProfileRepository,
    prefs: SharedPreferences
) : BaseViewModel() {

    /**
     * Carries false for a failed request and true for a successful request whose status was not
     * "TERM_CONDITION".
     */
    private val _errorResult = SingleLiveEvent<Boolean>()
    var errorResult: LiveData<Boolean> = _errorResult

    private val _successResult = SingleLiveEvent<Boolean>()
    var successResult: LiveData<Boolean> = _successResult


    fun addToTermConditionContract(
        contractId: String?,
        name: String?,
        family: String?,
        nationalCode: String?,
        status: String?,
        accountNumber: String
    ) {
        // All of the work, including posting, runs off the main thread, so the events use
        // postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val body = AddToTermConditionContractBody(
                name, family, nationalCode, status
            )
            val response = campaignICSRepository.addToTermConditionContract(contractId, body)
            when (response) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                    _errorResult.postValue(false)
                }

                is ApiResponseWrapper.Success -> {
                    // The match is exact and case-sensitive, and a null status also goes to the
                    // else branch.
                    if (status == "TERM_CONDITION"){
                        // The enable flag is written before success is posted, and only on this
                        // path.
                        profileRepository.updateEnable(accountNumber, true)
                        _successResult.postValue(true)
                    }
                    else
                        _errorResult.postValue(true)
                }
            }
        }
    }

    
}
