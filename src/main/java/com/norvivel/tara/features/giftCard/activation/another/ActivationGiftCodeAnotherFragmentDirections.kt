/*
 * Gives the screen for another person's gift card activation one argument-free action, to the next
 * mobile step; the class cannot be created.
 */
package com.norvivel.tara.features.giftCard.activation.another

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class ActivationGiftCodeAnotherFragmentDirections private constructor() {
    companion object {
        fun actionActivationGiftCodeAnotherFragmentToActivationGiftCodeMobileAnotherFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_activationGiftCodeAnotherFragment_to_activationGiftCodeMobileAnotherFragment)
    }
}
