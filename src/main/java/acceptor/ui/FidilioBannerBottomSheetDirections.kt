/*
 * Carries a BannerItem to the bottom sheet reached from the acceptors screen, packing it into a
 * Bundle under the key "bannerItem" each time arguments is read.
 */
package acceptor.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.BannerItem
import java.io.Serializable

public class FidilioBannerBottomSheetDirections(
  public val bannerItem: BannerItem
) : NavDirections {
  override val actionId: Int = R.id.action_navigation_acceptors_to_fidilioBannerBottomSheet

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The type check runs each time arguments is read. Parcelable is tried before Serializable,
      // so a class that implements both is stored as Parcelable, and a class that implements
      // neither makes the read throw.
      if (Parcelable::class.java.isAssignableFrom(BannerItem::class.java)) {
        result.putParcelable("bannerItem", this.bannerItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BannerItem::class.java)) {
        result.putSerializable("bannerItem", this.bannerItem as Serializable)
      } else {
        throw UnsupportedOperationException(BannerItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Equality requires the exact same runtime class, which keeps it symmetric against subclasses;
    // past that, two directions are equal when their banner items are equal.
    if (other == null || other::class.java != this::class.java) return false
    if (other !is FidilioBannerBottomSheetDirections) return false
    if (this.bannerItem != other.bannerItem) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash comes only from bannerItem, which matches what equals compares.
    return this.bannerItem.hashCode()
  }

  override fun toString(): String =
      "ActionNavigationAcceptorsToFidilioBannerBottomSheet(bannerItem=${this.bannerItem})"
}
