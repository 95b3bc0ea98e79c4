/*
 * Submits a new account share on a background coroutine and reports whether it succeeded through a
 * Boolean event that the UI observes via addAccountResult, with progress shown while the request
 * runs.
 */
package com.norvivel.tara.features.creditSharing

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.creditSharing.AddAccountShareRequestDto
import accountshare.AccountShareRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class AddAccountViewModel(private val accountShareRepository: AccountShareRepository) :
    BaseViewModel() {

    private val _addAccountResult = SingleLiveEvent<Boolean>()
    var addAccountResult: LiveData<Boolean> = _addAccountResult

    fun addAccounts(account: String, mobile: String) {
        showProgress(true)
        // The repository call runs on Dispatchers.IO, so results are sent with postValue, because
        // setValue may only be called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Only the response type matters: Failure maps to false and Success maps to true, and
            // both branches hide progress first.
            when (accountShareRepository.addAccount(
                account,
                valueToAddAccount(mobile)
            )) {
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    _addAccountResult.postValue(false)
                }

                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    _addAccountResult.postValue(true)
                }
            }
        }
    }

    /**
     * Only the mobile number goes into the request object; the account string is passed to
     * addAccount as a separate argument.
     */
    private fun valueToAddAccount(mobile: String): AddAccountShareRequestDto =
        AddAccountShareRequestDto(mobile)
}
