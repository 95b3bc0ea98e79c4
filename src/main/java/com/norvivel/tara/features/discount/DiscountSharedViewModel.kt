/*
 * Keeps discount data that several screens read and write, plus a refresh signal: triggerRefresh
 * emits Unit on a shared flow from viewModelScope, and setEvent stores an outcome before sending
 * that signal.
 */
package com.norvivel.tara.features.discount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.data.discount.DestinationTitlesIncludeItem
import com.norvivel.tara.data.discount.SourceTitlesIncludeItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DiscountSharedViewModel : ViewModel() {
    val sources = arrayListOf<SourceTitlesIncludeItem>()
    val destinations = arrayListOf<DestinationTitlesIncludeItem>()
    var destinationType: String = ""

    /** The last enable outcome. */
    val event = MutableLiveData<String>()

    /**
     * With no replay or buffer, emit suspends until each current collector takes the value, and a
     * signal sent while nothing collects is dropped.
     */
    private val _refreshActiveListEvent = MutableSharedFlow<Unit>()
    val refreshActiveListEvent = _refreshActiveListEvent.asSharedFlow()

    fun triggerRefresh() {
        viewModelScope.launch {
            _refreshActiveListEvent.emit(Unit)
        }
    }

    /** Records an enable outcome; the active list is fetched again to show it. */
    fun setEvent(value: String) {
        event.value = value
        triggerRefresh()
    }
}
