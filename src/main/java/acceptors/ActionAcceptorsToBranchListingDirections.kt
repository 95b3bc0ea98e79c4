/*
 * Navigation directions for the branch listing action, carrying one BranchListingArgs value in the
 * argument bundle under the key branchListingArgs.
 */
package acceptors

import com.norvivel.tara.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.features.acceptors.branchlisting.BranchListingArgs
import java.io.Serializable

data class ActionAcceptorsToBranchListingDirections(private val branchListingArgs: BranchListingArgs) : NavDirections {
  override val actionId: Int get() = R.id.action_acceptors_to_branchListingFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both is stored as Parcelable; a type
    // with neither makes every read of arguments throw UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(BranchListingArgs::class.java)) {
      result.putParcelable("branchListingArgs", this.branchListingArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BranchListingArgs::class.java)) {
      result.putSerializable("branchListingArgs", this.branchListingArgs as Serializable)
    } else {
      throw UnsupportedOperationException(BranchListingArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun toString(): String =
      "ActionAcceptorsToBranchListingFragment(branchListingArgs=$branchListingArgs)"
}
