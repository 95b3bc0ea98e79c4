/*
 * Carries the two arguments a terms-and-conditions bottom sheet receives, a string key and a
 * CityDto, and moves them into and out of a Bundle or a SavedStateHandle under the names "key" and
 * "selectedCity". The write methods and the read methods must use these same names for values to
 * round-trip. Both arguments are required: the readers throw IllegalArgumentException when either
 * is absent or stored as null. The city is written or read only when CityDto is Parcelable or
 * Serializable; otherwise an UnsupportedOperationException is thrown.
 */
package com.norvivel.tara.features.loan.termsConditions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.location.CityDto
import java.io.Serializable

data class DeliverCheckTermsConditionBottomSheetArgs(
    val key: String,
    val selectedCity: CityDto
) : NavArgs {
    /**
     * The type test runs on CityDto's class, not on the instance. The chosen branch is therefore
     * the same for every call, whatever city is passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("key", this.key)
        // Parcelable is tried before Serializable. A CityDto implementing both is written with
        // putParcelable, and the readers fetch it back through the same "selectedCity" key.
        if (Parcelable::class.java.isAssignableFrom(CityDto::class.java)) {
            result.putParcelable("selectedCity", this.selectedCity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CityDto::class.java)) {
            result.putSerializable("selectedCity", this.selectedCity as Serializable)
        } else {
            // Reached only if CityDto implements neither interface. In that case no Bundle is ever
            // returned, even though key itself was already stored.
            throw UnsupportedOperationException(CityDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with identical keys and branch order, so that fromSavedStateHandle can read
     * back exactly the names this writes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("key", this.key)
        if (Parcelable::class.java.isAssignableFrom(CityDto::class.java)) {
            result.set("selectedCity", this.selectedCity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CityDto::class.java)) {
            result.set("selectedCity", this.selectedCity as Serializable)
        } else {
            throw UnsupportedOperationException(CityDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): DeliverCheckTermsConditionBottomSheetArgs {
            // The class loader is set before any read so the Bundle can unmarshal a Parcelable
            // CityDto using the app's own classes.
            bundle.classLoader = DeliverCheckTermsConditionBottomSheetArgs::class.java.classLoader
            val __key : String?
            if (bundle.containsKey("key")) {
                __key = bundle.getString("key")
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            val __selectedCity : CityDto?
            if (bundle.containsKey("selectedCity")) {
                // Both storage forms are read through the untyped bundle.get, which is deprecated,
                // hence the DEPRECATION suppression. The result is then cast to a nullable
                // CityDto.
                if (Parcelable::class.java.isAssignableFrom(CityDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(CityDto::class.java)) {
                    __selectedCity = bundle.get("selectedCity") as CityDto?
                } else {
                    throw UnsupportedOperationException(CityDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null city is rejected here even though the cast above accepts null, so the
                // constructed args never hold a null city.
                if (__selectedCity == null) {
                    throw IllegalArgumentException("Argument \"selectedCity\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCity\" is missing and does not have an android:defaultValue")
            }
            return DeliverCheckTermsConditionBottomSheetArgs(__key, __selectedCity)
        }

        /**
         * Applies the same presence and null rules as fromBundle, but it has no class loader step.
         * Values come back as the objects that were set.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DeliverCheckTermsConditionBottomSheetArgs {
            val __key : String?
            if (savedStateHandle.contains("key")) {
                __key = savedStateHandle["key"]
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            val __selectedCity : CityDto?
            if (savedStateHandle.contains("selectedCity")) {
                if (Parcelable::class.java.isAssignableFrom(CityDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(CityDto::class.java)) {
                    // The nullable CityDto type of the local drives the typed get, so no explicit
                    // cast is written here.
                    __selectedCity = savedStateHandle["selectedCity"]
                } else {
                    throw UnsupportedOperationException(CityDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedCity == null) {
                    throw IllegalArgumentException("Argument \"selectedCity\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCity\" is missing and does not have an android:defaultValue")
            }
            return DeliverCheckTermsConditionBottomSheetArgs(__key, __selectedCity)
        }
    }
}
