/*
 * Carries the four arguments of the birthday screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys firstName, lastName, birthDay and nationalCode. The writers put
 * every field, and each reader requires every key. A reader throws IllegalArgumentException when a
 * key is missing or, for the three strings, holds null, so a Bundle from toBundle reads back
 * through fromBundle to an equal object. The key strings must stay identical across all four
 * methods.
 */
package com.norvivel.tara.features.auth.birthDay

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * BirthDayFragment reads this through the navArgs() delegate, which builds it from the fragment's
 * argument Bundle.
 */
data class BirthDayFragmentArgs(
    val firstName: String,
    val lastName: String,
    val birthDay: Long,
    val nationalCode: String
) : NavArgs {
    /**
     * Stores every field, including a birthDay of 0, so fromBundle finds all the keys it requires.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putLong("birthDay", this.birthDay)
        result.putString("nationalCode", this.nationalCode)
        return result
    }

    /**
     * Writes the same keys as toBundle, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("firstName", this.firstName)
        result.set("lastName", this.lastName)
        result.set("birthDay", this.birthDay)
        result.set("nationalCode", this.nationalCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BirthDayFragmentArgs {
            // Points the Bundle at this class's loader for any values it has to unparcel.
            bundle.setClassLoader(BirthDayFragmentArgs::class.java.classLoader)
            val __firstName : String?
            if (bundle.containsKey("firstName")) {
                __firstName = bundle.getString("firstName")
                // containsKey is true for a key stored with null, so a present but null string is
                // rejected separately from a missing one.
                if (__firstName == null) {
                    throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
            val __lastName : String?
            if (bundle.containsKey("lastName")) {
                __lastName = bundle.getString("lastName")
                if (__lastName == null) {
                    throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
            }
            val __birthDay : Long
            if (bundle.containsKey("birthDay")) {
                // Bundle.getLong returns 0 when the key holds a value of another type, and
                // BirthDayFragment treats 0 as no birthday given.
                __birthDay = bundle.getLong("birthDay")
            } else {
                throw IllegalArgumentException("Required argument \"birthDay\" is missing and does not have an android:defaultValue")
            }

            val __nationalCode : String?
            if (bundle.containsKey("nationalCode")) {
                __nationalCode = bundle.getString("nationalCode")
                if (__nationalCode == null) {
                    throw IllegalArgumentException("Argument \"nationalCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nationalCode\" is missing and does not have an android:defaultValue")
            }
            // All three strings are smart-cast to String here because every null path threw above.
            return BirthDayFragmentArgs(__firstName, __lastName, __birthDay, __nationalCode)
        }

        /**
         * Makes the same checks as fromBundle, but the handle's get returns a nullable value, so
         * birthDay is read as Long? and a null is rejected with its own message.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BirthDayFragmentArgs {
            val __firstName : String?
            if (savedStateHandle.contains("firstName")) {
                __firstName = savedStateHandle["firstName"]
                if (__firstName == null) {
                    throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
            val __lastName : String?
            if (savedStateHandle.contains("lastName")) {
                __lastName = savedStateHandle["lastName"]
                if (__lastName == null) {
                    throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
            }
            val __birthDay : Long?
            if (savedStateHandle.contains("birthDay")) {
                __birthDay = savedStateHandle["birthDay"]
                if (__birthDay == null) {
                    throw IllegalArgumentException("Argument \"birthDay\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"birthDay\" is missing and does not have an android:defaultValue")
            }

            val __nationalCode : String?
            if (savedStateHandle.contains("nationalCode")) {
                __nationalCode = savedStateHandle["nationalCode"]
                if (__nationalCode == null) {
                    throw IllegalArgumentException("Argument \"nationalCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nationalCode\" is missing and does not have an android:defaultValue")
            }
            // __birthDay is smart-cast from Long? to Long after its null check.
            return BirthDayFragmentArgs(__firstName, __lastName, __birthDay, __nationalCode)
        }
    }
}
