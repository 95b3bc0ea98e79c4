/*
 * Sends a delete request for an account and mobile number through the repository on the IO
 * dispatcher, shows progress while it runs, and posts a one-shot true or false result that
 * observers read through deleteAccountResult. The view calls deleteAccounts and then waits for
 * that event.
 */
package com.norvivel.tara.features.creditSharing

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.creditSharing.AddAccountShareRequestDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import accountshare.AccountShareRepository

class DeleteAccountViewModel(private val accountShareRepository: AccountShareRepository) :
    BaseViewModel() {
    private val _deleteAccountResult: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Exposes the private SingleLiveEvent as read-only LiveData; it is a var, so reassigning it
     * would cut observers off from _deleteAccountResult.
     */
    var deleteAccountResult: LiveData<Boolean> = _deleteAccountResult

    fun deleteAccounts(account: String, mobile: String) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Only Failure and Success are told apart; any failure detail is dropped and observers
            // just get false. postValue is used because this coroutine runs on Dispatchers.IO, not
            // the main thread.
            when (accountShareRepository.deleteAccount(account, valueToAddAccount(mobile))) {
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    _deleteAccountResult.postValue(false)
                }
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    _deleteAccountResult.postValue(true)
                }
            }
        }
    }

    /**
     * Wraps the mobile number alone in the request body; the account goes to the repository as a
     * separate argument.
     */
    private fun valueToAddAccount(mobile: String): AddAccountShareRequestDto {
        return AddAccountShareRequestDto(mobile)
    }
}
