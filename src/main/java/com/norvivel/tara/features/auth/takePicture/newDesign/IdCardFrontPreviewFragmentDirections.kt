/*
 * Builds the argument-free step from the ID card front preview to the ID card file picker. The
 * private constructor leaves only the companion function to call.
 */
package com.norvivel.tara.features.auth.takePicture.newDesign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class IdCardFrontPreviewFragmentDirections private constructor() {
    companion object {
        fun actionCardFrontPreviewFragmentToIdCardFilePickerFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_cardFrontPreviewFragment_to_idCardFilePickerFragment)
    }
}
