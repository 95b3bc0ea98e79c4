/*
 * Leads from choosing a gold asset to the delivery request's result screen; the action and a
 * NavController shortcut share one action id but fill different keys.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.norvivel.tara.R

/** The asset selection's way to the delivery request's result, its details as string arguments. */
object GoldDeliveryAssetSelectFragmentDirections {
    fun actionGoldDeliveryAssetSelectFragmentToGoldDeliveryRequestResultFragment(
        assetReference: String, title: String?, referral: String?, date: String?, address: String?, weight: String?
    ): NavDirections = object : NavDirections {
        override val actionId = R.id.action_goldDeliveryAssetSelectFragment_to_goldDeliveryRequestResultFragment
        // Null values stay as null entries, and GoldDeliveryRequestResultFragment drops them when
        // it lists its lines.
        override val arguments = bundleOf("assetReference" to assetReference, "title" to title, "referral" to referral,
            "date" to date, "address" to address, "weight" to weight)
    }
}

/**
 * Sends only "title" and "price" along the same action, so the result screen shows just those two
 * lines.
 */
fun NavController.navigateToPurchaseSuccessful(title: String, price: String) =
    navigate(R.id.action_goldDeliveryAssetSelectFragment_to_goldDeliveryRequestResultFragment, bundleOf("title" to title, "price" to price))
