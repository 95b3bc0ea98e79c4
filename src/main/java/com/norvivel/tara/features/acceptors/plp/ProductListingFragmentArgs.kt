/*
 * Converts the listing arguments to and from a Bundle or a SavedStateHandle under the single key
 * "listingArgs". The writers check at runtime whether DynamicListingArgs implements Parcelable or
 * Serializable and store the value in that form. The readers require the key to be present with a
 * non-null value and throw IllegalArgumentException otherwise. Both directions throw
 * UnsupportedOperationException when the type implements neither interface.
 */
package com.norvivel.tara.features.acceptors.plp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs
import java.io.Serializable

data class ProductListingFragmentArgs(
    val listingArgs: DynamicListingArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DynamicListingArgs::class.java)) {
            result.putParcelable("listingArgs", this.listingArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicListingArgs::class.java)) {
            result.putSerializable("listingArgs", this.listingArgs as Serializable)
        } else {
            throw UnsupportedOperationException(DynamicListingArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle with the same key and the same type checks, so fromSavedStateHandle can
     * read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DynamicListingArgs::class.java)) {
            result.set("listingArgs", this.listingArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicListingArgs::class.java)) {
            result.set("listingArgs", this.listingArgs as Serializable)
        } else {
            throw UnsupportedOperationException(DynamicListingArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductListingFragmentArgs {
            // The class loader is set before reading, so the Bundle can unmarshal the app's own
            // DynamicListingArgs class.
            bundle.setClassLoader(ProductListingFragmentArgs::class.java.classLoader)
            val __listingArgs : DynamicListingArgs?
            if (bundle.containsKey("listingArgs")) {
                // This check only guards the cast. The value itself is read untyped and cast to
                // DynamicListingArgs, which throws if the stored object is of another type.
                if (Parcelable::class.java.isAssignableFrom(DynamicListingArgs::class.java) || Serializable::class.java.isAssignableFrom(
                        DynamicListingArgs::class.java)) {
                    __listingArgs = bundle.get("listingArgs") as DynamicListingArgs?
                } else {
                    throw UnsupportedOperationException(DynamicListingArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but holds null is rejected, just like a missing key.
                if (__listingArgs == null) {
                    throw IllegalArgumentException("Argument \"listingArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so callers must always supply listingArgs.
                throw IllegalArgumentException("Required argument \"listingArgs\" is missing and does not have an android:defaultValue")
            }

            return ProductListingFragmentArgs(__listingArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductListingFragmentArgs {
            // Reads the same key as toSavedStateHandle writes, with the same missing and null
            // checks as fromBundle.
            val __listingArgs : DynamicListingArgs?
            if (savedStateHandle.contains("listingArgs")) {
                if (Parcelable::class.java.isAssignableFrom(DynamicListingArgs::class.java) || Serializable::class.java.isAssignableFrom(
                        DynamicListingArgs::class.java)) {
                    __listingArgs = savedStateHandle.get<DynamicListingArgs?>("listingArgs")
                } else {
                    throw UnsupportedOperationException(DynamicListingArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__listingArgs == null) {
                    throw IllegalArgumentException("Argument \"listingArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingArgs\" is missing and does not have an android:defaultValue")
            }

            return ProductListingFragmentArgs(__listingArgs)
        }
    }
}
