/*
 * Gives the single argument-free action from the collateral result screen back to the main menu,
 * as an ActionOnlyNavDirections.
 */
package com.norvivel.tara.features.loan.b2c.warranty.crypto

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class CryptoCollateralResultFragmentDirections private constructor() {
    companion object {
        fun actionSensitiveCollateralResultFragmentToMainMenuFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_sensitiveCollateralResultFragment_to_mainMenuFragment)
    }
}
