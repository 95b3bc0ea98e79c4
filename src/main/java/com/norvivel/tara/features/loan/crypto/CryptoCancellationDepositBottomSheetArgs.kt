/*
 * Holds the single navigation argument of the cancellation sheet, a CryptoExchangeDto stored under
 * the key "exchangeInfo", and converts it to and from a Bundle or a SavedStateHandle. Writers
 * choose Parcelable or Serializable by checking at runtime which interface the DTO class
 * implements, Parcelable first, and throw UnsupportedOperationException when it has neither.
 * Readers apply the same check, then throw IllegalArgumentException when the key is absent or maps
 * to null, so a built instance always holds a non-null value.
 */
package com.norvivel.tara.features.loan.crypto

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.config.CryptoExchangeDto
import java.io.Serializable

data class CryptoCancellationDepositBottomSheetArgs(
    val exchangeInfo: CryptoExchangeDto
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Each cast is guarded by the isAssignableFrom check in front of it, so it only runs when
        // the DTO class implements that interface.
        if (Parcelable::class.java.isAssignableFrom(CryptoExchangeDto::class.java)) {
            result.putParcelable("exchangeInfo", this.exchangeInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CryptoExchangeDto::class.java)) {
            result.putSerializable("exchangeInfo", this.exchangeInfo as Serializable)
        } else {
            throw UnsupportedOperationException(CryptoExchangeDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Same key and type choice as toBundle, so fromSavedStateHandle can read the result back.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CryptoExchangeDto::class.java)) {
            result.set("exchangeInfo", this.exchangeInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CryptoExchangeDto::class.java)) {
            result.set("exchangeInfo", this.exchangeInfo as Serializable)
        } else {
            throw UnsupportedOperationException(CryptoExchangeDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CryptoCancellationDepositBottomSheetArgs {
            // Uses this class's class loader so a Parcelable value can be rebuilt when read from
            // the bundle.
            bundle.classLoader = CryptoCancellationDepositBottomSheetArgs::class.java.classLoader
            val __exchangeInfo : CryptoExchangeDto?
            if (bundle.containsKey("exchangeInfo")) {
                if (Parcelable::class.java.isAssignableFrom(CryptoExchangeDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(CryptoExchangeDto::class.java)) {
                    // Casting to the nullable type lets a stored null reach the explicit null
                    // check below.
                    __exchangeInfo = bundle.get("exchangeInfo") as CryptoExchangeDto?
                } else {
                    throw UnsupportedOperationException(CryptoExchangeDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__exchangeInfo == null) {
                    throw IllegalArgumentException("Argument \"exchangeInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exchangeInfo\" is missing and does not have an android:defaultValue")
            }
            return CryptoCancellationDepositBottomSheetArgs(__exchangeInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CryptoCancellationDepositBottomSheetArgs {
            val __exchangeInfo : CryptoExchangeDto?
            if (savedStateHandle.contains("exchangeInfo")) {
                if (Parcelable::class.java.isAssignableFrom(CryptoExchangeDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(CryptoExchangeDto::class.java)) {
                    // Same rules as fromBundle, reading through SavedStateHandle.get instead of a
                    // bundle.
                    __exchangeInfo = savedStateHandle.get<CryptoExchangeDto?>("exchangeInfo")
                } else {
                    throw UnsupportedOperationException(CryptoExchangeDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__exchangeInfo == null) {
                    throw IllegalArgumentException("Argument \"exchangeInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exchangeInfo\" is missing and does not have an android:defaultValue")
            }
            return CryptoCancellationDepositBottomSheetArgs(__exchangeInfo)
        }
    }
}
