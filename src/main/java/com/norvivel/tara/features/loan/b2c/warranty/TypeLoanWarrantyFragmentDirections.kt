/*
 * Builds the navigation action from the loan warranty type screen to the buyer info hub. It
 * carries a nullable title and a Long code in the arguments bundle under the keys title and code.
 */
package com.norvivel.tara.features.loan.b2c.warranty

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import androidx.core.os.bundleOf

class TypeLoanWarrantyFragmentDirections private constructor() {
    companion object {
        fun actionTypeLoanWarrantyToBuyerInfoHubFragment(title: String?, code: Long): NavDirections = object : NavDirections {
            override val actionId = R.id.action_typeLoanWarranty_to_buyerInfoHubFragment
            override val arguments = bundleOf("title" to title, "code" to code)
        }
    }
}
