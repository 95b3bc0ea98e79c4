/*
 * Holds the single required installmentData argument, an ItemModel, and moves it to and from a
 * Bundle or a SavedStateHandle under the key "installmentData". The writers check at runtime
 * whether ItemModel is Parcelable, then Serializable, and store it with the matching call; any
 * other type throws UnsupportedOperationException. The readers throw IllegalArgumentException when
 * the key is absent or holds null, so a constructed instance always carries a non-null item.
 * toBundle pairs with fromBundle and toSavedStateHandle with fromSavedStateHandle, each reading
 * back exactly the key the other writes.
 */
package com.norvivel.tara.features.installment.integrateInstallment.inabilityPay

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.installment.InstallmentUiModel.ItemModel
import java.io.Serializable

data class InstitutionalInstallmentsFragmentArgs(
    val installmentData: ItemModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ItemModel::class.java)) {
            result.putParcelable("installmentData", this.installmentData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ItemModel::class.java)) {
            result.putSerializable("installmentData", this.installmentData as Serializable)
        } else {
            throw UnsupportedOperationException(
                ItemModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Uses the same type checks as toBundle, so the stored value has the same form in both
     * containers.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ItemModel::class.java)) {
            result.set("installmentData", this.installmentData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ItemModel::class.java)) {
            result.set("installmentData", this.installmentData as Serializable)
        } else {
            throw UnsupportedOperationException(
                ItemModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstitutionalInstallmentsFragmentArgs {
            // Setting this class's loader lets the bundle find the ItemModel class when it unpacks
            // a stored Parcelable.
            bundle.classLoader = InstitutionalInstallmentsFragmentArgs::class.java.classLoader
            val __installmentData: ItemModel?
            if (bundle.containsKey("installmentData")) {
                if (Parcelable::class.java.isAssignableFrom(ItemModel::class.java) || Serializable::class.java.isAssignableFrom(
                        ItemModel::class.java
                    )
                ) {
                    // The cast accepts a stored null, which is rejected just below; a value of
                    // some other type under this key throws ClassCastException here.
                    __installmentData = bundle.get("installmentData") as ItemModel?
                } else {
                    throw UnsupportedOperationException(
                        ItemModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Keeps a key that is present but null apart from a missing key, which is reported
                // in the else branch.
                if (__installmentData == null) {
                    throw IllegalArgumentException("Argument \"installmentData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"installmentData\" is missing and does not have an android:defaultValue")
            }
            return InstitutionalInstallmentsFragmentArgs(__installmentData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstitutionalInstallmentsFragmentArgs {
            val __installmentData: ItemModel?
            if (savedStateHandle.contains("installmentData")) {
                if (Parcelable::class.java.isAssignableFrom(ItemModel::class.java) || Serializable::class.java.isAssignableFrom(
                        ItemModel::class.java
                    )
                ) {
                    // No class loader is set here, unlike fromBundle, because the handle returns
                    // the object it holds.
                    __installmentData = savedStateHandle.get<ItemModel?>("installmentData")
                } else {
                    throw UnsupportedOperationException(
                        ItemModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__installmentData == null) {
                    throw IllegalArgumentException("Argument \"installmentData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"installmentData\" is missing and does not have an android:defaultValue")
            }
            return InstitutionalInstallmentsFragmentArgs(__installmentData)
        }
    }
}
