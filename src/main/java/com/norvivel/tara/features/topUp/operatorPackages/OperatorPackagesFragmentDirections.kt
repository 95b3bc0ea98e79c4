/*
 * Passes an ordered operator package on to the receipt step, filling its arguments from the order
 * and the caller's flags.
 */
package com.norvivel.tara.features.topUp.operatorPackages

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import com.norvivel.tara.data.charge_net.charge.OrderClientDto

/** The ordered package goes on to its payment step (the package purchase screen). */
object OperatorPackagesFragmentDirections {
    fun actionOperatorPackagesFragmentToReceiptFragment(fromCafe: Boolean, operator: OperatorTypeDto?, order: OrderClientDto, mobileNumber: String?): NavDirections =
        object : NavDirections {
            override val actionId = R.id.action_operatorPackagesFragment_to_receiptFragment
            // accountNumber, amount and reserveNumber are read from the order's
            // destinationAccountNumber, amount and packageId, and they travel beside the whole
            // order.
            override val arguments = bundleOf(
                "order" to order, "accountNumber" to order.destinationAccountNumber, "operator" to operator, "bundleName" to "",
                "amount" to order.amount, "reserveNumber" to order.packageId, "mobileNumber" to mobileNumber, "fromCafe" to fromCafe)
        }
}
