/*
 * Describes a navigation action from home to a BNPL progress screen. Only contractId is required,
 * and bnplType, step and pageInfo default to null. arguments writes all four values into a Bundle
 * under matching keys, and equals and hashCode cover every field.
 */
package app.callbacks4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.data.userScoring.CampaignInfo
import java.io.Serializable

class ActionNavigationHomeToBnplProgress(
    public val contractId: String,
    public val bnplType: String? = null,
    public val step: String? = null,
    public val pageInfo: CampaignInfo? = null
) : NavDirections {
    public override val actionId: Int = com.norvivel.tara.R.id.action_navigation_home_to_BNPLProgressFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // putString accepts null, so an unset type or step is still written as a key with a
            // null value.
            result.putString("bnplType", this.bnplType)
            result.putString("step", this.step)
            result.putString("contractId", this.contractId)
            // Unlike the account actions, this check has no else branch. If CampaignInfo
            // implements neither interface, pageInfo is left out of the Bundle and no exception is
            // thrown.
            if (Parcelable::class.java.isAssignableFrom(CampaignInfo::class.java)) {
                result.putParcelable("pageInfo", this.pageInfo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CampaignInfo::class.java)) {
                result.putSerializable("pageInfo", this.pageInfo as Serializable?)
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigationHomeToBnplProgress) return false

        if (contractId != other.contractId) return false
        if (bnplType != other.bnplType) return false
        if (step != other.step) return false
        if (pageInfo != other.pageInfo) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = contractId.hashCode()
        // Kotlin's hashCode on a nullable receiver returns 0 for null, so unset optional fields
        // hash without error.
        result = 31 * result + bnplType.hashCode()
        result = 31 * result + step.hashCode()
        result = 31 * result + pageInfo.hashCode()
        return result
    }

    public override fun toString(): String =
        "ActionNavigationHomeToBNPLProgressFragment(contractId=$contractId, bnplType=$bnplType, step=$step, pageInfo=$pageInfo)"
}
