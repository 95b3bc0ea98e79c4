/*
 * Holds the one required DynamicListingArgs value for the merchant listing destination and
 * converts it to and from a Bundle or a SavedStateHandle under the key "listingArgs". The
 * to-methods write that key and the from-methods read the same key back, so the key string must
 * match in all four places. Each converter tries a Parcelable path first and a Serializable path
 * second. Both readers reject an absent key or a null value with IllegalArgumentException.
 */
package com.norvivel.tara.features.acceptors.mlp

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs
import java.io.Serializable

data class MerchantListingFragmentArgs(
    val listingArgs: DynamicListingArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // DynamicListingArgs is annotated @Parcelize and implements Parcelable, so this branch is
        // the one taken, and the Serializable and exception branches are not reached for this
        // type.
        if (Parcelable::class.java.isAssignableFrom(DynamicListingArgs::class.java)) {
            result.putParcelable("listingArgs", this.listingArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicListingArgs::class.java)) {
            result.putSerializable("listingArgs", this.listingArgs as Serializable)
        } else {
            throw UnsupportedOperationException(DynamicListingArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DynamicListingArgs::class.java)) {
            // Stores the value under the same key that fromSavedStateHandle reads, so a handle
            // built here converts back to an equal args object.
            result.set("listingArgs", this.listingArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicListingArgs::class.java)) {
            result.set("listingArgs", this.listingArgs as Serializable)
        } else {
            throw UnsupportedOperationException(DynamicListingArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MerchantListingFragmentArgs {
            // Set before reading so the Bundle can find the DynamicListingArgs class when it
            // unparcels the value.
            bundle.classLoader = MerchantListingFragmentArgs::class.java.classLoader
            val __listingArgs : DynamicListingArgs?
            if (bundle.containsKey("listingArgs")) {
                if (Parcelable::class.java.isAssignableFrom(DynamicListingArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(DynamicListingArgs::class.java)) {
                    // The nullable cast lets a key stored with a null value reach the null check
                    // below instead of failing here.
                    __listingArgs = bundle.get("listingArgs") as DynamicListingArgs?
                } else {
                    throw UnsupportedOperationException(DynamicListingArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__listingArgs == null) {
                    throw IllegalArgumentException("""Argument "listingArgs" is marked as non-null but was passed a null value.""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingArgs\" is missing and does not have an android:defaultValue")
            }
            // The value is non-null here, because each path that leaves it null or unset has
            // already thrown.
            return MerchantListingFragmentArgs(__listingArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MerchantListingFragmentArgs {
            val __listingArgs : DynamicListingArgs?
            if (savedStateHandle.contains("listingArgs")) {
                if (Parcelable::class.java.isAssignableFrom(DynamicListingArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(DynamicListingArgs::class.java)) {
                    __listingArgs = savedStateHandle.get<DynamicListingArgs?>("listingArgs")
                } else {
                    throw UnsupportedOperationException(DynamicListingArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__listingArgs == null) {
                    throw IllegalArgumentException("""Argument "listingArgs" is marked as non-null but was passed a null value""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingArgs\" is missing and does not have an android:defaultValue")
            }
            return MerchantListingFragmentArgs(__listingArgs)
        }
    }
}
