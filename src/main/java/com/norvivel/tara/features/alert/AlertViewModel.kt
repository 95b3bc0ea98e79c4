/*
 * Connects the alert sheet to its data. Taps arrive through setBtnClicked and are published once
 * on btnClicked, while clearAlert runs AlertCleaner.clearAlerts on the IO dispatcher inside
 * viewModelScope.
 */
package com.norvivel.tara.features.alert

import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.alert.db.AlertCleaner
import app.observer.SingleLiveEvent
import com.norvivel.tara.data.alert.ActionDto

class AlertViewModel constructor(private val alertRepository: AlertCleaner) : BaseViewModel() {
    val btnClicked = SingleLiveEvent<ActionDto>()

    fun setBtnClicked(action: ActionDto) {
        // Assigning value must happen on the main thread, where the adapters' click listeners run.
        btnClicked.value = action
    }

    fun clearAlert() {
        viewModelScope.launch(Dispatchers.IO) {
            alertRepository.clearAlerts()
        }
    }

}
