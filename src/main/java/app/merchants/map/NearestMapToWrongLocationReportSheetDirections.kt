/*
 * Describes one navigation action, from the nearest-merchants map to the wrong-location report
 * sheet, carrying a single NearestMerchantItem. Each read of arguments builds a fresh Bundle and
 * stores the item under the key "NearestMerchantItem". The item is stored as a Parcelable if its
 * class implements Parcelable, and otherwise as a Serializable. Equality, hash and string form
 * depend only on that item, so two instances with equal items are interchangeable.
 */
package app.merchants.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import java.io.Serializable

public class NearestMapToWrongLocationReportSheetDirections(
    public val NearestMerchantItem: NearestMerchantItem
) : NavDirections {
    override public val actionId: Int = R.id.action_nearestMapFragment_to_wrongLocationReportSheet

    override public val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a class that implements both interfaces is stored as
            // a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(NearestMerchantItem::class.java)) {
                result.putParcelable("NearestMerchantItem", this.NearestMerchantItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NearestMerchantItem::class.java)) {
                result.putSerializable("NearestMerchantItem", this.NearestMerchantItem as
                        Serializable)
            } else {
                // This throws when arguments is read, not when the object is constructed.
                throw UnsupportedOperationException("${NearestMerchantItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NearestMapToWrongLocationReportSheetDirections) return false
        if (this.NearestMerchantItem != other.NearestMerchantItem) return false
        return true
    }

    override public fun hashCode(): Int = NearestMerchantItem.hashCode()

    override public fun toString(): String =
            "ActionNearestMapFragmentToWrongLocationReportSheet(NearestMerchantItem=" +
            "$NearestMerchantItem)"
}
