/*
 * Navigation directions from home to the overdue installments sheet, carrying one
 * InstallmentOverdueData under the key "installmentOverdue". Each read of arguments builds a new
 * Bundle and picks the put method from the data class's runtime type. Equality and hash depend
 * only on the carried value.
 */
package app.home.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.data.installment.InstallmentOverdueData
import java.io.Serializable

class HomeToOverdueInstallmentsDirections(
  val installmentOverdue: InstallmentOverdueData
) : NavDirections {
  override val actionId: Int get() =
    com.norvivel.tara.R.id.action_navigation_home_to_overdueInstallmentsSheet

  @Suppress("UNCHECKED_CAST")
  override val arguments: Bundle get() {
    val result = Bundle()
    // Parcelable wins when the class implements both Parcelable and Serializable.
    if (Parcelable::class.java.isAssignableFrom(InstallmentOverdueData::class.java)) {
      result.putParcelable("installmentOverdue", this.installmentOverdue as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InstallmentOverdueData::class.java)) {
      result.putSerializable("installmentOverdue", this.installmentOverdue as Serializable)
    } else {
      // Reached only when the class implements neither interface; the exception surfaces the first
      // time arguments is read.
      throw UnsupportedOperationException(InstallmentOverdueData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HomeToOverdueInstallmentsDirections) return false
    if (installmentOverdue != other.installmentOverdue) return false
    return true
  }

  override fun hashCode(): Int {
    var result = installmentOverdue.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionNavigationHomeToOverdueInstallmentsSheet(installmentOverdue=$installmentOverdue)"
  }
}
