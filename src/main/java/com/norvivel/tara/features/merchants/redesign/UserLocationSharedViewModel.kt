package com.norvivel.tara.features.merchants.redesign

import androidx.lifecycle.ViewModel

class UserLocationSharedViewModel : ViewModel() {
    /**
     * Both stay null until set, so readers must handle null.
     */
    var lat: Double? = null
    var lng: Double? = null
}
