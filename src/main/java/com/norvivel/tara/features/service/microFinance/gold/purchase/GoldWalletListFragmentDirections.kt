/*
 * Builds the navigation from the gold wallet list to the one-time-password step, packing the
 * payment's ticket ids, account, amounts, bank image, description and display flags into its
 * arguments.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R

/** The wallet list's way to the dynamic second password of the registered order's payment. */
object GoldWalletListFragmentDirections {
    fun actionGoldWalletListFragmentToManageOTPTrustedPassFragment(
        ticketUniqueIdentifier: String, ticketUniqueIdentifierForBalance: String?, accountNumber: String, amount: Long,
        walletBalance: Long, bankImageId: String?, description: String, showBalance: Boolean, initialCardTypeId: Long
    ): NavDirections = object : NavDirections {
        override val actionId = R.id.action_goldWalletListFragment_to_manageOTPTrustedPassFragment
        // Nullable values such as ticketUniqueIdentifierForBalance and bankImageId go in as null
        // entries; ManageOTPTrustedPassFragment reads description, accountNumber, amount,
        // walletBalance and showBalance by these keys.
        override val arguments = bundleOf("ticketUniqueIdentifier" to ticketUniqueIdentifier,
            "ticketUniqueIdentifierForBalance" to ticketUniqueIdentifierForBalance, "accountNumber" to accountNumber,
            "amount" to amount, "walletBalance" to walletBalance, "bankImageId" to bankImageId, "description" to description,
            "showBalance" to showBalance, "initialCardTypeId" to initialCardTypeId)
    }
}
