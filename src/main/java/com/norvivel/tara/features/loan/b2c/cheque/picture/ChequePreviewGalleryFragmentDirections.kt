/*
 * Gives the gallery preview one argument-free action, to the cheque registration screen.
 */
package com.norvivel.tara.features.loan.b2c.cheque.picture

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class ChequePreviewGalleryFragmentDirections private constructor() {
    companion object {
        fun actionChequePreviewGalleryToChequeRegisterFragment2(): NavDirections = ActionOnlyNavDirections(R.id.action_chequePreviewGallery_to_chequeRegisterFragment2)
    }
}
