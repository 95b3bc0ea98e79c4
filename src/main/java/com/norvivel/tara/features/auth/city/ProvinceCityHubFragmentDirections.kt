/*
 * Builds the step from the province and city hub to its next step. It carries the user's names,
 * birth day and national code under the same keys as the birth-day step.
 */
package com.norvivel.tara.features.auth.city

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class ProvinceCityHubFragmentDirections private constructor() {
    /**
     * All four values are non-null here, so callers must supply every field.
     */
    private data class ActionProvinceCityHubFragmentToNextStep(
        val firstName: String, val lastName: String, val birthDay: Long, val nationalCode: String
    ) : NavDirections {
        override val actionId = R.id.action_provinceCityHubFragment_to_nextStep
        override val arguments
            get() = bundleOf("firstName" to firstName, "lastName" to lastName, "birthDay" to birthDay, "nationalCode" to nationalCode)
    }

    companion object {
        fun actionProvinceCityHubFragmentToNextStep(firstName: String, lastName: String, birthDay: Long, nationalCode: String): NavDirections =
            ActionProvinceCityHubFragmentToNextStep(firstName, lastName, birthDay, nationalCode)
    }
}
