package app.navigation.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.userScoring.CreditInfoDto
import com.norvivel.tara.features.authorizedUserProfile.AuthorizedUserProfileFragmentArgs

/** An authorized user's profile opens with the credit info the profile screen holds. */
data class CreditInfoArgs(val creditInfo: CreditInfoDto?) : NavDirections {
    override val actionId: Int = R.id.action_profile_to_authorizedUserProfileFragment
    override val arguments: Bundle get() = AuthorizedUserProfileFragmentArgs(creditInfo).toBundle()
}
