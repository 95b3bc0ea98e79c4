/*
 * Builds the argument-free step from the add-account sheet to the accounts sheet. Only the
 * companion is callable.
 */
package com.norvivel.tara.features.creditSharing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class AddAccountBottomSheetDirections private constructor() {
    companion object {
        fun actionAddAccountSheetToAccountsSheet(): NavDirections = ActionOnlyNavDirections(R.id.action_addAccountSheet_to_accountsSheet)
    }
}
