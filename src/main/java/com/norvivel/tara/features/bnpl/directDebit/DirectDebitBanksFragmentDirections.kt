/*
 * Builds two steps from the direct-debit bank list: one back to the direct-debit dashboard with no
 * arguments, and one on to the bank-token step carrying the chosen bank code.
 */
package com.norvivel.tara.features.bnpl.directDebit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import app.directdebit.nav.DirectDebitBanksToBankTokenDirections

class DirectDebitBanksFragmentDirections private constructor() {
    companion object {
        fun actionToGoBackToDirectDebitDashboard(): NavDirections = ActionOnlyNavDirections(R.id.action_to_goBackToDirectDebitDashboard)
        fun directDebitBankToAuth(bankCode: String): NavDirections = DirectDebitBanksToBankTokenDirections(bankCode)
    }
}
