/*
 * Lists the three argument-free actions from the cheque camera preview: to the picture guide, the
 * loan credentials and the loan result, each an ActionOnlyNavDirections on a fixed id.
 */
package com.norvivel.tara.features.loan.b2c.cheque.picture

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class ChequePreviewCameraFragmentDirections private constructor() {
    companion object {
        fun actionChequePreviewCameraFragmentToChequePictureGuideFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_chequePreviewCameraFragment_to_chequePictureGuideFragment)
        fun actionChequePreviewCameraFragmentToLoanCredentialsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_chequePreviewCameraFragment_to_loanCredentialsFragment)
        fun actionChequePreviewCameraFragmentToLoanResultFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_chequePreviewCameraFragment_to_loanResultFragment)
    }
}
