/*
 * Packages five purchase details as navigation directions aimed at the bnplInstallmentFragment
 * destination. The arguments getter copies them into a fresh Bundle each time it is read, under
 * keys equal to the property names, so the receiving screen must read those same keys with
 * matching Long or String types.
 */
package app.callback

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

data class BnplInstallmentNavDirections(val purchaseId: Long, val merchantName: String, val iconUrl: String, val dateTime: Long, val mobileNumber: String) : NavDirections {
    override val actionId: Int = R.id.bnplInstallmentFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("purchaseId", this.purchaseId)
            result.putString("merchantName", this.merchantName)
            result.putString("iconUrl", this.iconUrl)
            result.putLong("dateTime", this.dateTime)
            result.putString("mobileNumber", this.mobileNumber)
            return result
        }

    override fun toString(): String =
        "ActionSpecInstallmentFragmentToBnplInstallmentNewFragment(purchaseId=$purchaseId, merchantName=$merchantName, iconUrl=$iconUrl, dateTime=$dateTime, mobileNumber=$mobileNumber)"
}
