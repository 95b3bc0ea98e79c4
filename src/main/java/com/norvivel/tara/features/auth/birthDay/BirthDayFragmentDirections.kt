/*
 * Builds the step from the birth-day form to registration. It packs the four entered values into a
 * bundle under fixed keys, and the registration screen must read them by the same names.
 */
package com.norvivel.tara.features.auth.birthDay

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class BirthDayFragmentDirections private constructor() {
    private data class ActionBirthDayFragmentToRegisterFragment(
        val firstName: String?, val lastName: String?, val birthDay: Long, val nationalCode: String?
    ) : NavDirections {
        override val actionId = R.id.action_birthDayFragment_to_registerFragment
        /**
         * A fresh bundle is built on every read, and a null name or national code goes in as a
         * null value.
         */
        override val arguments
            get() = bundleOf("firstName" to firstName, "lastName" to lastName, "birthDay" to birthDay, "nationalCode" to nationalCode)
    }

    companion object {
        fun actionBirthDayFragmentToRegisterFragment(firstName: String?, lastName: String?, birthDay: Long, nationalCode: String?): NavDirections =
            ActionBirthDayFragmentToRegisterFragment(firstName, lastName, birthDay, nationalCode)
    }
}
