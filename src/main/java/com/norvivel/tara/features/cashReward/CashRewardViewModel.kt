/*
 * Loads paged cash reward records and the cash reward message config, and publishes each result as
 * a one-shot event. getAllCashReward runs on its own IO scope and uses count, taken from the last
 * successful response's totalElements, to decide whether a later page is worth requesting.
 * getAllCashRewardMessages runs on viewModelScope and publishes only the first message entry.
 * onCleared cancels the private job so requests on scope stop with the view model.
 */
package com.norvivel.tara.features.cashReward

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.network.cashreward.AddressRepository
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.cashReward.CashRewardResponse
import com.norvivel.tara.data.config.CashRewardDto
import app.config.db.ConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent

class CashRewardViewModel(
    private val cashRewardRepository: AddressRepository,
    private val configRepository: ConfigRepository
) : BaseViewModel() {


    /**
     * Total element count from the last successful page response; it stays 0 until a success
     * arrives, so before that only isFirstTime lets a request through.
     */
    var count = 0
    private val mutableCashRewardResult = SingleLiveEvent<CashRewardResponse>()
    var cashRewardResult: LiveData<CashRewardResponse> = mutableCashRewardResult

    private val mutableMessagesCashRewardResult = SingleLiveEvent<CashRewardDto>()
    var messagesCashRewardResult: LiveData<CashRewardDto> = mutableMessagesCashRewardResult

    var isFirstTime = true

    val job: Job = Job()

    val scope: CoroutineScope = CoroutineScope(job + Dispatchers.IO)

    fun getAllCashReward(page: Int) {

        // pages hold 50 items; stop once all loaded items are covered
        val calculateCount = page * 50

        // With count 120, page 2 gives 100 < 120 and loads, while page 3 gives 150 and is skipped;
        // isFirstTime is cleared on failure as well, so after a failed first call with count still
        // 0 no page passes this check.
        if (isFirstTime || calculateCount < count) {

            showProgress(true)

            scope.launch(Dispatchers.IO) {

                val data = cashRewardRepository.cashRewardDetails(page)
                // Progress is hidden before the branch, so it is cleared for both success and
                // failure.
                showProgress(false)

                when (data) {

                    is ApiResponseWrapper.Failure -> {
                        handleFailure(data)
                        isFirstTime = false
                    }

                    is ApiResponseWrapper.Success -> {
                        isFirstTime = false
                        count = (data.value.totalElements)
                        mutableCashRewardResult.postValue(data.value)
                    }
                }
            }
        }
    }

    fun getAllCashRewardMessages() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first element of the returned list is published; an empty list posts
            // nothing and reports no failure.
            when (val data = configRepository.getAllCashRewardMessages(896)) {
                is ApiResponseWrapper.Success -> {
                    val messagesCashRewardDtoList = data.value
                    if (messagesCashRewardDtoList.isNotEmpty())
                        mutableMessagesCashRewardResult.postValue(messagesCashRewardDtoList[0])
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(data)
                }
            }
        }
    }

    override fun onCleared() {
        // Cancels coroutines launched on scope, which viewModelScope cleanup does not cover.
        job.cancel()
        super.onCleared()
    }

}
