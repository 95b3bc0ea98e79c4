/*
 * Builds the navigation action from the BNPL spec installment details screen to the BNPL progress
 * screen. Only bnplType varies: contractId is fixed at "1", and step and pageInfo are always null.
 * equals and hashCode look only at bnplType, so two instances with the same type are
 * interchangeable.
 */
package app.callback

import com.norvivel.tara.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.data.userScoring.CampaignInfo
import java.io.Serializable

class BnplProgressAction(
    val bnplType: kotlin.String?,
) : NavDirections {
    override val actionId: kotlin.Int = R.id.action_bnplSpecInstallmentDetailsFragment_to_BNPLProgressFragment

    override fun hashCode(): kotlin.Int {
        // The constant parts add fixed terms, so only bnplType changes the hash, which keeps it
        // consistent with equals.
        var result = "1".hashCode() // contractId
        result = 31 * result + (bnplType?.hashCode() ?: 0)
        result = 31 * result // step is always null
        result = 31 * result // pageInfo is always null
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is BnplProgressAction) return false

        if (bnplType != other.bnplType) return false
        return true
    }

    override fun toString(): kotlin.String =
        "ActionBnplSpecInstallmentDetailsFragmentToBNPLProgressFragment(contractId=1, bnplType=$bnplType, step=null, pageInfo=null)"

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("bnplType", this.bnplType)
            result.putString("step", null)
            result.putString("contractId", "1")
            // pageInfo goes in as a Parcelable or a Serializable depending on CampaignInfo's type;
            // if it is neither, the key is left out of the bundle.
            val parcelable = CampaignInfo::class.java
            if (Parcelable::class.java.isAssignableFrom(parcelable)) {
                result.putParcelable("pageInfo", null)
            } else if (Serializable::class.java.isAssignableFrom(parcelable)) {
                result.putSerializable("pageInfo", null)
            }
            return result
        }
}
