/*
 * Navigation action from the acceptors screen to the slider products screen. It passes a slider id
 * and a title as the Bundle arguments "sliderId" and "title", building a fresh Bundle on each
 * read, and equality and hashing both use the two fields.
 */
package acceptor.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

public class SliderShowAllProductsDirections(
  public val sliderId: Long,
  public val title: String
) : NavDirections {
  override val actionId: Int = R.id.action_navigation_acceptors_to_slider_products

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putLong("sliderId", this.sliderId)
      result.putString("title", this.title)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class.java != this::class.java) return false
    if (other !is SliderShowAllProductsDirections) return false
    if (this.sliderId != other.sliderId) return false
    if (this.title != other.title) return false
    return true
  }

  override fun hashCode(): Int {
    var result = this.sliderId.hashCode()
    // Combines the two field hashes with the 31 multiplier, so a sliderId hash of 2 and a title
    // hash of 5 give 31*2 + 5 = 67.
    result = 31 * result + this.title.hashCode()
    return result
  }

  override fun toString(): String =
      "ActionNavigationAcceptorsToSliderShowAllProductsFragment(sliderId=${this.sliderId}, title=${this.title})"
}
