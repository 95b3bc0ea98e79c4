/*
 * Describes the navigation action from the customer club screen to the browser bottom sheet,
 * carrying a single url argument in its bundle.
 */
package club.zenvinex

import com.norvivel.tara.R
import android.os.Bundle
import androidx.navigation.NavDirections

public class BrowserSheetDirections(
  public val url: String = "url",
) : NavDirections {

  public override val actionId: Int = R.id.action_customerClubFragment_to_browserBottomSheet

  public override val arguments: Bundle
    get() {
      val bundle1 = Bundle()
      bundle1.putString("url", this.url)
      return bundle1
    }

  /**
   * Equality and hash depend on url alone, so two instances with the same url compare equal.
   */
  public override fun hashCode() : Int = this.url.hashCode()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is BrowserSheetDirections) return false
    return if (this.url != other.url) false else true
  }

  public override fun toString(): String =
      "ActionCustomerClubFragmentToBrowserBottomSheet(url=${this.url})"
}
