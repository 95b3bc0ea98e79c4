/*
 * Carries the two arguments of the add-discount sheet, the code string and its validation result,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys discountCode and
 * validateCodeInfo. Writers pick putParcelable or putSerializable by checking at run time which
 * interface ValidateDiscountCodeResponse implements, Parcelable first. Readers require both keys
 * and reject null values with IllegalArgumentException. Both writers and readers throw
 * UnsupportedOperationException when the response type implements neither interface.
 */
package com.norvivel.tara.features.discount.addDiscount

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.discount.ValidateDiscountCodeResponse
import java.io.Serializable

data class AddDiscountCodeSheetArgs(
    val discountCode: String,
    val validateCodeInfo: ValidateDiscountCodeResponse
) : NavArgs {
    /**
     * Parcelable is checked before Serializable, so a response type implementing both is stored as
     * a Parcelable; the check is on the class, not the value, so every call takes the same branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("discountCode", this.discountCode)
        if (Parcelable::class.java.isAssignableFrom(ValidateDiscountCodeResponse::class.java)) {
            result.putParcelable(
                "validateCodeInfo", this.validateCodeInfo as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(ValidateDiscountCodeResponse::class.java)) {
            result.putSerializable(
                "validateCodeInfo", this.validateCodeInfo as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                ValidateDiscountCodeResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Uses the same keys and checks as toBundle, but the values go into a SavedStateHandle, whose
     * setter accepts either type without a separate put method.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["discountCode"] = this.discountCode
        if (Parcelable::class.java.isAssignableFrom(ValidateDiscountCodeResponse::class.java)) {
            result["validateCodeInfo"] =
                this.validateCodeInfo as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ValidateDiscountCodeResponse::class.java)) {
            result["validateCodeInfo"] =
                this.validateCodeInfo as Serializable
        } else {
            throw UnsupportedOperationException(
                ValidateDiscountCodeResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddDiscountCodeSheetArgs {
            // Setting the class loader first lets the bundle unparcel the response with classes
            // visible to this app's loader.
            bundle.classLoader = AddDiscountCodeSheetArgs::class.java.classLoader
            val __discountCode: String?
            if (bundle.containsKey("discountCode")) {
                __discountCode = bundle.getString("discountCode")
                if (__discountCode == null) {
                    throw IllegalArgumentException("Argument \"discountCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"discountCode\" is missing and does not have an android:defaultValue")
            }
            val __validateCodeInfo: ValidateDiscountCodeResponse?
            if (bundle.containsKey("validateCodeInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ValidateDiscountCodeResponse::class.java) || Serializable::class.java.isAssignableFrom(
                        ValidateDiscountCodeResponse::class.java
                    )
                ) {
                    // bundle.get returns whatever was stored; the cast throws ClassCastException
                    // if another type sits under this key, and a null value passes on to the check
                    // below.
                    __validateCodeInfo = bundle.get("validateCodeInfo") as ValidateDiscountCodeResponse?
                    if (__validateCodeInfo == null) {
                        throw IllegalArgumentException("Argument \"validateCodeInfo\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ValidateDiscountCodeResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"validateCodeInfo\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null here, smart-cast from their nullable declarations by the
            // checks above.
            return AddDiscountCodeSheetArgs(__discountCode, __validateCodeInfo)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, with no class loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddDiscountCodeSheetArgs {
            val __discountCode: String?
            if (savedStateHandle.contains("discountCode")) {
                __discountCode = savedStateHandle["discountCode"]
                if (__discountCode == null) {
                    throw IllegalArgumentException("Argument \"discountCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"discountCode\" is missing and does not have an android:defaultValue")
            }
            val __validateCodeInfo: ValidateDiscountCodeResponse?
            if (savedStateHandle.contains("validateCodeInfo")) {
                // The interface check only gates the read here, and it still throws
                // UnsupportedOperationException when the response type implements neither
                // interface.
                if (Parcelable::class.java.isAssignableFrom(ValidateDiscountCodeResponse::class.java) || Serializable::class.java.isAssignableFrom(
                        ValidateDiscountCodeResponse::class.java
                    )
                ) {
                    __validateCodeInfo = savedStateHandle["validateCodeInfo"]
                    if (__validateCodeInfo == null) {
                        throw IllegalArgumentException("Argument \"validateCodeInfo\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ValidateDiscountCodeResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"validateCodeInfo\" is missing and does not have an android:defaultValue")
            }
            return AddDiscountCodeSheetArgs(__discountCode, __validateCodeInfo)
        }
    }
}
