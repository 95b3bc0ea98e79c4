/*
 * Directions for the shopping center listing action, which place a single DynamicListingArgs in
 * the argument bundle under the key listingArgs.
 */
package acceptors

import com.norvivel.tara.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs
import java.io.Serializable

data class ActionAcceptorsToShoppingCenterListingDirections(
    private val listingArgs: DynamicListingArgs
) : NavDirections {
  override val actionId: Int get() = R.id.action_acceptors_to_shoppingCenterListingFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    // The args class is stored as Parcelable if possible, otherwise as Serializable; if it
    // implements neither, UnsupportedOperationException is thrown whenever arguments is read.
    if (Parcelable::class.java.isAssignableFrom(DynamicListingArgs::class.java)) {
      result.putParcelable("listingArgs", this.listingArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DynamicListingArgs::class.java)) {
      result.putSerializable("listingArgs", this.listingArgs as Serializable)
    } else {
      throw UnsupportedOperationException(DynamicListingArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun toString(): String =
      "ActionAcceptorsToShoppingCenterListingFragment(listingArgs=$listingArgs)"
}
