/*
 * Describes navigation along the BNPL progress-to-scoring-OTP action, putting bnplType and
 * contractId into the arguments Bundle under their own names; both default to null and are then
 * stored as keys holding null.
 */
package app.ui.callbacks2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

data class BnplProgressToScoringOtpAction(
    val bnplType: String? = null,
    val contractId: String? = null
) :
    NavDirections {
    override val actionId: Int = R.id.action_BNPLProgressFragment_to_scoringOtpFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("bnplType", this.bnplType)
            result.putString("contractId", this.contractId)
            return result
        }

    override fun toString(): String =
        "ActionBNPLProgressFragmentToScoringOtpFragment(bnplType=$bnplType, contractId=$contractId)"
}
