/*
 * Carries the three inputs of the fund confirmation sheet (the picked fund item, a description and
 * an amount) and moves them between a typed object, an Android Bundle and a SavedStateHandle. The
 * two writers put values under the keys "availableFixedIncomeFundItem", "description" and
 * "amount", and the two readers in the companion look up exactly those keys, so renaming a key on
 * one side alone breaks the round trip. The sheet gets its instance through the navArgs delegate,
 * which builds it from the fragment's arguments Bundle with fromBundle.
 */
package com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.loan.AvailableFixedIncomeFundItemResponse
import java.io.Serializable

/**
 * All three fields are non-null, and the readers reject a missing or null value instead of
 * inventing a default.
 */
data class FixedIncomeFundConfirmBottomSheetArgs(
    val availableFixedIncomeFundItem: AvailableFixedIncomeFundItemResponse,
    val description: String,
    val amount: String
) : NavArgs {
    fun toBundle(): Bundle = Bundle().also {
        // The check runs on the item's declared class at runtime, and Parcelable is tried first,
        // so a class that implements both Parcelable and Serializable is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AvailableFixedIncomeFundItemResponse::class.java)) {
            it.putParcelable(
                "availableFixedIncomeFundItem",
                this.availableFixedIncomeFundItem as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(AvailableFixedIncomeFundItemResponse::class.java)) {
            it.putSerializable(
                "availableFixedIncomeFundItem",
                this.availableFixedIncomeFundItem as Serializable
            )
        } else {
            // Only reached if the item's class implements neither interface; no value is written
            // in that case.
            throw UnsupportedOperationException(AvailableFixedIncomeFundItemResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both strings are stored as plain Bundle strings and read back with getString under the
        // same keys.
        it.putString("description", this.description)
        it.putString("amount", this.amount)
    }

    /**
     * Mirrors toBundle, with the same keys and the same Parcelable-before-Serializable choice, so
     * fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        if (Parcelable::class.java.isAssignableFrom(AvailableFixedIncomeFundItemResponse::class.java)) {
            it["availableFixedIncomeFundItem"] = availableFixedIncomeFundItem as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AvailableFixedIncomeFundItemResponse::class.java)) {
            it["availableFixedIncomeFundItem"] =
                availableFixedIncomeFundItem as Serializable
        } else {
            throw UnsupportedOperationException(AvailableFixedIncomeFundItemResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        it["description"] = description
        it["amount"] = amount
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FixedIncomeFundConfirmBottomSheetArgs {
            // The Bundle must know the app's class loader before a Parcelable or Serializable item
            // can be rebuilt from it, so this is set before any get call.
            bundle.classLoader =
                FixedIncomeFundConfirmBottomSheetArgs::class.java.classLoader
            val __availableFixedIncomeFundItem: AvailableFixedIncomeFundItemResponse
            if (bundle.containsKey("availableFixedIncomeFundItem")) {
                // Repeats the same interface test as the writers; it does not matter which one
                // applies, because the value is read with a plain get and a cast.
                if (Parcelable::class.java.isAssignableFrom(AvailableFixedIncomeFundItemResponse::class.java) || Serializable::class.java.isAssignableFrom(
                        AvailableFixedIncomeFundItemResponse::class.java
                    )
                ) {
                    // A present key holding null fails the cast-with-elvis and throws, so an item
                    // of null is never passed to the constructor.
                    __availableFixedIncomeFundItem = bundle.get("availableFixedIncomeFundItem")
                            as AvailableFixedIncomeFundItemResponse?
                        ?: throw IllegalArgumentException("Argument \"availableFixedIncomeFundItem\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AvailableFixedIncomeFundItemResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The fields are checked in declaration order, so a Bundle missing both the item
                // and amount reports only the item.
                throw IllegalArgumentException("Required argument \"availableFixedIncomeFundItem\" is missing and does not have an android:defaultValue")
            }
            val __description: String?
            if (bundle.containsKey("description")) {
                // Example: a Bundle with "description" and "availableFixedIncomeFundItem" but no
                // "amount" gets past this step and then fails at the amount check with the
                // missing-argument message.
                __description = bundle.getString("description")
                if (__description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val __amount: String?
            if (bundle.containsKey("amount")) {
                __amount = bundle.getString("amount")
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            return FixedIncomeFundConfirmBottomSheetArgs(
                __availableFixedIncomeFundItem,
                __description,
                __amount
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FixedIncomeFundConfirmBottomSheetArgs {
            val __availableFixedIncomeFundItem: AvailableFixedIncomeFundItemResponse?
            if (savedStateHandle.contains("availableFixedIncomeFundItem")) {
                // Same interface test as fromBundle; SavedStateHandle needs no class loader setup
                // here.
                if (Parcelable::class.java.isAssignableFrom(AvailableFixedIncomeFundItemResponse::class.java) || Serializable::class.java.isAssignableFrom(
                        AvailableFixedIncomeFundItemResponse::class.java
                    )
                ) {
                    // The typed get only casts the stored value; a value of another type under
                    // this key would fail at the cast rather than in these checks.
                    __availableFixedIncomeFundItem =
                        savedStateHandle.get<AvailableFixedIncomeFundItemResponse?>("availableFixedIncomeFundItem")
                    if (__availableFixedIncomeFundItem == null) {
                        throw IllegalArgumentException("Argument \"availableFixedIncomeFundItem\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(AvailableFixedIncomeFundItemResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"availableFixedIncomeFundItem\" is missing and does not have an android:defaultValue")
            }
            val __description: String?
            if (savedStateHandle.contains("description")) {
                // As with the item, contains is true even when the stored value is null, so the
                // separate null test below is needed.
                __description = savedStateHandle["description"]
                if (__description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val __amount: String?
            if (savedStateHandle.contains("amount")) {
                __amount = savedStateHandle["amount"]
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // By this point each local has passed its null check, so smart casts let the nullable
            // locals fill the non-null constructor parameters.
            return FixedIncomeFundConfirmBottomSheetArgs(
                __availableFixedIncomeFundItem,
                __description,
                __amount
            )
        }
    }
}
