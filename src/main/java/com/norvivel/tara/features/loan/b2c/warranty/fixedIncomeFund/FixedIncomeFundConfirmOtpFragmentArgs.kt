/*
 * Holds the one required argument of the OTP screen, an AvailableFixedIncomeFundItemResponse, and
 * moves it in and out of a Bundle or a SavedStateHandle under the key
 * "availableFixedIncomeFundItem". Reading checks three things in order: the key is present, the
 * type is Parcelable or Serializable, and the stored value is not null. It throws
 * IllegalArgumentException or UnsupportedOperationException at the first check that fails. Writing
 * tries Parcelable before Serializable, so a type that implements both is always stored as
 * Parcelable. The fragment gets this class through navArgs.
 */
package com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.loan.AvailableFixedIncomeFundItemResponse
import java.io.Serializable

data class FixedIncomeFundConfirmOtpFragmentArgs(
    val availableFixedIncomeFundItem: AvailableFixedIncomeFundItemResponse,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FixedIncomeFundConfirmOtpFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading, so the stored
            // value can be unparcelled as the app's own response type.
            bundle.classLoader = FixedIncomeFundConfirmOtpFragmentArgs::class.java.classLoader
            val __availableFixedIncomeFundItem : AvailableFixedIncomeFundItemResponse?
            if (bundle.containsKey("availableFixedIncomeFundItem")) {
                // The check is on the declared class, not on the stored value, so it gives the
                // same answer for every bundle.
                if (Parcelable::class.java.isAssignableFrom(AvailableFixedIncomeFundItemResponse::class.java) ||
                    Serializable::class.java.isAssignableFrom(AvailableFixedIncomeFundItemResponse::class.java)) {
                    // bundle.get returns an untyped value that is cast here; a stored null is
                    // rejected just below, even though the key exists.
                    __availableFixedIncomeFundItem =
                        bundle.get("availableFixedIncomeFundItem") as AvailableFixedIncomeFundItemResponse?
                    if (__availableFixedIncomeFundItem == null) {
                        throw IllegalArgumentException("Argument \"availableFixedIncomeFundItem\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AvailableFixedIncomeFundItemResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error because this argument has no default.
                throw IllegalArgumentException("Required argument \"availableFixedIncomeFundItem\" is missing and does not have an android:defaultValue")
            }
            return FixedIncomeFundConfirmOtpFragmentArgs(__availableFixedIncomeFundItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FixedIncomeFundConfirmOtpFragmentArgs {
            // Mirrors fromBundle, but no class loader is set, because SavedStateHandle.get takes
            // the key directly.
            val __availableFixedIncomeFundItem : AvailableFixedIncomeFundItemResponse?
            if (savedStateHandle.contains("availableFixedIncomeFundItem")) {
                if (Parcelable::class.java.isAssignableFrom(AvailableFixedIncomeFundItemResponse::class.java) ||
                    Serializable::class.java.isAssignableFrom(AvailableFixedIncomeFundItemResponse::class.java)) {
                    __availableFixedIncomeFundItem =
                        savedStateHandle.get<AvailableFixedIncomeFundItemResponse?>("availableFixedIncomeFundItem")
                    if (__availableFixedIncomeFundItem == null) {
                        // As with the bundle, a key that is present but holds null is rejected.
                        throw IllegalArgumentException("Argument \"availableFixedIncomeFundItem\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(AvailableFixedIncomeFundItemResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"availableFixedIncomeFundItem\" is missing and does not have an android:defaultValue")
            }
            return FixedIncomeFundConfirmOtpFragmentArgs(__availableFixedIncomeFundItem)
        }
    }

    public fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tested first, so the Serializable branch is used only for types that are
        // not Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AvailableFixedIncomeFundItemResponse::class.java)) {
            __result.putParcelable("availableFixedIncomeFundItem",
                this.availableFixedIncomeFundItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AvailableFixedIncomeFundItemResponse::class.java)) {
            __result.putSerializable("availableFixedIncomeFundItem",
                this.availableFixedIncomeFundItem as Serializable)
        } else {
            // Reached only if the response type implements neither interface, which matches the
            // error thrown when reading.
            throw UnsupportedOperationException(AvailableFixedIncomeFundItemResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // Follows the same type order as toBundle, so values written here can be read back by
        // fromSavedStateHandle.
        if (Parcelable::class.java.isAssignableFrom(AvailableFixedIncomeFundItemResponse::class.java)) {
            __result.set("availableFixedIncomeFundItem",
                this.availableFixedIncomeFundItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AvailableFixedIncomeFundItemResponse::class.java)) {
            __result.set("availableFixedIncomeFundItem",
                this.availableFixedIncomeFundItem as Serializable)
        } else {
            throw UnsupportedOperationException(AvailableFixedIncomeFundItemResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
