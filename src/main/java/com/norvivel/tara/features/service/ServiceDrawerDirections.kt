/*
 * Gives the service drawer a single argument-free global action to the profile graph.
 */
package com.norvivel.tara.features.service

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class ServiceDrawerDirections private constructor() {
    companion object {
        fun actionGlobalNavProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_global_navProfile)
    }
}
