/*
 * Carries one merchant item as a navigation argument and converts it to and from a Bundle and a
 * SavedStateHandle under the single key "merchantItem". When writing, the item is stored as
 * Parcelable if its declared class implements that interface, and as Serializable if not; any
 * other class throws UnsupportedOperationException. When reading, the key must be present and hold
 * a non-null value, or IllegalArgumentException is thrown. An instance written by toBundle or
 * toSavedStateHandle can therefore be rebuilt by the matching fromBundle or fromSavedStateHandle.
 */
package com.norvivel.tara.features.map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import java.io.Serializable

data class DetailsMerchantsMapBottomSheetArgs(
    val merchantItem: NearestMerchantItem,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().also {
        // The check is on the declared class, not on the runtime instance, and Parcelable is tried
        // first, so a class implementing both interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NearestMerchantItem::class.java)) {
            it.putParcelable("merchantItem", this.merchantItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NearestMerchantItem::class.java)) {
            it.putSerializable("merchantItem", this.merchantItem as Serializable)
        } else {
            throw UnsupportedOperationException(NearestMerchantItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        if (Parcelable::class.java.isAssignableFrom(NearestMerchantItem::class.java)) {
            it.set("merchantItem", this.merchantItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NearestMerchantItem::class.java)) {
            it.set("merchantItem", this.merchantItem as Serializable)
        } else {
            throw UnsupportedOperationException(NearestMerchantItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsMerchantsMapBottomSheetArgs {
            // The class loader is set before any read so the bundle can rebuild a custom
            // Parcelable item with this app's classes.
            bundle.classLoader = DetailsMerchantsMapBottomSheetArgs::class.java.classLoader
            val __merchantItem : NearestMerchantItem?
            if (bundle.containsKey("merchantItem")) {
                if (Parcelable::class.java.isAssignableFrom(NearestMerchantItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(NearestMerchantItem::class.java)) {
                    // A value of some other type under this key makes the cast throw
                    // ClassCastException rather than produce null.
                    __merchantItem = bundle.get("merchantItem") as NearestMerchantItem?
                } else {
                    throw UnsupportedOperationException(NearestMerchantItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected apart from a missing key, so the two
                // failures carry different messages.
                if (__merchantItem == null) {
                    throw IllegalArgumentException("Argument \"merchantItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"merchantItem\" is missing and does not have an android:defaultValue")
            }
            // Past the checks above the value cannot be null, so the smart cast lets it reach the
            // non-null constructor parameter.
            return DetailsMerchantsMapBottomSheetArgs(__merchantItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DetailsMerchantsMapBottomSheetArgs {
            val __merchantItem : NearestMerchantItem?
            if (savedStateHandle.contains("merchantItem")) {
                if (Parcelable::class.java.isAssignableFrom(NearestMerchantItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(NearestMerchantItem::class.java)) {
                    __merchantItem = savedStateHandle.get<NearestMerchantItem?>("merchantItem")
                } else {
                    throw UnsupportedOperationException(NearestMerchantItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__merchantItem == null) {
                    throw IllegalArgumentException("Argument \"merchantItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"merchantItem\" is missing and does not have an android:defaultValue")
            }
            return DetailsMerchantsMapBottomSheetArgs(__merchantItem)
        }
    }
}
