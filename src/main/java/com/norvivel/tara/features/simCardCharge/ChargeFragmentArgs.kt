/*
 * Carries the three required navigation arguments of the charge screen and converts them to and
 * from a Bundle or a SavedStateHandle. Writers and readers share the literal keys "mobileNumber",
 * "accountNumber" and "chargeData", so renaming a key in one place makes the matching reader
 * report that argument as missing. chargeData is stored as Parcelable when OperatorTypeDto
 * implements it, else as Serializable, and every path throws UnsupportedOperationException if it
 * is neither. Readers throw IllegalArgumentException for an absent key or a null value, so a built
 * instance never holds a null.
 */
package com.norvivel.tara.features.simCardCharge

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class ChargeFragmentArgs(
    val mobileNumber: String,
    val accountNumber: String,
    val chargeData: OperatorTypeDto
) :
    NavArgs {
    /**
     * A fresh Bundle is built on each call. The type test runs on the class, not the value, so
     * every instance takes the same branch, and if OperatorTypeDto implements both interfaces the
     * Parcelable branch wins.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("mobileNumber", this@ChargeFragmentArgs.mobileNumber)
            putString("accountNumber", this@ChargeFragmentArgs.accountNumber)
            if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
                putParcelable("chargeData", this@ChargeFragmentArgs.chargeData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
                putSerializable("chargeData", this@ChargeFragmentArgs.chargeData as Serializable)
            } else {
                // This is thrown inside apply, so the caller gets no Bundle at all rather than one
                // without chargeData.
                throw UnsupportedOperationException("${OperatorTypeDto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * Mirrors toBundle key for key, with the same Parcelable-first choice, so fromSavedStateHandle
     * reads back exactly what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("mobileNumber", this@ChargeFragmentArgs.mobileNumber)
            set("accountNumber", this@ChargeFragmentArgs.accountNumber)
            if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
                set("chargeData", this@ChargeFragmentArgs.chargeData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
                set("chargeData", this@ChargeFragmentArgs.chargeData as Serializable)
            } else {
                throw UnsupportedOperationException("${OperatorTypeDto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChargeFragmentArgs {
            // Sets the class loader before any read so that a Parcelable chargeData is rebuilt
            // with the app's classes.
            bundle.setClassLoader(ChargeFragmentArgs::class.java.classLoader)
            val mobileNumber: String
            // containsKey separates a missing key, which throws the "missing" error below, from a
            // key stored with null, which fails requireNotNull with the "null value" message.
            if (bundle.containsKey("mobileNumber")) {
                mobileNumber = requireNotNull(bundle.getString("mobileNumber")) {
                    "Argument \"mobileNumber\" is marked as non-null but was passed a null value."
                }
            } else {
                throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
            }
            val accountNumber: String
            if (bundle.containsKey("accountNumber")) {
                accountNumber = requireNotNull(bundle.getString("accountNumber")) {
                    "Argument \"accountNumber\" is marked as non-null but was passed a null value."
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val chargeData: OperatorTypeDto?
            if (bundle.containsKey("chargeData")) {
                // This is the same type guard the writers use. It sits inside the containsKey
                // branch, so a missing key is reported as missing first.
                if (!Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java) && !Serializable::class.java.isAssignableFrom(
                        OperatorTypeDto::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${OperatorTypeDto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // The cast to the nullable type lets a stored null through to the check below. A
                // value of another type throws ClassCastException here instead.
                chargeData = bundle.get("chargeData") as OperatorTypeDto?
                if (chargeData == null) {
                    throw IllegalArgumentException("Argument \"chargeData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chargeData\" is missing and does not have an android:defaultValue")
            }
            // chargeData was declared nullable but is smart-cast to non-null here, because every
            // null path above throws.
            return ChargeFragmentArgs(mobileNumber, accountNumber, chargeData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChargeFragmentArgs {
            val mobileNumber: String
            if (savedStateHandle.contains("mobileNumber")) {
                // The indexed get takes String as its type from the declared val. A key that is
                // present but holds null falls through to the elvis throw.
                mobileNumber = savedStateHandle["mobileNumber"]
                    ?: throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
            }
            val accountNumber: String
            if (savedStateHandle.contains("accountNumber")) {
                accountNumber = savedStateHandle["accountNumber"]
                    ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val chargeData: OperatorTypeDto
            if (savedStateHandle.contains("chargeData")) {
                if (!Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java) && !Serializable::class.java.isAssignableFrom(
                        OperatorTypeDto::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${OperatorTypeDto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // The stored object is read as OperatorTypeDto through the inferred generic type.
                // No class loader step is needed, unlike fromBundle.
                chargeData = savedStateHandle["chargeData"]
                    ?: throw IllegalArgumentException("Argument \"chargeData\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"chargeData\" is missing and does not have an android:defaultValue")
            }
            return ChargeFragmentArgs(mobileNumber, accountNumber, chargeData)
        }
    }
}
