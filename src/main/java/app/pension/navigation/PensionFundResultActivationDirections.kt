/*
 * Navigation action from the pension fund activation result sheet to home that carries only
 * charityAccountNumber. Its bundle also lists eight other keys, each set to null.
 */
package app.pension.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class PensionFundResultActivationDirections(
    val charityAccountNumber: String? = null
) : NavDirections {

    override val actionId: Int
        get() {
            return R.id.action_pensionFundResultActivationBottomSheet_to_home
        }
    /**
     * Each read builds a fresh Bundle, and a null charityAccountNumber is stored as a null string
     * under its key.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("groupCode", null)
            result.putString("accountNumber", null)
            result.putString("charityAccountNumber", this.charityAccountNumber)
            result.putString("uid", null)
            result.putString("stlid", null)
            result.putString("orderId", null)
            result.putString("providerId", null)
            result.putString("type", null)
            result.putString("id", null)
            return result
        }

    /**
     * Only charityAccountNumber decides equality, matching hashCode, where a null account number
     * hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PensionFundResultActivationDirections)
            return false
        if (this.charityAccountNumber != other.charityAccountNumber) return false
        return true
    }

    override fun hashCode(): Int {
        var result = (charityAccountNumber?.hashCode() ?: 0) * 887503681
        return result
    }

    /**
     * The fixed null fields appear in the text, so it lists every key the bundle holds.
     */
    override fun toString(): String {
        return "ActionPensionFundResultActivationBottomSheetToHome(groupCode=null, accountNumber=null, charityAccountNumber=${charityAccountNumber}, uid=null, stlid=null, orderId=null, providerId=null, type=null, id=null)"
    }
}
