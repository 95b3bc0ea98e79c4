/*
 * Navigation directions from the active direct debit token sheet to the remove-authorization
 * confirmation sheet. The token id and bank name are passed as string arguments. Each read of
 * arguments builds a new Bundle, and equality, hashing and toString all use both fields.
 */
package app.navigation.directdebit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class ActiveTokenBottomSheetDirections(
  val id: String,
  val bankName: String
) : NavDirections {
  override val actionId: Int get() = R.id.action_directDebitActiveTokenBottomSheet_to_removeAuthorizationConfirmationBottomSheet

  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("id", this.id)
    result.putString("bankName", this.bankName)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Runtime classes are compared, so only this exact type can be equal.
    if (other == null || other::class != ActiveTokenBottomSheetDirections::class) return false

    other as ActiveTokenBottomSheetDirections
    if (this.id != other.id) return false
    if (this.bankName != other.bankName) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + bankName.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionDirectDebitActiveTokenBottomSheetToRemoveAuthorizationConfirmationBottomSheet(id=$id, bankName=$bankName)"
  }
}
