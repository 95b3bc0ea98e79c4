/*
 * Supplies the navigation action and argument bundle for moving from the spec installment screen
 * to the BNPL progress screen. Only bnplType varies; contractId "1", step null and pageInfo null
 * are fixed.
 */
package app.callback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.userScoring.CampaignInfo
import java.io.Serializable

class SpecInstallmentToBnplProgressDirections(val bnplType: String?) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("bnplType", this.bnplType)
            result.putString("step", null)
            result.putString("contractId", "1")
            // pageInfo is stored as a null Parcelable if CampaignInfo implements Parcelable, or
            // else as a null Serializable if it implements that. With neither, the key is left
            // out.
            if (Parcelable::class.java.isAssignableFrom(CampaignInfo::class.java)) {
                result.putParcelable("pageInfo", null as Parcelable?)
                return result
            }
            if (Serializable::class.java.isAssignableFrom(CampaignInfo::class.java)) {
                result.putSerializable("pageInfo", null as Serializable?)
            }
            return result
        }
    override val actionId: Int = R.id.actionSpecInstallmentFragmentToBNPLProgressFragment

    /**
     * @return this object to string
     */
    override fun toString(): String {
        return "ActionSpecInstallmentFragmentToBNPLProgressFragment(contractId=${"1"}, bnplType=$bnplType, step=null, pageInfo=${null})"
    }

    /**
     * @return hash code
     */
    override fun hashCode(): Int {
        // Only bnplType varies, so the hash is that of "1" mixed with bnplType's hash, and the two
        // null slots add 0.
        var result = "1".hashCode()
        result = 31 * result + (bnplType?.hashCode() ?: 0)
        result = 31 * result + (null?.hashCode() ?: 0)
        result = 31 * result + (null?.hashCode() ?: 0)
        return result
    }

    /**
     * @param other check obj equals this
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is SpecInstallmentToBnplProgressDirections) return false
        // Equality checks bnplType alone, which matches hashCode since every other field is
        // constant.
        if (bnplType != other.bnplType) return false
        return true
    }
}
