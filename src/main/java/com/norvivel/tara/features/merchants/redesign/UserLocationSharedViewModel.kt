package com.norvivel.tara.features.merchants.redesign

import androidx.lifecycle.ViewModel

class UserLocationSharedViewModel : ViewModel() {
    /**
     * Both stay null until set, so readers must handle null.
     */
    var lat: Double? = null
    var lng: Double? = null

    /** Whether the brand profile offers the in-store (offline) row to a user at one of the acceptor's branches. */
    var limitation: Boolean = false
}
