/*
 * Carries the three navigation arguments of the SIM card type sheet, which are a mobile number, an
 * account number and an operator, and converts them to and from a Bundle or a SavedStateHandle.
 * The writers store them under "mobileNumber", "accountNumber" and "operator", and the readers
 * read those keys in the same order. Because of this, the first missing or null argument in that
 * order is the one named by the thrown IllegalArgumentException. The operator goes in as a
 * Parcelable when OperatorTypeDto implements Parcelable, else as a Serializable, and the sheet
 * reads its SIM card type list from it.
 */
package com.norvivel.tara.features.topUp.internet.numberStep

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import java.io.Serializable

/**
 * All three properties are non-null, so the readers reject absent or null values rather than
 * passing nulls into this constructor.
 */
data class SimCardTypeBottomSheetArgs(
    val mobileNumber:String,
    val accountNumber:String,
    val operator:OperatorTypeDto
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("mobileNumber", this.mobileNumber)
        result.putString("accountNumber", this.accountNumber)
        // The branch depends only on the OperatorTypeDto class, so it is the same for every call.
        // Parcelable wins when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            result.putParcelable("operator", this.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            result.putSerializable("operator", this.operator as Serializable)
        } else {
            // Thrown after both strings are put, but the Bundle is then dropped, so no caller
            // receives one without the operator.
            throw UnsupportedOperationException(OperatorTypeDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The keys match toBundle, so a handle built here is read back by fromSavedStateHandle
        // under the same names.
        result["mobileNumber"] = this.mobileNumber
        result["accountNumber"] = this.accountNumber
        if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            result["operator"] = this.operator as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            result["operator"] = this.operator as Serializable
        } else {
            throw UnsupportedOperationException(OperatorTypeDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SimCardTypeBottomSheetArgs {
            // Setting the class loader lets the Bundle rebuild the stored OperatorTypeDto when it
            // is read.
            bundle.classLoader = SimCardTypeBottomSheetArgs::class.java.classLoader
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
            val __operator : OperatorTypeDto?
            if (bundle.containsKey("operator")) {
                if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
                    // A value of another type under "operator" fails this cast with
                    // ClassCastException, not IllegalArgumentException.
                    __operator = bundle.get("operator") as OperatorTypeDto?
                } else {
                    throw UnsupportedOperationException(OperatorTypeDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__operator == null) {
                    throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
            }
            return SimCardTypeBottomSheetArgs(__mobileNumber, __accountNumber, __operator)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SimCardTypeBottomSheetArgs {
            // No class loader is set here. Otherwise the checks, their order and the exceptions
            // match fromBundle.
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
            val __operator : OperatorTypeDto?
            if (savedStateHandle.contains("operator")) {
                if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
                    __operator = savedStateHandle["operator"]
                } else {
                    throw UnsupportedOperationException(OperatorTypeDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected just like a missing key, only with a
                // different message.
                if (__operator == null) {
                    throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
            }
            return SimCardTypeBottomSheetArgs(__mobileNumber, __accountNumber, __operator)
        }
    }
}
