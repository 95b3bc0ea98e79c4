/*
 * Holds the five values passed from the installment screen to the new BNPL installment screen and
 * writes them into a Bundle under keys equal to the property names. equals and hashCode cover all
 * five fields, so two actions match only when every value matches.
 */
package app.nav.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

public class InstallmentToBnplInstallmentNewDirections(
  public val purchaseId: Long,
  public val merchantName: String,
  public val iconUrl: String,
  public val dateTime: Long,
  public val mobileNumber: String
) : NavDirections {
  public override val actionId: Int get() =
      R.id.action_installmentFragment_to_bnplInstallmentNewFragment

  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putLong("purchaseId", this.purchaseId)
    result.putString("merchantName", this.merchantName)
    result.putString("iconUrl", this.iconUrl)
    result.putLong("dateTime", this.dateTime)
    result.putString("mobileNumber", this.mobileNumber)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    other as InstallmentToBnplInstallmentNewDirections
    if (purchaseId != other.purchaseId) return false
    if (merchantName != other.merchantName) return false
    if (iconUrl != other.iconUrl) return false
    if (dateTime != other.dateTime) return false
    if (mobileNumber != other.mobileNumber) return false
    return true
  }

  public override fun hashCode(): Int {
    // Folds the 64-bit id into 32 bits by xoring its high and low halves, so purchaseId 4294967297
    // (high half 1, low half 1) gives 0.
    var result = (purchaseId xor (purchaseId ushr 32)).toInt()
    // Each later field is mixed in after multiplying the running value by 31, so the order of the
    // fields affects the result.
    result = 31 * result + (merchantName?.hashCode() ?: 0)
    result = 31 * result + (iconUrl?.hashCode() ?: 0)
    result = 31 * result + (dateTime xor (dateTime ushr 32)).toInt()
    result = 31 * result + (mobileNumber?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ActionInstallmentFragmentToBnplInstallmentNewFragment(purchaseId=$purchaseId, merchantName=$merchantName, iconUrl=$iconUrl, dateTime=$dateTime, mobileNumber=$mobileNumber)"
}
