/*
 * Builds the navigation actions the acceptor screen fires: the story player by id, the
 * nearest-merchants map, and a brand profile by id. Each factory returns a NavDirections for the
 * caller to hand to a NavController.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor

import acceptor.ui.MerchantFragmentToBrandProfileDirections
import acceptor.ui.MerchantToNearestMapDirections
import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class AcceptorFragmentDirections private constructor() {
    private data class ToStory(val id: Long) : NavDirections {
        override val actionId: Int get() = R.id.action_acceptors_to_storyPlayerFragment
        /**
         * The id is put under the key "id", so the story player finds it by that name.
         */
        override val arguments: Bundle get() = Bundle().apply { putLong("id", id) }
    }

    companion object {
        fun actionMerchantsFragmentToStoryFragment(id: Long): NavDirections = ToStory(id)
        fun actionMerchantsFragmentToMapNearestMerchantsFragment(): NavDirections = MerchantToNearestMapDirections()
        fun actionAcceptorFragmentToBrandProfileFragment(id: Long): NavDirections = MerchantFragmentToBrandProfileDirections(id)
    }
}
