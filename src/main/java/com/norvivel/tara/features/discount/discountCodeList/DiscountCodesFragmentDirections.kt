/*
 * Gives the discount codes screen its one argument-free action, to the more destination, through a
 * singleton object.
 */
package com.norvivel.tara.features.discount.discountCodeList

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

object DiscountCodesFragmentDirections {
    fun actionDiscountCodesFragmentToDiscountMoreDestinationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_discountCodesFragment_to_discountMoreDestinationFragment)
}
