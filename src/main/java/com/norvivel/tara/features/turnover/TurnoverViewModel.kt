/*
 * Loads an account's turnovers from a remote source page by page and passes each successful page's
 * items to saveTurnovers, recording the time of that success in SharedPreferences. After the first
 * success, count holds the reported total, and further page requests stop once page * 50 reaches
 * it. If page 0 fails, fetchTurnovers supplies stored turnovers, which are posted to the
 * local-result stream instead of the remote one. All results are posted from IO coroutines into
 * SingleLiveEvent holders that are exposed as LiveData.
 */
package com.norvivel.tara.features.turnover

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.turnover.TurnoverLocal
import com.norvivel.tara.data.turnover.TurnoverResponseDto
import app.date.CacheUtil
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import turnover.storage.TurnoverRemoteSource

class TurnoverViewModel(
    val prefs: SharedPreferences,
    private val turnoverRepository: TurnoverRemoteSource
) : BaseViewModel() {
    /**
     * The total reported by the last successful response, and 0 until one arrives.
     */
    var count: Int = 0
    private val _allTurnoverResult = SingleLiveEvent<TurnoverResponseDto>()
    var allTurnoverResult: LiveData<TurnoverResponseDto> = _allTurnoverResult
    private val _allTurnoverLocalResult = SingleLiveEvent<List<TurnoverLocal>>()
    var allTurnoverLocalResult: LiveData<List<TurnoverLocal>> = _allTurnoverLocalResult
    var isFirstTime = true
    var notScroll = true

    fun fetchAllTurnovers(accountNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _allTurnoverLocalResult.postValue(
                turnoverRepository.fetchTurnovers(accountNumber)
            )
        }
    }

    fun getAllTurnovers(accountNumber: String, page: Int) {
        // Pages hold 50 items; stop once every item has been loaded
        if (!isFirstTime) {
            // With count 120, page 2 gives 100 and loads, while page 3 gives 150 and returns
            // before any progress is shown or request is made.
            if (page * 50 >= count) return
        }
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = turnoverRepository.getAllTurnover(page, accountNumber)
            // Progress is hidden before the response is examined, so failure and success paths
            // both end with it hidden.
            showProgress(false)
            when (response) {
                is ApiResponseWrapper.Failure -> {
                    // On the first page fall back to the locally stored turnovers
                    if (page == 0) {
                        _allTurnoverLocalResult.postValue(
                            turnoverRepository.fetchTurnovers(accountNumber)
                        )
                        // Only this fallback path changes notScroll, and nothing here sets it back
                        // to true.
                        notScroll = false
                    } else handleFailure(response)
                }

                is ApiResponseWrapper.Success -> {
                    // The timestamp is written only on success, so lastUpdate reflects the last
                    // page that actually loaded.
                    saveLastUpdate()
                    val responseDto = response.value
                    turnoverRepository.saveTurnovers(responseDto.items)
                    // From here on, calls are bounded by count instead of always running.
                    isFirstTime = false
                    count = responseDto.totalElements
                    _allTurnoverResult.postValue(responseDto)
                }
            }
        }
    }

    /**
     * Reads the same key that saveLastUpdate writes and falls back to 0L when nothing has been
     * stored.
     */
    val lastUpdate: String
        get() = CacheUtil.formatTimestamp(
            prefs.getLong(
                "LAST_UPDATE_TURNOVER",
                0L
            ), true
        )
    val lastUpdateValue: Long
        get() = prefs.getLong(
            "LAST_UPDATE_TURNOVER",
            0L
        )

    fun saveLastUpdate() {
        // apply() writes the preference asynchronously, so it does not block the IO coroutine.
        prefs.edit().putLong("LAST_UPDATE_TURNOVER", Date().time).apply()
    }
}
