/*
 * Carries the two navigation arguments of the number step, an account number and a charge, and
 * moves them in and out of a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write
 * both under the keys "accountNumber" and "chargeData". fromBundle and fromSavedStateHandle read
 * the same keys back, so a value written by one side is found under the same names by the other.
 * The charge is stored as a Parcelable when its class allows, else as a Serializable. Each reader
 * requires both keys to be present and non-null, and throws IllegalArgumentException otherwise.
 */
package com.norvivel.tara.features.topUp.internet.numberStep

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.charge_net.charge.ChargeDto
import java.io.Serializable

/**
 * Both properties are non-null, so the readers enforce this on the way in, since Bundle and
 * SavedStateHandle values can be missing or null.
 */
data class InternetPurchaseNumberFragmentArgs(
    val accountNumber:String,
    val chargeData: ChargeDto
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        // The check is on the ChargeDto class, not the instance, so every call takes the same
        // branch. Parcelable is tested first, so a class implementing both interfaces is written
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ChargeDto::class.java)) {
            result.putParcelable("chargeData", this.chargeData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChargeDto::class.java)) {
            result.putSerializable("chargeData", this.chargeData as Serializable)
        } else {
            // Thrown after accountNumber is already put, but the Bundle is then dropped, so no
            // caller ever receives a Bundle without the charge.
            throw UnsupportedOperationException(ChargeDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["accountNumber"] = this.accountNumber
        if (Parcelable::class.java.isAssignableFrom(ChargeDto::class.java)) {
            result["chargeData"] = this.chargeData as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ChargeDto::class.java)) {
            result["chargeData"] = this.chargeData as Serializable
        } else {
            throw UnsupportedOperationException(ChargeDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InternetPurchaseNumberFragmentArgs {
            // Points the Bundle at this app's class loader so the stored ChargeDto can be rebuilt
            // when it is read.
            bundle.classLoader = InternetPurchaseNumberFragmentArgs::class.java.classLoader
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val __chargeData : ChargeDto?
            if (bundle.containsKey("chargeData")) {
                if (Parcelable::class.java.isAssignableFrom(ChargeDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChargeDto::class.java)) {
                    // The value is cast to ChargeDto?, so a value of another type under this key
                    // fails with ClassCastException rather than IllegalArgumentException.
                    __chargeData = bundle.get("chargeData") as ChargeDto?
                } else {
                    throw UnsupportedOperationException(ChargeDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__chargeData == null) {
                    throw IllegalArgumentException("Argument \"chargeData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chargeData\" is missing and does not have an android:defaultValue")
            }
            return InternetPurchaseNumberFragmentArgs(__accountNumber, __chargeData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InternetPurchaseNumberFragmentArgs {
            // Unlike fromBundle, no class loader is set here; the order of checks and the
            // exceptions mirror fromBundle, and the messages differ only by the trailing period.
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber = savedStateHandle["accountNumber"]
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val __chargeData : ChargeDto?
            if (savedStateHandle.contains("chargeData")) {
                if (Parcelable::class.java.isAssignableFrom(ChargeDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChargeDto::class.java)) {
                    __chargeData = savedStateHandle["chargeData"]
                } else {
                    throw UnsupportedOperationException(ChargeDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__chargeData == null) {
                    throw IllegalArgumentException("Argument \"chargeData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chargeData\" is missing and does not have an android:defaultValue")
            }
            return InternetPurchaseNumberFragmentArgs(__accountNumber, __chargeData)
        }
    }
}
