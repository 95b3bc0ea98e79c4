/*
 * Loads the user's active sessions for a screen. getAllActiveSessions turns progress on, then
 * calls the repository on the IO dispatcher with the mobile number read from preferences. It then
 * turns progress off and either posts the list once through a single-shot event or passes the
 * failure to the base class.
 */
package com.norvivel.tara.features.activeSession

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.observer.SingleLiveEvent
import app.session.api.FavoritesRepository
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.activeSession.ActiveSessionItemDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActiveSessionViewModel(
    private val activeSessionRepository: FavoritesRepository,
    private val prefs: SharedPreferences
) : BaseViewModel() {

    private val _activeSessionsResult: SingleLiveEvent<List<ActiveSessionItemDto>> =
        SingleLiveEvent()
    var activeSessionsResult: LiveData<List<ActiveSessionItemDto>> = _activeSessionsResult

    fun getAllActiveSessions() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            // When no mobile is stored, "0" is sent as the number. If getString yields null, the
            // call is skipped and result is null, which falls to the else branch, so nothing is
            // posted.
            val result = prefs.getString("mobile", "0")?.let {
                activeSessionRepository.getAllActiveSessions(
                    it
                )
            }
            // Progress is cleared before branching, so it ends on success and failure alike;
            // postValue is used because this runs off the main thread.
            showProgress(false)
            when (result) {
                is ApiResponseWrapper.Failure -> handleFailure(result)
                is ApiResponseWrapper.Success -> _activeSessionsResult.postValue(result.value)
                else -> ""
            }
        }
    }
}
