/*
 * Holds the four required navigation arguments of the operator packages screen and converts them
 * to and from a Bundle and a SavedStateHandle, using keys equal to the property names. The
 * operator is stored as Parcelable or Serializable, depending on which of these OperatorTypeDto
 * implements, checked by reflection each time a method runs. The three strings are stored as they
 * are. Reading requires every key to be present with a non-null value and throws
 * IllegalArgumentException otherwise, and an operator type implementing neither interface throws
 * UnsupportedOperationException in every method. Writers and readers must use identical keys, so
 * renaming a key in only one method breaks the round trip.
 */
package com.norvivel.tara.features.topUp.operatorPackages

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import java.io.Serializable

/**
 * All four properties are non-null. The companion's readers enforce this at runtime because stored
 * values can be absent or null.
 */
data class OperatorPackagesFragmentArgs(
    val operator: OperatorTypeDto,
    val packageSimCardTypeId: String,
        val mobileNumber: String,
    val accountNumber: String
) : NavArgs {
    /**
     * Parcelable is tested first, so a type implementing both interfaces is written as Parcelable.
     * The test looks only at the class, not at the operator value.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            result.putParcelable("operator", this.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            result.putSerializable("operator", this.operator as Serializable)
        } else {
            // Thrown before any key is written, so no partly filled Bundle is returned.
            throw UnsupportedOperationException(OperatorTypeDto::class.java.name +
                    " must implement Parcelable or Serializable or must be" +
                    " an Enum.")
        }
        // The strings are written with putString under their property names, which fromBundle
        // reads back with getString.
        result.putString("packageSimCardTypeId", this.packageSimCardTypeId)
        result.putString("mobileNumber", this.mobileNumber)
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-before-Serializable order as toBundle, but sets
     * the values on the handle as objects.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            result.set("operator", this.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            result.set("operator", this.operator as Serializable)
        } else {
            throw UnsupportedOperationException(OperatorTypeDto::class.java.name +
                    " must implement Parcelable or Serializable or must be" +
                    " an Enum.")
        }
        result.set("packageSimCardTypeId", this.packageSimCardTypeId)
        result.set("mobileNumber", this.mobileNumber)
        result.set("accountNumber", this.accountNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OperatorPackagesFragmentArgs {
            // Setting the class loader lets the Bundle find the operator's class when it unparcels
            // the stored value.
            bundle.classLoader = OperatorPackagesFragmentArgs::class.java.classLoader
            val __operator : OperatorTypeDto?
            if (bundle.containsKey("operator")) {
                if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
                    // get returns whatever was stored, Parcelable or Serializable. The cast throws
                    // ClassCastException if the key holds another type, while a stored null passes
                    // the cast and is rejected below.
                    __operator = bundle.get("operator") as OperatorTypeDto?
                } else {
                    throw UnsupportedOperationException(OperatorTypeDto::class.java.name +
                            " must implement Parcelable or Serializable or must be" +
                            " an Enum.")
                }
                if (__operator == null) {
                    throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
            }
            val __packageSimCardTypeId : String?
            if (bundle.containsKey("packageSimCardTypeId")) {
                // getString yields null both for a stored null and for a non-String value under
                // the key, so either case ends in the null-value exception rather than a cast
                // error.
                __packageSimCardTypeId = bundle.getString("packageSimCardTypeId")
                if (__packageSimCardTypeId == null) {
                    throw IllegalArgumentException("Argument \"packageSimCardTypeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"packageSimCardTypeId\" is missing and does not have an android:defaultValue")
            }
            val __mobileNumber : String?
            if (bundle.containsKey("mobileNumber")) {
                __mobileNumber = bundle.getString("mobileNumber")
                if (__mobileNumber == null) {
                    throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
            }
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            // Constructor order follows the declared properties: operator, packageSimCardTypeId,
            // mobileNumber, accountNumber.
            return OperatorPackagesFragmentArgs(__operator, __packageSimCardTypeId, __mobileNumber, __accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OperatorPackagesFragmentArgs {
            val __operator : OperatorTypeDto?
            if (savedStateHandle.contains("operator")) {
                if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
                    // A value of another type fails the cast with ClassCastException, and a stored
                    // null passes it and is rejected by the check below.
                    __operator = savedStateHandle.get("operator") as OperatorTypeDto?
                } else {
                    throw UnsupportedOperationException(OperatorTypeDto::class.java.name +
                            " must implement Parcelable or Serializable or must be" +
                            " an Enum.")
                }
                if (__operator == null) {
                    throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
            }
            val __packageSimCardTypeId : String?
            if (savedStateHandle.contains("packageSimCardTypeId")) {
                // The indexed get is generic, so the String type comes from the declared variable.
                // A stored null reaches the null-value exception below.
                __packageSimCardTypeId = savedStateHandle["packageSimCardTypeId"]
                if (__packageSimCardTypeId == null) {
                    throw IllegalArgumentException("Argument \"packageSimCardTypeId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"packageSimCardTypeId\" is missing and does not have an android:defaultValue")
            }
            val __mobileNumber : String?
            if (savedStateHandle.contains("mobileNumber")) {
                __mobileNumber = savedStateHandle["mobileNumber"]
                if (__mobileNumber == null) {
                    throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
            }
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber = savedStateHandle["accountNumber"]
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            return OperatorPackagesFragmentArgs(__operator, __packageSimCardTypeId, __mobileNumber, __accountNumber)
        }
    }
}
