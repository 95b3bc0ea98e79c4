/*
 * Carries a merchant item plus an acceptor id string as navigation arguments and converts both to
 * and from a Bundle and a SavedStateHandle under the keys "info" and "acceptorId". The item is
 * stored as Parcelable when its declared class implements that interface and as Serializable
 * otherwise; any other class makes every conversion throw UnsupportedOperationException. The
 * string is stored as it is. Reading checks "info" before "acceptorId", so when both are missing
 * the error names "info". A missing key and a null value each raise IllegalArgumentException, with
 * different messages.
 */
package com.norvivel.tara.features.map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.merchants.redesign.MerchantItem
import java.io.Serializable

data class NearBranchesFragmentArgs(
    val info: MerchantItem,
    val acceptorId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().also {
        // Parcelable wins when MerchantItem implements both interfaces, so readers must expect a
        // Parcelable under "info" in that case.
        if (Parcelable::class.java.isAssignableFrom(MerchantItem::class.java)) {
            it.putParcelable("info", this.info as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MerchantItem::class.java)) {
            it.putSerializable("info", this.info as Serializable)
        } else {
            throw UnsupportedOperationException(MerchantItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Any String is accepted, including an empty one; reading rejects only null, so an empty
        // acceptorId round-trips unchanged.
        it.putString("acceptorId", this.acceptorId)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        if (Parcelable::class.java.isAssignableFrom(MerchantItem::class.java)) {
            it.set("info", this.info as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MerchantItem::class.java)) {
            it.set("info", this.info as Serializable)
        } else {
            throw UnsupportedOperationException(MerchantItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The indexed assignment calls SavedStateHandle.set, just as the explicit set call for
        // "info" does.
        it["acceptorId"] = this.acceptorId
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NearBranchesFragmentArgs {
            // The class loader must be set before the first read so a custom Parcelable under
            // "info" can be rebuilt.
            bundle.classLoader = NearBranchesFragmentArgs::class.java.classLoader
            val __info : MerchantItem?
            if (bundle.containsKey("info")) {
                if (Parcelable::class.java.isAssignableFrom(MerchantItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(MerchantItem::class.java)) {
                    // If "info" holds an object of another type, the cast throws
                    // ClassCastException instead of falling through to the null check.
                    __info = bundle.get("info") as MerchantItem?
                } else {
                    throw UnsupportedOperationException(MerchantItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            val __acceptorId : String?
            if (bundle.containsKey("acceptorId")) {
                // getString returns null both for a stored null and for a non-String value under
                // this key, so either case ends in the IllegalArgumentException below.
                __acceptorId = bundle.getString("acceptorId")
                if (__acceptorId == null) {
                    throw IllegalArgumentException("Argument \"acceptorId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"acceptorId\" is missing and does not have an android:defaultValue")
            }
            // Both locals were checked non-null above, so smart casts let them pass to the
            // non-null constructor parameters.
            return NearBranchesFragmentArgs(__info, __acceptorId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NearBranchesFragmentArgs {
            val __info : MerchantItem?
            if (savedStateHandle.contains("info")) {
                // This follows the same class check as fromBundle but reads from the handle, with
                // no class loader step.
                if (Parcelable::class.java.isAssignableFrom(MerchantItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(MerchantItem::class.java)) {
                    __info = savedStateHandle.get<MerchantItem?>("info")
                } else {
                    throw UnsupportedOperationException(MerchantItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            val __acceptorId : String?
            if (savedStateHandle.contains("acceptorId")) {
                // Only null is rejected here; an empty string is accepted as a valid id.
                __acceptorId = savedStateHandle["acceptorId"]
                if (__acceptorId == null) {
                    throw IllegalArgumentException("Argument \"acceptorId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"acceptorId\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, both values are known non-null here, so the smart casts feed the
            // constructor directly.
            return NearBranchesFragmentArgs(__info, __acceptorId)
        }
    }
}
