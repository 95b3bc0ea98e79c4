/*
 * Carries a contract id, two optional strings and an optional CampaignInfo to the action
 * R.id.action_home_to_bnpl_progress, writing each under a key equal to its property name.
 */
package app.home.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.userScoring.CampaignInfo
import java.io.Serializable

data class HomeToBnplProgressDirections(
    val contractId: String,
    val bnplType: String?,
    val step: String?,
    val pageInfo: CampaignInfo?
) : NavDirections {

    override val actionId: Int get() = R.id.action_home_to_bnpl_progress
    override val arguments: Bundle get() {
        val result = Bundle()
        // putString accepts null, so a null bnplType or step still creates the key, with a null
        // value.
        result.putString("bnplType", this.bnplType)
        result.putString("step", this.step)
        result.putString("contractId", this.contractId)

        // If CampaignInfo implements neither Parcelable nor Serializable, neither branch runs and
        // "pageInfo" is absent from the Bundle; nothing is thrown here.
        if (Parcelable::class.java.isAssignableFrom(CampaignInfo::class.java)) {
            result.putParcelable("pageInfo", this.pageInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(
                CampaignInfo::class.java
            )
        ) {
            result.putSerializable("pageInfo", this.pageInfo as Serializable?)
        }
        return result
    }

    override fun toString(): String =
        "ActionNavigationHomeToBNPLProgressFragment(contractId=$contractId, bnplType=$bnplType, step=$step, pageInfo=$pageInfo)"
}
