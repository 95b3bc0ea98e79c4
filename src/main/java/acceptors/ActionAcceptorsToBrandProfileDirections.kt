/*
 * Navigation directions to the brand profile that put id as a long and the optional from string
 * into the bundle, storing null when from is absent.
 */
package acceptors

import com.norvivel.tara.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionAcceptorsToBrandProfileDirections(
  private val id: Long,
  private val from: String? = null
) : NavDirections {
  override val actionId: Int get() = R.id.action_acceptors_to_brandProfile

  override val arguments: Bundle get() {
    val result = Bundle()
    result.putLong("id", this.id)
    result.putString("from", this.from)
    return result
  }

  override fun toString(): String = "ActionAcceptorsToBrandProfile(id=$id, from=$from)"
}
