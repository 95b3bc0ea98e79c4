/*
 * Builds the two actions that leave the permission details screen: the one to the main graph
 * carries nothing, and the one to the confirm page packs the permission and account number into a
 * bundle.
 */
package com.norvivel.tara.features.directDebit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import androidx.core.os.bundleOf
import com.norvivel.tara.data.directDebit.PermissionResponseDto

class PermissionDirectDebitDetailsFragmentDirections private constructor() {
    companion object {
        fun actionPermissionDirectDebitDetailsFragmentToMainGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_permissionDirectDebitDetailsFragment_to_mainGraph)
        fun actionPermissionDirectDebitDetailsFragmentToPermissionConfirmPageFragment(permissions: PermissionResponseDto, accountNumber: String): NavDirections = object : NavDirections {
            override val actionId = R.id.action_permissionDirectDebitDetailsFragment_to_permissionConfirmPageFragment
            // The confirm page must read these exact keys, and bundleOf throws for a value type a
            // Bundle cannot hold.
            override val arguments = bundleOf("permissions" to permissions, "accountNumber" to accountNumber)
        }
    }
}
