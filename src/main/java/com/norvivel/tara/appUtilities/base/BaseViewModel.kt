/*
 * Holds a screen's loading flag, failures and navigation events. Loading state and failures are
 * each published both to a SingleLiveEvent and to a flow, so a screen may observe either, while
 * navigation events go only to a flow. The publish methods may be called from any thread, since
 * LiveData's postValue and the flows' tryEmit do not need the main thread.
 */
package com.norvivel.tara.appUtilities.base

import androidx.lifecycle.ViewModel
import app.observer.SingleLiveEvent
import app.repository.NavigationEvent
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BaseViewModel : ViewModel() {

    val showProgress = SingleLiveEvent<Boolean>()
    val responseError = SingleLiveEvent<ApiResponseWrapper.Failure>()
    val responseErrorExtra = SingleLiveEvent<ApiResponseWrapperExtra.Failure>()

    // StateFlow
    private val loadingStateFlow = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = loadingStateFlow.asStateFlow()

    // SHARED FLOW
    private val failureEventsMutable =
        MutableSharedFlow<ApiResponseWrapper.Failure>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    /**
     * With replay 0, a failure emitted while nothing collects is dropped; the one-slot buffer with
     * DROP_OLDEST lets tryEmit always succeed, keeping the newest failure for a slow collector.
     */
    val failureEvents: SharedFlow<ApiResponseWrapper.Failure> = failureEventsMutable.asSharedFlow()

    private val failureExtraEventsMutable =
        MutableSharedFlow<ApiResponseWrapperExtra.Failure>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val failureExtraEvents: SharedFlow<ApiResponseWrapperExtra.Failure> =
        failureExtraEventsMutable.asSharedFlow()

    private val navigationEventsMutable =
        MutableSharedFlow<NavigationEvent>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.SUSPEND
        )
    /**
     * With SUSPEND, tryEmit returns false and the event is not sent while a collector has not yet
     * taken the previous one; with no collector the event is discarded.
     */
    val navigationEvents: SharedFlow<NavigationEvent> = navigationEventsMutable.asSharedFlow()

    fun postFailure(failure: ApiResponseWrapper.Failure) {
        responseError.postValue(failure)
        failureEventsMutable.tryEmit(failure)
    }

    fun postFailureExtra(failure: ApiResponseWrapperExtra.Failure) {
        responseErrorExtra.postValue(failure)
        failureExtraEventsMutable.tryEmit(failure)
    }

    /**
     * The StateFlow changes at once, while the LiveData value reaches observers later on the main
     * thread; the StateFlow also skips a value equal to its current one.
     */
    fun setLoading(isLoading: Boolean) {
        showProgress.postValue(isLoading)
        loadingStateFlow.value = isLoading
    }

    fun showProgress(show: Boolean) = setLoading(show)

    fun handleFailure(failure: ApiResponseWrapper.Failure) = postFailure(failure)

    fun handleFailureExtra(failure: ApiResponseWrapperExtra.Failure) = postFailureExtra(failure)

    fun sendNavigationEvent(navigationEvent: NavigationEvent) {
        navigationEventsMutable.tryEmit(navigationEvent)
    }
}
