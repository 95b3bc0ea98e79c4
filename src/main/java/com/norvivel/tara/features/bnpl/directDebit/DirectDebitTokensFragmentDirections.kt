/*
 * Builds the steps from the active direct-debit list to one token's screen and to the result of
 * removing access.
 */
package com.norvivel.tara.features.bnpl.directDebit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import app.directdebit.nav.ActiveDirectDebitToActiveTokenDirections
import app.directdebit.nav.ActiveDirectDebitToResultDirections

class DirectDebitTokensFragmentDirections private constructor() {
    companion object {
        /**
         * This function and the next build the same step from the same id, so both names lead to
         * the same destination.
         */
        fun actionToDirectDebitActive(id: String): NavDirections = ActiveDirectDebitToActiveTokenDirections(id)
        fun activeDirectDebitToActiveToken(id: String): NavDirections = ActiveDirectDebitToActiveTokenDirections(id)
        fun actionToResultRemoveAccess(id: String?): NavDirections = ActiveDirectDebitToResultDirections(id)
    }
}
