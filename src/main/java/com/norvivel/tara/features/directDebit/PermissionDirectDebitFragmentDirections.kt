/*
 * Builds the single action from the permission list to the cancel screen, with the mandate number
 * as its only argument.
 */
package com.norvivel.tara.features.directDebit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import androidx.core.os.bundleOf

class PermissionDirectDebitFragmentDirections private constructor() {
    companion object {
        fun actionPermissionToCancelPermission(mandateNo: String): NavDirections = object : NavDirections {
            override val actionId = R.id.action_permission_to_cancelPermission
            override val arguments = bundleOf("mandateNo" to mandateNo)
        }
    }
}
