/*
 * Converts the address screen's two required navigation arguments, a selected CityDto and a key
 * string, to and from a Bundle or a SavedStateHandle. The writers store them under "selectedCity"
 * and "key", and the companion readers expect exactly those keys. The city is stored as Parcelable
 * when CityDto implements Parcelable, otherwise as Serializable, and every path throws
 * UnsupportedOperationException when CityDto is neither. Each reader throws
 * IllegalArgumentException for an absent key and, with a different message, for a key holding
 * null, so a returned instance never holds null.
 */
package com.norvivel.tara.features.loan.b2c.address

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.location.CityDto
import java.io.Serializable

data class LoanAddressFragmentArgs(
    val selectedCity: CityDto,
    val key: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The interface check on CityDto is done at run time; when both interfaces apply, the
        // Parcelable branch wins.
        if (Parcelable::class.java.isAssignableFrom(CityDto::class.java)) {
            result.putParcelable("selectedCity", this.selectedCity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CityDto::class.java)) {
            result.putSerializable("selectedCity", this.selectedCity as Serializable)
        } else {
            throw UnsupportedOperationException(
                CityDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The key string is stored as given; an empty string passes through here and through both
        // readers, since they only reject absence and null.
        result.putString("key", this.key)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CityDto::class.java)) {
            // Chooses the container type with the same order as toBundle, keeping the two write
            // paths consistent.
            result["selectedCity"] = this.selectedCity as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(CityDto::class.java)) {
            result["selectedCity"] = this.selectedCity as Serializable
        } else {
            throw UnsupportedOperationException(
                CityDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result["key"] = this.key
        return result
    }

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanAddressFragmentArgs {
            // The class loader has to be set before the first read, otherwise unmarshalling a
            // Parcelable CityDto may not find the app's class.
            bundle.classLoader = LoanAddressFragmentArgs::class.java.classLoader
            val __selectedCity: CityDto
            if (bundle.containsKey("selectedCity")) {
                if (Parcelable::class.java.isAssignableFrom(CityDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(CityDto::class.java)
                ) {
                    // The untyped, deprecated get is cast to the nullable CityDto, so a stored
                    // null falls through to the elvis throw rather than failing the cast.
                    __selectedCity = bundle.get("selectedCity") as CityDto?
                        ?: throw IllegalArgumentException("Argument \"selectedCity\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        CityDto::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCity\" is missing and does not have an android:defaultValue")
            }
            val __key: String
            if (bundle.containsKey("key")) {
                // A present key whose value is null or not a String gives null from getString and
                // is rejected the same way.
                __key = bundle.getString("key") ?: throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            return LoanAddressFragmentArgs(__selectedCity, __key)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanAddressFragmentArgs {
            // Nullable because the generic get of SavedStateHandle may return null; the later null
            // checks smart-cast it before construction.
            val __selectedCity: CityDto?
            if (savedStateHandle.contains("selectedCity")) {
                if (Parcelable::class.java.isAssignableFrom(CityDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(CityDto::class.java)
                ) {
                    __selectedCity = savedStateHandle["selectedCity"]
                    if (__selectedCity == null) {
                        throw IllegalArgumentException("Argument \"selectedCity\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        CityDto::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCity\" is missing and does not have an android:defaultValue")
            }
            val __key: String?
            if (savedStateHandle.contains("key")) {
                // The handle's get infers String from the declared type, and a null result is
                // rejected just below.
                __key = savedStateHandle["key"]
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values passed their presence and null checks, so both
            // arguments are smart-cast to their non-null types.
            return LoanAddressFragmentArgs(__selectedCity, __key)
        }
    }
}
