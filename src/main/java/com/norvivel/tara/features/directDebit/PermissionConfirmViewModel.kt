/*
 * Deletes one direct-debit permission for a merchant and account. It shows progress during the
 * call, then reports the outcome through a LiveData the screen observes: true on success, false on
 * failure.
 */
package com.norvivel.tara.features.directDebit

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import directdebit.DirectDebitRepository

class PermissionConfirmViewModel(
    private val directDebitRepository: DirectDebitRepository
) : BaseViewModel() {

    private val _permissionDeleteResult = SingleLiveEvent<Boolean>()
    var permissionDeleteResult: LiveData<Boolean> = _permissionDeleteResult

    /**
     * Progress is switched on on the calling thread before the coroutine starts. Each response
     * branch switches it off before posting the result.
     */
    fun deletePermission(merchantId: String, accountNumber: String) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = directDebitRepository.deletePermission(merchantId, accountNumber)) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    // Uses postValue rather than setValue because this code runs on an IO thread.
                    _permissionDeleteResult.postValue(true)
                }
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    _permissionDeleteResult.postValue(false)
                }
            }
        }
    }

}
