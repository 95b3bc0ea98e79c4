package com.norvivel.tara.features.auth.hub

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.ProfileDto

class AuthorizationHubFragmentDirections private constructor() {
    companion object {
        /** The hub's first profile step (first and last name), which reads the profile as userProfile. */
        fun actionAuthorizationHubFragmentToAuthorizationProfileFragment(profileData: ProfileDto?): NavDirections =
            object : NavDirections {
                override val actionId = R.id.action_authorizationHubFragment_to_authorizationProfileFragment
                override val arguments = bundleOf("userProfile" to profileData)
            }
    }
}
