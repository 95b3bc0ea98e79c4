/*
 * Builds the action from the loan certificate screen to the successful submission screen. It
 * carries whether the submission is additional and an optional title.
 */
package com.norvivel.tara.features.loan.certificate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import androidx.core.os.bundleOf

class LoanCertificateFragmentDirections private constructor() {
    companion object {
        fun loanSuccessfulSubmission(isSubmissionAdditional: Boolean, title: String?): NavDirections = object : NavDirections {
            override val actionId = R.id.action_loanCertificateFragment_to_loanSuccessfulSubmission
            // A null title is still put into the bundle under its key.
            override val arguments = bundleOf("isSubmissionAdditional" to isSubmissionAdditional, "title" to title)
        }
    }
}
