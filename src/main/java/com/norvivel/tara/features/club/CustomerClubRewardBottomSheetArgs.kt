/*
 * Converts the reward sheet's navigation arguments between a CustomerClubRewardBottomSheetArgs
 * value and either a Bundle or a SavedStateHandle, in both directions. The two writers and the two
 * readers share the keys "data" and "iconUrl", so a value written by one is read back by its
 * counterpart. The "data" key must be present but may hold null. The "iconUrl" key may be absent,
 * which gives an empty string, but it may not hold null. Each method checks on every call whether
 * CustomerClubItem is Parcelable or Serializable, and throws UnsupportedOperationException if it
 * is neither.
 */
package com.norvivel.tara.features.club

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.club.CustomerClubItem
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class CustomerClubRewardBottomSheetArgs(
    val `data`: CustomerClubItem?,
    val iconUrl: String = ""
) : NavArgs {
    /**
     * Parcelable is tested first, so a type that implements both interfaces is written with
     * putParcelable; a null data is still written under its key, and fromBundle accepts that null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CustomerClubItem::class.java)) {
            result.putParcelable("data", this.`data`)
        } else if (Serializable::class.java.isAssignableFrom(CustomerClubItem::class.java)) {
            result.putSerializable("data", this.`data` as Serializable?)
        } else {
            throw UnsupportedOperationException(CustomerClubItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("iconUrl", this.iconUrl)
        return result
    }

    /**
     * Mirrors toBundle but stores the values in a new SavedStateHandle, using the same key names
     * and the same type check.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CustomerClubItem::class.java)) {
            result.set("data", this.`data`)
        } else if (Serializable::class.java.isAssignableFrom(CustomerClubItem::class.java)) {
            result.set("data", this.`data` as Serializable?)
        } else {
            throw UnsupportedOperationException(CustomerClubItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("iconUrl", this.iconUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomerClubRewardBottomSheetArgs {
            // Setting the class loader lets the bundle unparcel CustomerClubItem using the app's
            // classes.
            bundle.setClassLoader(CustomerClubRewardBottomSheetArgs::class.java.classLoader)
            val `data` : CustomerClubItem?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerClubItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(CustomerClubItem::class.java)) {
                    // bundle.get returns the stored object as it is, so both Parcelable and
                    // Serializable items come back through one cast; a stored null yields null
                    // data.
                    `data` = bundle.get("data") as CustomerClubItem?
                } else {
                    throw UnsupportedOperationException(CustomerClubItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // data has no default, so a bundle without the key fails here even though the
                // property type allows null.
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            val iconUrl : String
            // An absent key gives an empty iconUrl, while a key holding null throws; for example,
            // a bundle holding only "data" yields iconUrl "".
            if (bundle.containsKey("iconUrl")) {
                iconUrl = bundle.getString("iconUrl") ?:
                        throw IllegalArgumentException("Argument \"iconUrl\" is marked as non-null but was passed a null value.")
            } else {
                iconUrl = ""
            }
            return CustomerClubRewardBottomSheetArgs(`data`, iconUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CustomerClubRewardBottomSheetArgs {
            val `data` : CustomerClubItem?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerClubItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(CustomerClubItem::class.java)) {
                    `data` = savedStateHandle.get<CustomerClubItem?>("data")
                } else {
                    throw UnsupportedOperationException(CustomerClubItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable so the value from the handle can be checked for null before the
            // constructor receives it as a non-null String.
            val iconUrl : String?
            if (savedStateHandle.contains("iconUrl")) {
                iconUrl = savedStateHandle["iconUrl"]
                if (iconUrl == null) {
                    throw IllegalArgumentException("Argument \"iconUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                iconUrl = "";
            }
            return CustomerClubRewardBottomSheetArgs(`data`, iconUrl)
        }
    }
}
