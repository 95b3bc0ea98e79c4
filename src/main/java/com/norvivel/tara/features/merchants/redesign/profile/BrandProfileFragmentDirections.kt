/*
 * Builds the navigation directions the brand profile uses to open the merchant list and the
 * acceptor product search, each carrying the acceptor's id and name.
 */
package com.norvivel.tara.features.merchants.redesign.profile

import app.merchant.profile.BrandProfileToAcceptorProductSearchDirections
import app.merchant.profile.BrandProfileToMerchantListDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves only the companion's factories.
 */
class BrandProfileFragmentDirections private constructor() {
    companion object {
        fun actionBrandProfileFragmentToMerchantListFragment(acceptorId: Long, acceptorName: String): NavDirections =
            BrandProfileToMerchantListDirections(acceptorId, acceptorName)

        fun actionBrandProfileFragmentToAcceptorProductSearchFragment(acceptorId: Long, acceptorName: String): NavDirections =
            BrandProfileToAcceptorProductSearchDirections(acceptorId, acceptorName)
    }
}
