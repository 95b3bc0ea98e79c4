package scoringotp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

/** From the scoring OTP step to the scoring rate screen, with the user's national code. */
data class ActionOtpFragmentToScoringRateFragment(val nationalCode: String) : NavDirections {
    override val actionId: Int = R.id.action_otpFragment_to_scoringRateFragment
    override val arguments: Bundle get() = Bundle().apply { putString("nationalCode", nationalCode) }
}
