/*
 * Builds the navigation step from the cheque hub to the cheque picture screen.
 */
package com.norvivel.tara.features.loan.b2c.cheque

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class ChequeHubFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments; the graph's action alone picks the destination.
         */
        fun actionChequeHubFragmentToChequePictureFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_chequeHubFragment_to_chequePictureFragment)
    }
}
