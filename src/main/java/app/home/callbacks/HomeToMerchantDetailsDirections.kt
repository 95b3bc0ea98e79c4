/*
 * Navigation directions from home to the merchant details bottom sheet, passing a single string
 * under the key "id". The id defaults to an empty string, which is still written to the Bundle,
 * and equality and hash follow id alone.
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections

class HomeToMerchantDetailsDirections(
  val id: String = ""
) : NavDirections {
  override val actionId: Int get() =
    com.norvivel.tara.R.id.action_navigation_home_to_merchantDetailsBottomSheet

  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("id", this.id)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HomeToMerchantDetailsDirections) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionNavigationHomeToMerchantDetailsBottomSheet(id=$id)"
  }
}
