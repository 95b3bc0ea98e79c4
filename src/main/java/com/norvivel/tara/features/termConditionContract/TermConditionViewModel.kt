/*
 * Sends a term-condition contract entry on the IO dispatcher and reports the result as a single
 * boolean event. A failure response goes to handleFailure and posts false. Any success response
 * marks the account enabled and then posts true, whatever status was sent. Unlike the
 * national-code variant, status is only forwarded in the request body and never inspected here.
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

class TermConditionViewModel(
    private val campaignICSRepository: CampaignService,
    private val profileRepository: ProfileRepository,
    prefs: SharedPreferences
) : BaseViewModel() {

    /**
     * The only outcome channel: false after a failed call and true after a successful one.
     */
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
        viewModelScope.launch(Dispatchers.IO) {
            val body = AddToTermConditionContractBody(
                name, family, nationalCode, status
            )
            val response = campaignICSRepository.addToTermConditionContract(contractId, body)
            when (response) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                    _successResult.postValue(false)
                }

                is ApiResponseWrapper.Success -> {
                    // The profile update comes before the event, so observers are notified only
                    // after it has been issued.
                    profileRepository.updateEnable(accountNumber, true)
                    _successResult.postValue(true)
                }
            }
        }
    }
}
