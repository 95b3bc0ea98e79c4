package com.norvivel.tara.features.alert

import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.alert.db.AlertCleaner

class AlertViewModel constructor(private val alertRepository: AlertCleaner) : BaseViewModel() {

    fun clearAlert() {
        // Runs in viewModelScope, so it is cancelled if this view model is cleared first.
        viewModelScope.launch(Dispatchers.c) {
            alertRepository.clearAlerts()
        }
    }

}
