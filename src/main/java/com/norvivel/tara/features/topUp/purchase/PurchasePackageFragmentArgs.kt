/*
 * Carries the six navigation arguments of the package purchase screen and converts them to and
 * from a Bundle or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle
 * write each property under its own name. fromBundle and fromSavedStateHandle read the same keys
 * back in the same order, so a write followed by a read gives an equal object. The readers throw
 * IllegalArgumentException at the first key that is absent or holds null, so no partial object is
 * built. The operator is stored as Parcelable or Serializable depending on which interface
 * OperatorTypeDto implements; if it implements neither, each conversion throws
 * UnsupportedOperationException.
 */
package com.norvivel.tara.features.topUp.purchase

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import java.io.Serializable

/**
 * All six properties are required and non-null, and none has a default, so the readers reject an
 * incomplete input instead of filling in a value. Adding a property means adding its key to all
 * four conversions.
 */
@StabilityInferred(parameters = 0)
data class PurchasePackageFragmentArgs(
    val accountNumber: String,
    val operator: OperatorTypeDto,
    val bundleName: String,
    val amount: String,
    val reserveNumber: String,
    val mobileNumber: String
) : NavArgs {
    /** The number the package check reserved; the purchase request sends it. */
    val phoneNumber get() = reserveNumber
    /** The café wallet that pays, when the purchase comes from one; none on this path. */
    val cafewalletSource: String? get() = null

    /**
     * Builds the fragment's argument Bundle. The key strings must stay identical to the ones
     * fromBundle looks up, or the round trip fails with a missing-argument error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        // The check runs on the class, not on the value, so the same branch is taken on every
        // call. Parcelable is tried first, so a type implementing both interfaces is stored as
        // Parcelable. An enum reaches the Serializable branch because java.lang.Enum implements
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            result.putParcelable("operator", this.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            result.putSerializable("operator", this.operator as Serializable)
        } else {
            // This is reached only if OperatorTypeDto implements neither interface. It throws
            // after accountNumber is written and before any later key, and the half-filled Bundle
            // is never returned.
            throw UnsupportedOperationException(OperatorTypeDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("bundleName", this.bundleName)
        result.putString("amount", this.amount)
        result.putString("reserveNumber", this.reserveNumber)
        result.putString("mobileNumber", this.mobileNumber)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, using the same keys and the same operator branch so
     * that fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["accountNumber"] = this.accountNumber
        if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            result.set("operator", this.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            result.set("operator", this.operator as Serializable)
        } else {
            throw UnsupportedOperationException(OperatorTypeDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result["bundleName"] = this.bundleName
        result["amount"] = this.amount
        result["reserveNumber"] = this.reserveNumber
        result["mobileNumber"] = this.mobileNumber
        return result
    }

    companion object {
        /**
         * Reads the arguments from a Bundle, checking keys in the order accountNumber, operator,
         * bundleName, amount, reserveNumber, mobileNumber. For example, a Bundle missing both
         * amount and mobileNumber fails with the amount message, because checking stops at the
         * first problem.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PurchasePackageFragmentArgs {
            // The class loader is set before any read so that the Bundle can unparcel
            // OperatorTypeDto using this app's classes rather than the default loader.
            var operator: OperatorTypeDto?
            bundle.classLoader = PurchasePackageFragmentArgs::class.java.classLoader
            // containsKey separates two failures: an absent key is reported as missing, while a
            // key present with a null value passes here and is reported by the null check that
            // follows.
            if (!bundle.containsKey("accountNumber")) {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            } else {
                val accountNumber = bundle.getString("accountNumber")
                if (accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                } else {
                    if (!bundle.containsKey("operator")) {
                        throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
                    } else {
                        val operatorValue: OperatorTypeDto?
                        if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java) || Serializable::class.java.isAssignableFrom(
                                OperatorTypeDto::class.java
                            )
                        ) {
                            // get returns the stored value untyped. The nullable cast lets a null
                            // through to the check below, but a stored value of some other type
                            // throws ClassCastException here rather than IllegalArgumentException.
                            operatorValue = bundle.get("operator") as OperatorTypeDto?
                        } else {
                            throw UnsupportedOperationException(OperatorTypeDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }

                        operator = operatorValue
                        // operator is a nullable local, so passing this check smart-casts it to
                        // non-null for the constructor call.
                        if (operator == null) {
                            throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.")
                        } else if (!bundle.containsKey("bundleName")) {
                            throw IllegalArgumentException("Required argument \"bundleName\" is missing and does not have an android:defaultValue")
                        } else {
                            val bundleName = bundle.getString("bundleName")
                            if (bundleName == null) {
                                throw IllegalArgumentException("Argument \"bundleName\" is marked as non-null but was passed a null value.")
                            } else if (!bundle.containsKey("amount")) {
                                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
                            } else {
                                val amount = bundle.getString("amount")
                                if (amount == null) {
                                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                                } else if (!bundle.containsKey("reserveNumber")) {
                                    throw IllegalArgumentException("Required argument \"reserveNumber\" is missing and does not have an android:defaultValue")
                                } else {
                                    val reserveNumber = bundle.getString("reserveNumber")
                                    if (reserveNumber == null) {
                                        throw IllegalArgumentException("Argument \"reserveNumber\" is marked as non-null but was passed a null value.")
                                    } else if (!bundle.containsKey("mobileNumber")) {
                                        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
                                    } else {
                                        val mobileNumber = bundle.getString("mobileNumber")
                                        if (mobileNumber == null) {
                                            throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
                                        } else {
                                            // This is reached only when all six keys are present
                                            // and non-null.
                                            return PurchasePackageFragmentArgs(
                                                accountNumber,
                                                operator,
                                                bundleName,
                                                amount,
                                                reserveNumber,
                                                mobileNumber
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Applies the same checks in the same order as fromBundle, reading through contains and
         * get. A key stored with a null value counts as present, so it fails with the null message
         * rather than the missing one.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PurchasePackageFragmentArgs {
            var operator: OperatorTypeDto?
            if (!savedStateHandle.contains("accountNumber")) {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            } else {
                val accountNumber = savedStateHandle.get<String>("accountNumber")
                    ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                if (!savedStateHandle.contains("operator")) {
                    throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
                } else {
                    val operatorValue: OperatorTypeDto?
                    if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java) || Serializable::class.java.isAssignableFrom(
                            OperatorTypeDto::class.java
                        )
                    ) {
                        operatorValue = savedStateHandle.get<OperatorTypeDto>("operator")
                    } else {
                        throw UnsupportedOperationException(OperatorTypeDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    operator = operatorValue
                    if (operator == null) {
                        throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value")
                    } else if (!savedStateHandle.contains("bundleName")) {
                        throw IllegalArgumentException("Required argument \"bundleName\" is missing and does not have an android:defaultValue")
                    } else {
                        val bundleName = savedStateHandle.get<String>("bundleName")
                            ?: throw IllegalArgumentException("Argument \"bundleName\" is marked as non-null but was passed a null value")
                        if (!savedStateHandle.contains("amount")) {
                            throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
                        } else {
                            val amount = savedStateHandle.get<String>("amount")
                                ?: throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
                            if (!savedStateHandle.contains("reserveNumber")) {
                                throw IllegalArgumentException("Required argument \"reserveNumber\" is missing and does not have an android:defaultValue")
                            } else {
                                val reserveNumber = savedStateHandle.get<String>("reserveNumber")
                                    ?: throw IllegalArgumentException("Argument \"reserveNumber\" is marked as non-null but was passed a null value")
                                if (!savedStateHandle.contains("mobileNumber")) {
                                    throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
                                } else {
                                    val mobileNumber = savedStateHandle.get<String>("mobileNumber")
                                        ?: throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value")
                                    return PurchasePackageFragmentArgs(
                                        accountNumber,
                                        operator,
                                        bundleName,
                                        amount,
                                        reserveNumber,
                                        mobileNumber
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
