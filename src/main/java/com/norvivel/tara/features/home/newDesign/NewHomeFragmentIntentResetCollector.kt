package com.norvivel.tara.features.home.newDesign

import kotlinx.coroutines.flow.FlowCollector

class NewHomeFragmentIntentResetCollector<T>(private val fragment: NewHomeFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a Boolean, null included, fails this cast and throws; false leaves
        // the intent as is.
        val boolValue = value as Boolean
        if (boolValue) {
            // Drop the intent data so it is not handled again
            fragment.activity?.intent?.data = null
        }
    }
}
