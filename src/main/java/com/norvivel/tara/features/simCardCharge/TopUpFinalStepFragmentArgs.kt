/*
 * Carries six values into the final top-up step and converts them to and from the two containers a
 * navigation destination can receive: a Bundle and a SavedStateHandle. A caller builds the args
 * and calls toBundle or toSavedStateHandle, and the destination rebuilds them with fromBundle or
 * fromSavedStateHandle. The readers use the same string keys the writers use. They check each
 * value in declaration order and throw on the first one that is missing or null, so every field is
 * mandatory. chargeData is the only non-string value, and it is stored as Parcelable or
 * Serializable depending on what OperatorTypeDto implements at runtime.
 */
package com.norvivel.tara.features.simCardCharge

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.charge_net.OperationType
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import java.io.Serializable

/**
 * All six values are non-null. The amounts and numbers are kept as strings and are never parsed or
 * validated here, so an empty string passes through unchanged.
 */
data class TopUpFinalStepFragmentArgs(
    val mobileNumber: String,
    val accountNumber: String,
    val amountPayable: String,
    val reserveNumber: String,
    val chargeData: OperatorTypeDto,
    val amount: String
) : NavArgs {
    /** This step charges a SIM; packages are bought on the package purchase step. */
    val operationType get() = OperationType.Charge

    /**
     * Writes each value under a key equal to its property name. fromBundle looks up these same
     * keys, so renaming one on either side breaks the round trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("mobileNumber", this.mobileNumber)
        result.putString("accountNumber", this.accountNumber)
        result.putString("amountPayable", this.amountPayable)
        result.putString("reserveNumber", this.reserveNumber)
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. The reflective check runs on every call, though its answer is fixed for the
        // class.
        if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            result.putParcelable("chargeData", this.chargeData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            result.putSerializable("chargeData", this.chargeData as Serializable)
        } else {
            // Thrown only when OperatorTypeDto implements neither interface. It is raised before
            // amount is written, and the partly filled Bundle is never returned.
            throw UnsupportedOperationException(OperatorTypeDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("amount", this.amount)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-before-Serializable choice, so
     * fromSavedStateHandle can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("mobileNumber", this.mobileNumber)
        result.set("accountNumber", this.accountNumber)
        result.set("amountPayable", this.amountPayable)
        result.set("reserveNumber", this.reserveNumber)
        if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            result.set("chargeData", this.chargeData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            result.set("chargeData", this.chargeData as Serializable)
        } else {
            throw UnsupportedOperationException(OperatorTypeDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("amount", this.amount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopUpFinalStepFragmentArgs {
            // The class loader is set before any read so that the Bundle can unmarshal a
            // Parcelable chargeData using this app's classes.
            bundle.classLoader = TopUpFinalStepFragmentArgs::class.java.classLoader
            val mobileNumber : String?
            if (bundle.containsKey("mobileNumber")) {
                mobileNumber = bundle.getString("mobileNumber")
                if (mobileNumber == null) {
                    throw java.lang.IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
            }
            val accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                accountNumber = bundle.getString("accountNumber")
                if (accountNumber == null) {
                    throw java.lang.IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val amountPayable : String?
            if (bundle.containsKey("amountPayable")) {
                amountPayable = bundle.getString("amountPayable")
                if (amountPayable == null) {
                    throw java.lang.IllegalArgumentException("Argument \"amountPayable\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"amountPayable\" is missing and does not have an android:defaultValue")
            }
            // The local is named resNum, but it reads the "reserveNumber" key and fills the
            // reserveNumber property.
            val resNum : String?
            if (bundle.containsKey("reserveNumber")) {
                resNum = bundle.getString("reserveNumber")
                if (resNum == null) {
                    throw java.lang.IllegalArgumentException("Argument \"reserveNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"reserveNumber\" is missing and does not have an android:defaultValue")
            }
            val chargeData : OperatorTypeDto?
            if (bundle.containsKey("chargeData")) {
                // Unlike the writers, this only needs either interface to hold. The untyped get
                // below returns the stored object whichever way it was written.
                if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java) || Serializable::class.java.isAssignableFrom(
                        OperatorTypeDto::class.java
                    )
                ) {
                    // If the key holds an object of another class, this cast throws
                    // ClassCastException rather than the IllegalArgumentException used for missing
                    // or null values.
                    chargeData = bundle.get("chargeData") as OperatorTypeDto?
                    if (chargeData == null) {
                        throw java.lang.IllegalArgumentException("Argument \"chargeData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw java.lang.UnsupportedOperationException(OperatorTypeDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"chargeData\" is missing and does not have an android:defaultValue")
            }
            val amount : String?
            if (bundle.containsKey("amount")) {
                amount = bundle.getString("amount")
                if (amount == null) {
                    throw java.lang.IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order. Swapping two of the String values would still compile but would
            // silently mix the fields up.
            return TopUpFinalStepFragmentArgs(mobileNumber,accountNumber,amountPayable,resNum,chargeData,amount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopUpFinalStepFragmentArgs {
            val mobileNumber : String?
            if (savedStateHandle.contains("mobileNumber")) {
                mobileNumber = savedStateHandle["mobileNumber"]
                if (mobileNumber == null) {
                    throw java.lang.IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
            }
            val accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                accountNumber = savedStateHandle["accountNumber"]
                if (accountNumber == null) {
                    throw java.lang.IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val amountPayable : String?
            if (savedStateHandle.contains("amountPayable")) {
                amountPayable = savedStateHandle["amountPayable"]
                if (amountPayable == null) {
                    throw java.lang.IllegalArgumentException("Argument \"amountPayable\" is marked as non-null but was passed a null value")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"amountPayable\" is missing and does not have an android:defaultValue")
            }
            val reserveNumber : String?
            if (savedStateHandle.contains("reserveNumber")) {
                reserveNumber = savedStateHandle["reserveNumber"]
                if (reserveNumber == null) {
                    throw java.lang.IllegalArgumentException("Argument \"reserveNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"reserveNumber\" is missing and does not have an android:defaultValue")
            }
            val chargeData : OperatorTypeDto?
            if (savedStateHandle.contains("chargeData")) {
                if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java) || Serializable::class.java.isAssignableFrom(
                        OperatorTypeDto::class.java
                    )
                ) {
                    chargeData = savedStateHandle["chargeData"]
                    if (chargeData == null) {
                        throw java.lang.IllegalArgumentException("Argument \"chargeData\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw java.lang.UnsupportedOperationException(OperatorTypeDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"chargeData\" is missing and does not have an android:defaultValue")
            }
            val amount : String?
            if (savedStateHandle.contains("amount")) {
                amount = savedStateHandle["amount"]
                if (amount == null) {
                    throw java.lang.IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // The object is built only after all six reads succeed, so a failing read never yields
            // a half-filled args instance.
            return TopUpFinalStepFragmentArgs(mobileNumber,accountNumber,amountPayable,reserveNumber,chargeData,amount)
        }
    }
}
