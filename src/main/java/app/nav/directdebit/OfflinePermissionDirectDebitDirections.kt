/*
 * Carries a nullable PermissionResponseDto and an account number to the navigation action whose id
 * this class holds, packing both into a fresh Bundle each time arguments is read. The permissions
 * value goes in as a Parcelable or Serializable, chosen by what the DTO class implements. Equality
 * and hashing cover both fields, so two instances with equal values are interchangeable.
 */
package app.nav.directdebit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.directDebit.PermissionResponseDto
import java.io.Serializable

class OfflinePermissionDirectDebitDirections(
    val permissions: PermissionResponseDto?,
    val accountNumber: String
) : NavDirections {
    override val actionId: Int = R.id.action_offline_permission_direct_debit_fragment_to_permission_direct_debit

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not on the value, so it decides the same way for
            // every call. If the class is neither, no "permissions" entry is written.
            if (Parcelable::class.java.isAssignableFrom(PermissionResponseDto::class.java)) {
                // A null permissions value is stored as a null Parcelable under the key.
                result.putParcelable("permissions", permissions as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PermissionResponseDto::class.java)) {
                result.putSerializable("permissions", permissions as Serializable?)
            }
            result.putString("accountNumber", accountNumber)
            return result
        }

    /**
     * This defaults to no permissions and an empty account number.
     */
    constructor() : this(null, "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact same runtime class can be equal, so subclasses never match.
        if (other === null || this::class !== other::class) return false

        other as OfflinePermissionDirectDebitDirections

        if (permissions != other.permissions) return false
        if (accountNumber != other.accountNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // A null permissions value hashes as 0 before the account number is mixed in.
        var result = permissions?.hashCode() ?: 0
        result = 31 * result + accountNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionOfflinePermissionDirectDebitFragmentToPermissionDirectDebit(permissions=$permissions, accountNumber=$accountNumber)"
    }
}
