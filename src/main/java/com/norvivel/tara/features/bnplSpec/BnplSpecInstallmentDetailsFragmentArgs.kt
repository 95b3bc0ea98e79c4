/*
 * Carries the five values that the installment details screen needs (a purchase id, a merchant
 * name, an icon URL, a timestamp as a Long and a mobile number) and converts them to and from a
 * Bundle or a SavedStateHandle. Writing and reading use the same five string keys, named after the
 * properties, so a key renamed on one side breaks the round trip. Reading is strict: every key
 * must be present and every string non-null, otherwise an IllegalArgumentException names the
 * offending argument. None of the arguments has a default value.
 */
package com.norvivel.tara.features.bnplSpec

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All five properties are required constructor values with no defaults, and the data class makes
 * two instances with equal values compare equal.
 */
@StabilityInferred(parameters = 1)
data class BnplSpecInstallmentDetailsFragmentArgs(
    val purchaseId: Long,
    val merchantName: String,
    val iconUrl: String,
    val dateTime:Long,
    val mobileNumber:String
) : NavArgs {
    /**
     * Longs go in with putLong so that fromBundle can read them back with getLong under the same
     * keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("purchaseId", this.purchaseId)
        result.putString("merchantName", this.merchantName)
        result.putString("iconUrl", this.iconUrl)
        result.putLong("dateTime", this.dateTime)
        result.putString("mobileNumber", this.mobileNumber)
        return result
    }

    /**
     * Longs are stored boxed, which is why fromSavedStateHandle reads them back as nullable Long
     * and checks for null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("purchaseId", this.purchaseId)
        result.set("merchantName", this.merchantName)
        result.set("iconUrl", this.iconUrl)
        result.set("dateTime", this.dateTime)
        result.set("mobileNumber", this.mobileNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BnplSpecInstallmentDetailsFragmentArgs {
            // Points the bundle at this class's class loader before any value is read, as a Bundle
            // needs one to unmarshal custom Parcelable types; the values read here are only longs
            // and strings.
            bundle.classLoader = BnplSpecInstallmentDetailsFragmentArgs::class.java.classLoader
            val purchaseId: Long
            // getLong returns 0 for a missing key, so containsKey is the only thing that tells an
            // absent purchaseId apart from a real 0.
            if (bundle.containsKey("purchaseId")) {
                purchaseId = bundle.getLong("purchaseId")
            } else {
                throw IllegalArgumentException("Required argument \"purchaseId\" is missing and does not have an android:defaultValue")
            }

            val merchantName : String?
            if (bundle.containsKey("merchantName")) {
                merchantName = bundle.getString("merchantName")
                // getString gives null both for a stored null and for a value of another type, so
                // either case is rejected here even though the key exists.
                if (merchantName == null) {
                    throw IllegalArgumentException("Argument \"merchantName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"merchantName\" is missing and does not have an android:defaultValue")
            }

            val iconUrl : String?
            if (bundle.containsKey("iconUrl")) {
                iconUrl = bundle.getString("iconUrl")
                if (iconUrl == null) {
                    throw IllegalArgumentException("Argument \"iconUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"iconUrl\" is missing and does not have an android:defaultValue")
            }

            val dateTime: Long
            // The timestamp is taken as stored, with no range or sign check.
            if (bundle.containsKey("dateTime")) {
                dateTime = bundle.getLong("dateTime")

            } else {
                throw IllegalArgumentException("Required argument \"dateTime\" is missing and does not have an android:defaultValue")
            }

            val mobileNumber : String?
            if (bundle.containsKey("mobileNumber")) {
                mobileNumber = bundle.getString("mobileNumber")
                if (mobileNumber == null) {
                    throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
            }

            // Reached only when all five keys passed their checks, so the nullable string locals
            // are smart-cast to non-null for the constructor.
            return BnplSpecInstallmentDetailsFragmentArgs(purchaseId, merchantName,iconUrl,dateTime,mobileNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BnplSpecInstallmentDetailsFragmentArgs {
            // Unlike Bundle.getLong, get<Long> returns null rather than 0 for a stored null, so
            // the local is nullable and checked before use.
            val purchaseId : Long?
            if (savedStateHandle.contains("purchaseId")) {
                // The generic get is an unchecked cast, so a value of another type under this key
                // fails with a ClassCastException here instead of this method's
                // IllegalArgumentException.
                purchaseId  = savedStateHandle.get<Long>("purchaseId")
                if (purchaseId == null) {
                    throw IllegalArgumentException("Argument \"purchaseId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"purchaseId\" is missing and does not have an android:defaultValue")
            }

            val merchantName : String?
            if (savedStateHandle.contains("merchantName")) {
                merchantName= savedStateHandle.get<String>("merchantName")
                if (merchantName == null) {
                     throw IllegalArgumentException("Argument \"merchantName\" is marked as non-null but was passed a null value")
                 }
             } else {
                 throw IllegalArgumentException("Required argument \"merchantName\" is missing and does not have an android:defaultValue")
             }

            val iconUrl: String?
            if (savedStateHandle.contains("iconUrl")) {
                iconUrl = savedStateHandle.get<String>("iconUrl")
                if (iconUrl == null) {
                    throw IllegalArgumentException("Argument \"iconUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"iconUrl\" is missing and does not have an android:defaultValue")
            }

            val dateTime : Long?
            if (savedStateHandle.contains("dateTime")) {
                dateTime = savedStateHandle.get<Long>("dateTime")
                if (dateTime == null) {
                    throw IllegalArgumentException("Argument \"dateTime\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dateTime\" is missing and does not have an android:defaultValue")
            }

             val mobileNumber : String?
             if (savedStateHandle.contains("mobileNumber")) {
                 mobileNumber = savedStateHandle.get<String>("mobileNumber")
                 if (mobileNumber == null) {
                     throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value")
                 }
             } else {
                 throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
             }

            // Same constructor call as fromBundle; the null checks above allow every local to be
            // smart-cast to non-null.
            return BnplSpecInstallmentDetailsFragmentArgs(purchaseId, merchantName,iconUrl,dateTime,mobileNumber)
        }
    }
}
