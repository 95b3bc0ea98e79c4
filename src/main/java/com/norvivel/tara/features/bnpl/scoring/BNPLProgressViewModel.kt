/*
 * Loads the user's current scoring step from one of three endpoints: a campaign step for a
 * contract, a general step, or a BNPL-specific step. Each method launches a coroutine on the IO
 * dispatcher inside viewModelScope, so it is cancelled with the ViewModel. On success the step is
 * posted to _stepResult and its key is copied into deepLinkStep; on failure the response goes to
 * handleFailure and neither changes. Callers read the outcome by observing stepResult, not from
 * any return value.
 */
package com.norvivel.tara.features.bnpl.scoring

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.campaign.CampaignService
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.userScoring.StepDto
import app.config.db.ConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.api.questions.UserScoringApi

class BNPLProgressViewModel(
    private val userScoringRepository: UserScoringApi,
    private val campaignICSRepository: CampaignService,
    private val configRepository: ConfigRepository
) : BaseViewModel() {

    /**
     * Read once when the ViewModel is constructed; later config changes are not picked up unless
     * the field is reassigned.
     */
    var myParam = configRepository.fetchParamsInfo()
    var applyDeepLink = false
    var step: String = ""
    var deepLinkStep: String = ""

    /**
     * Backing source that only this class writes to; observers see it through stepResult.
     */
    private val _stepResult = SingleLiveEvent<StepDto>()
    var stepResult: LiveData<StepDto> = _stepResult

    /**
     * Unlike the two methods below, this one never toggles the progress indicator.
     */
    fun getCampaignCurrentStep(contractId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = campaignICSRepository.getStep(contractId)) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                }
                is ApiResponseWrapper.Success -> {
                    val result = response.value
                    // postValue is required here because this runs on an IO thread;
                    // LiveData.setValue may only be called from the main thread.
                    _stepResult.postValue(result)
                    // Overwritten on every successful call from any of the three methods, so it
                    // holds the key of the most recent successful response.
                    this@BNPLProgressViewModel.deepLinkStep = result.key
                }
            }
        }
    }

    fun getCurrentStep() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = userScoringRepository.getStep()
            // Progress is hidden before branching, so it clears on both success and failure.
            showProgress(false)
            when (response) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                }
                is ApiResponseWrapper.Success -> {
                    val result = response.value
                    _stepResult.postValue(result)
                    this@BNPLProgressViewModel.deepLinkStep = result.key
                }
            }
        }
    }

    /**
     * Same flow as getCurrentStep, differing only in the repository call used.
     */
    fun getCurrentStepBnplSpecific() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = userScoringRepository.getStepBnplSpecific()
            showProgress(false)
            when (response) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                }
                is ApiResponseWrapper.Success -> {
                    val result = response.value
                    _stepResult.postValue(result)
                    this@BNPLProgressViewModel.deepLinkStep = result.key
                }
            }
        }
    }
}
