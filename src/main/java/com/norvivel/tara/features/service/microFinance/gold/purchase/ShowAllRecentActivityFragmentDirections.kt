package com.norvivel.tara.features.service.microFinance.gold.purchase

import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderDetailFragmentArgs

/** The recent-activity list's action to an order's details, its id under the key that GoldOrderDetailFragmentArgs reads. */
object ShowAllRecentActivityFragmentDirections {
    fun actionShowAllRecentActivityFragmentToGoldOrderDetailFragment(orderId: Long): NavDirections = object : NavDirections {
        override val actionId = R.id.action_showAllRecentActivityFragment_to_goldOrderDetailFragment
        override val arguments = GoldOrderDetailFragmentArgs(orderId).toBundle()
    }
}
