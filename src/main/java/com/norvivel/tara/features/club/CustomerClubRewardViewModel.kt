/*
 * Sends a customer-club reward transfer for the stored mobile number and reports the outcome
 * through two observable streams. customerClubTransfer runs the request on Dispatchers.IO inside
 * viewModelScope, so the work is tied to the ViewModel's lifetime. A success posts the response
 * body. A failure is passed to handleFailure, and then true is posted on the error stream. Callers
 * observe the public LiveData, while only this class posts to the backing events.
 */
package com.norvivel.tara.features.club

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.club.CustomerClubTransferBody
import com.norvivel.tara.data.club.CustomerClubTransferResponse
import dravenix.CustomerClubService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent

@StabilityInferred(parameters = 0)
class CustomerClubRewardViewModel(
    private val customerClubRepository: CustomerClubService,
    private val prefs: SharedPreferences
) : BaseViewModel() {


    private val _customerClubTransferResult = SingleLiveEvent<CustomerClubTransferResponse>()
    /**
     * Exposed as the LiveData type, so observers get a read-only view of the event.
     */
    var customerClubTransferResult: LiveData<CustomerClubTransferResponse> = _customerClubTransferResult

    private val _errorResult = SingleLiveEvent<Boolean>()
    var errorResult: LiveData<Boolean> = _errorResult

    fun customerClubTransfer(
        description: String?,
        eventId: Int?,
        eventTypeId: Int?,
        eventLabel: String?,
        eventTypeTitle: String?,
        eventTitle: String?,
        endTime: String?,
    ) {
        // The results below are sent with postValue because this coroutine runs off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            // The number comes from the "mobile" preference, with "0" when it is unset; if
            // getString returns null, the request is skipped and result is null.
            val result = prefs.getString("mobile", "0")?.let {
                customerClubRepository.customerClubTransfer(
                    it,
                    CustomerClubTransferBody(
                        description = description,
                        eventId = eventId,
                        eventTypeId = eventTypeId,
                        eventLabel = eventLabel,
                        eventTitle = eventTitle,
                        eventTypeTitle = eventTypeTitle,
                        endTime = endTime
                    )
                )
            }
            // A null result, or any other wrapper outcome, falls to the empty branch and posts
            // nothing, so neither stream fires.
            when (result) {
                is ApiResponseWrapper.Success<CustomerClubTransferResponse?> -> {
                    _customerClubTransferResult.postValue(result.value)
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    // Posted after handleFailure, so the base class's failure handling runs before
                    // the observers react.
                    _errorResult.postValue(true)
                }

                else -> {}
            }
        }
    }
}
