/*
 * Carries the one required argument of the share sheet, a GoldReceiptUiModel, stored under the key
 * "receipt". toBundle and toSavedStateHandle write it as a Parcelable if the model's class
 * implements Parcelable, otherwise as a Serializable. If it implements neither, they throw
 * UnsupportedOperationException. fromBundle and fromSavedStateHandle read the same key back. They
 * throw IllegalArgumentException when the key is absent or holds null, so a successfully built
 * instance always has a receipt.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.share

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.norvivel.tara.data.microInvestment.GoldReceiptUiModel

import java.io.Serializable

data class GoldShareOptionsSheetArgs(
    val receipt: GoldReceiptUiModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a model that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(GoldReceiptUiModel::class.java)) {
            result.putParcelable("receipt", this.receipt as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GoldReceiptUiModel::class.java)) {
            result.putSerializable("receipt", this.receipt as Serializable)
        } else {
            throw UnsupportedOperationException(GoldReceiptUiModel::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GoldReceiptUiModel::class.java)) {
            result.set("receipt", this.receipt as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GoldReceiptUiModel::class.java)) {
            result.set("receipt", this.receipt as Serializable)
        } else {
            throw UnsupportedOperationException(GoldReceiptUiModel::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoldShareOptionsSheetArgs {
            // The bundle is given this class's loader so that the model's class can be resolved
            // when the value is unparcelled.
            bundle.setClassLoader(GoldShareOptionsSheetArgs::class.java.classLoader)
            val __receipt : GoldReceiptUiModel?
            if (bundle.containsKey("receipt")) {
                if (Parcelable::class.java.isAssignableFrom(GoldReceiptUiModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(GoldReceiptUiModel::class.java)) {
                    // bundle.get returns the value whether it was stored as a Parcelable or a
                    // Serializable, and the cast restores the model type.
                    __receipt = bundle.get("receipt") as GoldReceiptUiModel?
                } else {
                    throw UnsupportedOperationException(GoldReceiptUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected here, apart from the
                // missing-key case below.
                if (__receipt == null) {
                    throw IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"receipt\" is missing and does not have an android:defaultValue")
            }
            return GoldShareOptionsSheetArgs(__receipt)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GoldShareOptionsSheetArgs {
            // Unlike fromBundle, this path sets no class loader and reads the value through the
            // handle's typed get.
            val __receipt : GoldReceiptUiModel?
            if (savedStateHandle.contains("receipt")) {
                if (Parcelable::class.java.isAssignableFrom(GoldReceiptUiModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(GoldReceiptUiModel::class.java)) {
                    __receipt = savedStateHandle["receipt"]
                } else {
                    throw UnsupportedOperationException(GoldReceiptUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__receipt == null) {
                    throw IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"receipt\" is missing and does not have an android:defaultValue")
            }
            return GoldShareOptionsSheetArgs(__receipt)
        }
    }
}
