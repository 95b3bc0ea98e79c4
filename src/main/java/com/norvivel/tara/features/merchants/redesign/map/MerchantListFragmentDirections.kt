/*
 * Builds the action from the merchant list to the acceptor detail screen, passing the acceptor id
 * as a string and the picked merchant item.
 */
package com.norvivel.tara.features.merchants.redesign.map

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.MerchantItem

class MerchantListFragmentDirections private constructor() {
    companion object {
        /** The acceptor's branches around the picked one (NearBranchesFragment: acceptorId and info). */
        fun actionMerchantListFragmentToAcceptorDetailFragment(id: String, acceptorNearestItem: MerchantItem): NavDirections =
            object : NavDirections {
                override val actionId = R.id.action_merchantListFragment_to_acceptorDetailFragment
                // bundleOf accepts info only if MerchantItem is Parcelable or Serializable;
                // otherwise it throws IllegalArgumentException.
                override val arguments = bundleOf("acceptorId" to id, "info" to acceptorNearestItem)
            }
    }
}
