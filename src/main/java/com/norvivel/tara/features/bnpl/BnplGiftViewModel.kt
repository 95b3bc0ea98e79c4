/*
 * Drives the BNPL gift screen: it sends add-account requests, fetches the BNPL request key and the
 * current user-scoring step, and keeps a permission-asked flag in SharedPreferences. Each network
 * call runs on Dispatchers.IO and reports through a private SingleLiveEvent exposed as LiveData.
 * It uses postValue because results arrive off the main thread. addAccounts runs on its own scope
 * tied to job, which onCleared cancels, while the other calls use viewModelScope. Failures go to
 * the base class's handleFailure.
 */
package com.norvivel.tara.features.bnpl

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.bnpl.BnplInstallmentRepository
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.AddAccountBnplRequestDto
import com.norvivel.tara.data.userScoring.StepDto
import app.dispatch.ProfileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.api.questions.UserScoringApi

@StabilityInferred(parameters = 0)
class BnplGiftViewModel(
    private val bnplInstallmentRepository: BnplInstallmentRepository,
    private val profileRepository: ProfileRepository,
    private val userScoringRepository: UserScoringApi,
    private val prefs: SharedPreferences
) : BaseViewModel() {

    private val _addAccountResult: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var addAccountResult: LiveData<Boolean> = _addAccountResult

    /**
     * bnplRemainedInvitationCount must parse as an Int, because on success it is decremented and
     * written back; for example, "3" is stored as "2". A non-numeric value throws inside the
     * coroutine after addAccountResult has already been posted.
     */
    fun addAccounts(mobile: String, bnplRemainedInvitationCount: String) {
        scope.launch(Dispatchers.IO) {
            when (val response =
                bnplInstallmentRepository.addAccount(valueToAddAccount(mobile))) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                    // Besides handleFailure, a failure also posts false on errorResult, so the
                    // screen gets an explicit signal for this request.
                    _errorResult.postValue(false)
                }

                is ApiResponseWrapper.Success -> {
                    _addAccountResult.postValue(true)
                    // One invitation has been used up
                    profileRepository.updateExtraOptions(
                        "bnplRemainedInvitationCount",
                        (bnplRemainedInvitationCount.toInt() - 1).toString()
                    )
                }
            }
        }
    }

    /**
     * Wraps the mobile number in the request body that addAccount expects.
     */
    private fun valueToAddAccount(value: String): AddAccountBnplRequestDto = AddAccountBnplRequestDto(value)

    private val _bnplRequestResult: SingleLiveEvent<String?> = SingleLiveEvent()
    var bnplRequestResult: LiveData<String?> = _bnplRequestResult

    /**
     * Progress is switched on before the launch and off in both branches, so every completed
     * response hides it.
     */
    fun bnplRequest() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = profileRepository.bnplRequest()) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    _bnplRequestResult.postValue(response.value.key)
                }

                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(response)
                }
            }
        }
    }

    private val _bnplRequestClickedResult: SingleLiveEvent<String?> = SingleLiveEvent()
    var bnplRequestClickedResult: LiveData<String?> = _bnplRequestClickedResult

    /**
     * Makes the same profileRepository.bnplRequest call as bnplRequest but posts to a separate
     * event, so the screen can tell a click-triggered result from the other one.
     */
    fun bnplRequestClicked() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = profileRepository.bnplRequest()) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    _bnplRequestClickedResult.postValue(response.value.key)
                }

                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(response)
                }
            }
        }
    }


    private val _stepResult: SingleLiveEvent<StepDto?> = SingleLiveEvent()
    var stepResult: LiveData<StepDto?> = _stepResult

    /**
     * Unlike the BNPL calls, this shows no progress indicator.
     */
    fun getCurrentStep() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = userScoringRepository.getStep()) {
                is ApiResponseWrapper.Success -> {
                    _stepResult.postValue(response.value)
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                }
            }
        }
    }

    /**
     * Parent job for scope. Only addAccounts launches on it, so cancelling it in onCleared stops
     * any add-account call still running.
     */
    val job: Job = Job()
    val scope = CoroutineScope(job + Dispatchers.IO)

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    private val _errorResult: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var errorResult: LiveData<Boolean> = _errorResult

    /**
     * Returns false until setUserAskedPermissionBefore has stored true under the same key.
     */
    fun isUserAskedPermissionBefore(): Boolean = prefs.getBoolean("userAskedPicPermissionsBefore", false)
    fun setUserAskedPermissionBefore() {
        // apply writes to disk asynchronously, but later getBoolean calls on the same prefs
        // already see true.
        prefs.edit().putBoolean("userAskedPicPermissionsBefore", true).apply()
    }

}
