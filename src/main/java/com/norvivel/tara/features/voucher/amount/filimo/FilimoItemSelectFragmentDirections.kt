/*
 * Gives the item select screen one navigation action, to voucher select, with no arguments.
 */
package com.norvivel.tara.features.voucher.amount.filimo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class FilimoItemSelectFragmentDirections private constructor() {
    companion object {
        fun actionVoucherSelect(): NavDirections = ActionOnlyNavDirections(R.id.action_voucherSelect)
    }
}
