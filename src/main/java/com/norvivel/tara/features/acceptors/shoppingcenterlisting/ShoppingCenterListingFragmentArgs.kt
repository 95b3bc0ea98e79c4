/*
 * Carries the single required DynamicListingArgs under the key "listingArgs", converting it to and
 * from a Bundle and a SavedStateHandle. Each reader checks that the key exists, that the type is
 * Parcelable or Serializable, and that the stored value is non-null, and throws if any check
 * fails. Each writer runs the same type check before storing. fromBundle pairs with toBundle, and
 * fromSavedStateHandle pairs with toSavedStateHandle.
 */
package com.norvivel.tara.features.acceptors.shoppingcenterlisting

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs
import java.io.Serializable

data class ShoppingCenterListingFragmentArgs(
    val listingArgs: DynamicListingArgs,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShoppingCenterListingFragmentArgs {
            // A missing key and a stored null are separate failures. This check catches the first,
            // and the elvis after the if-expression catches the second.
            if (!savedStateHandle.contains("listingArgs")) {
                throw IllegalArgumentException("Required argument \"listingArgs\" is missing and does not have an android:defaultValue")
            }
            // The suppression covers the generic get, whose result type is not checked against
            // what was stored.
            @Suppress("UNCHECKED_CAST")
            val listingArgs = if (Parcelable::class.java.isAssignableFrom(DynamicListingArgs::class.java) || Serializable::class.java.isAssignableFrom(
                    DynamicListingArgs::class.java
                )
            ) {
                savedStateHandle.get<DynamicListingArgs?>("listingArgs")
            } else {
                throw UnsupportedOperationException("${DynamicListingArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
                ?: throw IllegalArgumentException("Argument \"listingArgs\" is marked as non-null but was passed a null value")
            return ShoppingCenterListingFragmentArgs(listingArgs)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): ShoppingCenterListingFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the DynamicListingArgs class
            // before get reads it.
            bundle.classLoader = ShoppingCenterListingFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("listingArgs")) {
                throw IllegalArgumentException("Required argument \"listingArgs\" is missing and does not have an android:defaultValue")
            }
            val listingArgs = if (Parcelable::class.java.isAssignableFrom(DynamicListingArgs::class.java) || Serializable::class.java.isAssignableFrom(
                    DynamicListingArgs::class.java
                )
            ) {
                // bundle.get is untyped, so the cast throws ClassCastException if the key holds
                // another type, while null passes through to the check below.
                bundle.get("listingArgs") as DynamicListingArgs?
            } else {
                throw UnsupportedOperationException("${DynamicListingArgs::class.java.name}" + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (listingArgs == null) {
                throw IllegalArgumentException("Argument \"listingArgs\" is marked as non-null but was passed a null value.")
            }

            return ShoppingCenterListingFragmentArgs(listingArgs)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // SavedStateHandle stores Parcelable and Serializable values directly, so one assignment
        // covers both cases.
        if (Parcelable::class.java.isAssignableFrom(DynamicListingArgs::class.java) || Serializable::class.java.isAssignableFrom(
                DynamicListingArgs::class.java
            )
        ) {
            result["listingArgs"] = this.listingArgs
        } else {
            throw UnsupportedOperationException("${DynamicListingArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that is both is written with putParcelable.
        // fromBundle reads either form with bundle.get.
        if (Parcelable::class.java.isAssignableFrom(DynamicListingArgs::class.java)) {
            result.putParcelable("listingArgs", this.listingArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicListingArgs::class.java)) {
            result.putSerializable("listingArgs", this.listingArgs as Serializable)
        } else {
            throw UnsupportedOperationException("${DynamicListingArgs::class.java.name}" + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
