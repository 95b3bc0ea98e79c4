/*
 * Ends one session by its id. deactivateSession calls the repository on the IO dispatcher and
 * posts true to deactivateSessionResult on success. On failure it passes the result to
 * handleFailure and posts true to errorResult.
 */
package com.norvivel.tara.features.activeSession

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.observer.SingleLiveEvent
import app.session.api.FavoritesRepository
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TerminateViewModel(private val activeSessionRepository: FavoritesRepository) :
    BaseViewModel() {
    /**
     * Only true is ever posted here, so an observer never sees a false value.
     */
    private val _deactivateSessionResult = SingleLiveEvent<Boolean>()
    var deactivateSessionResult: LiveData<Boolean> = _deactivateSessionResult

    private val _errorResult = SingleLiveEvent<Boolean>()
    var errorResult: LiveData<Boolean> = _errorResult

    fun deactivateSession(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // The when is used as a statement, so a result that matches neither branch posts
            // nothing to either event.
            when (val rs = activeSessionRepository.deactivateSession(id)) {
                is ApiResponseWrapper.Success -> {
                    _deactivateSessionResult.postValue(true)
                }
                is ApiResponseWrapper.Failure -> {
                    handleFailure(rs)
                    // The error event is posted after handleFailure has run, so errorResult
                    // observers are told only once the base class has handled the failure.
                    _errorResult.postValue(true)
                }
            }
        }
    }
}
