/*
 * Wraps one AlertItemDto for the navigation action R.id.action_home_to_alert; NavController reads
 * actionId and then arguments, which stores the item under the key "alertInfo".
 */
package app.home.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.alert.AlertItemDto
import java.io.Serializable

data class HomeToAlertDirections(
    val alertInfo: AlertItemDto
) : NavDirections {

    override val actionId: Int get() = R.id.action_home_to_alert
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AlertItemDto::class.java)) {
            result.putParcelable("alertInfo", alertInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertItemDto::class.java)) {
            result.putSerializable("alertInfo", alertInfo as Serializable)
        } else {
            // Reached only if AlertItemDto implements neither interface; then every read of
            // arguments fails, so navigating with this object throws instead of opening the
            // destination.
            throw UnsupportedOperationException(AlertItemDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
        "ActionNavigationHomeToAlertBottomSheet(alertInfo=$alertInfo)"
}
