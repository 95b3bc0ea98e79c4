/*
 * Navigation action from the shopping center details screen to the merchant details sheet,
 * carrying one merchant item. Each read of arguments builds a new Bundle under the key
 * "merchantItem". Equality and hashing depend only on that item.
 */
package app.shoppingcenter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterMerchantItem
import java.io.Serializable

class ShoppingCenterDetailsDirections(
  @JvmField public val merchantItem: ShoppingCenterMerchantItem,
) : NavDirections {
  override public val actionId: Int
    get() = R.id.action_shoppingCenterDetailsFragment_to_shoppingCenterMerchantDetailsSheet

  override public val arguments: Bundle get() {
    val result = Bundle()
    // The check runs at runtime against the item's class. Parcelable wins if both apply and
    // Serializable is tried next. If neither applies, every read of arguments throws
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(ShoppingCenterMerchantItem::class.java)) {
      result.putParcelable("merchantItem", this.merchantItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShoppingCenterMerchantItem::class.java)) {
      result.putSerializable("merchantItem", this.merchantItem as Serializable)
    } else {
      throw UnsupportedOperationException(ShoppingCenterMerchantItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Matches equals below: two directions with equal items are equal and hash alike.
   */
  override public fun hashCode(): Int {
    return merchantItem.hashCode()
  }

  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShoppingCenterDetailsDirections) return false
    if (this.merchantItem != other.merchantItem) return false
    return true
  }

  override public fun toString(): String {
    // Names the action rather than the class, so log output shows which navigation edge was used.
    return "ActionShoppingCenterDetailsFragmentToShoppingCenterMerchantDetailsSheet(merchantItem=${merchantItem})"
  }
}
