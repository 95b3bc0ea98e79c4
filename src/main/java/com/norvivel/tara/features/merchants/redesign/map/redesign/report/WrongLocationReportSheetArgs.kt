/*
 * Carries one required NearestMerchantItem argument for the wrong-location report sheet and
 * converts it to and from a Bundle or SavedStateHandle under the key "NearestMerchantItem".
 * Writing picks Parcelable or Serializable storage from the runtime class of the value, while
 * reading checks the declared class before fetching and casting. Both read paths throw
 * IllegalArgumentException when the key is absent or holds null. They throw
 * UnsupportedOperationException when the class implements neither interface, so a round trip works
 * only for a Parcelable or Serializable item.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.report

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import java.io.Serializable

data class WrongLocationReportSheetArgs(
    val NearestMerchantItem: NearestMerchantItem
) : NavArgs {
    /**
     * The Parcelable check comes first, so an item implementing both interfaces is stored with
     * putParcelable. An item implementing neither throws instead of producing a bundle without the
     * key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(this.NearestMerchantItem.javaClass)) {
            result.putParcelable("NearestMerchantItem", this.NearestMerchantItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(this.NearestMerchantItem.javaClass)) {
            result.putSerializable("NearestMerchantItem", this.NearestMerchantItem as Serializable)
        } else {
            throw UnsupportedOperationException(this.NearestMerchantItem.javaClass.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branch order as toBundle but writes into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(this.NearestMerchantItem.javaClass)) {
            result["NearestMerchantItem"] = this.NearestMerchantItem as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(this.NearestMerchantItem.javaClass)) {
            result["NearestMerchantItem"] = this.NearestMerchantItem as Serializable
        } else {
            throw UnsupportedOperationException(this.NearestMerchantItem.javaClass.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WrongLocationReportSheetArgs {
            // The class loader is set before reading so that a stored Parcelable can be rebuilt as
            // the app's own class.
            bundle.setClassLoader(WrongLocationReportSheetArgs::class.java.classLoader)
            if (!bundle.containsKey("NearestMerchantItem")) {
                throw IllegalArgumentException("Required argument \"NearestMerchantItem\" is missing and does not have an android:defaultValue")
            } else {
                val nearestMerchantItem: NearestMerchantItem?
                if (!Parcelable::class.java.isAssignableFrom(NearestMerchantItem::class.java) && !Serializable::class.java.isAssignableFrom(
                        NearestMerchantItem::class.java
                    )
                ) {
                    throw UnsupportedOperationException(NearestMerchantItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The cast is to the nullable type, so a stored null passes it and is rejected
                    // by the check that follows. A value of an unrelated type would fail here with
                    // ClassCastException.
                    nearestMerchantItem = bundle.get("NearestMerchantItem") as NearestMerchantItem?
                    if (nearestMerchantItem == null) {
                        throw IllegalArgumentException("Argument \"NearestMerchantItem\" is marked as non-null but was passed a null value.")
                    } else {
                        return WrongLocationReportSheetArgs(nearestMerchantItem)
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WrongLocationReportSheetArgs {
            // A key that is present but mapped to null passes this check and is caught by the null
            // check below.
            if (!savedStateHandle.contains("NearestMerchantItem")) {
                throw IllegalArgumentException("Required argument \"NearestMerchantItem\" is missing and does not have an android:defaultValue")
            } else {
                val nearestMerchantItem: NearestMerchantItem?
                if (!Parcelable::class.java.isAssignableFrom(NearestMerchantItem::class.java) && !Serializable::class.java.isAssignableFrom(
                        NearestMerchantItem::class.java
                    )
                ) {
                    throw UnsupportedOperationException(NearestMerchantItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The value comes back typed as NearestMerchantItem? through the declared
                    // variable, with no explicit cast written.
                    nearestMerchantItem = savedStateHandle["NearestMerchantItem"]
                    if (nearestMerchantItem == null) {
                        throw IllegalArgumentException("Argument \"NearestMerchantItem\" is marked as non-null but was passed a null value")
                    } else {
                        return WrongLocationReportSheetArgs(nearestMerchantItem)
                    }
                }
            }
        }
    }
}
