/*
 * Holds the one required argument of the installment detail screen and moves it to and from a
 * Bundle or a SavedStateHandle, always under the key "installmentData". The writers check at
 * runtime how ItemModel can be stored, trying Parcelable first and then Serializable. The readers
 * accept either form and cast the value back. Both readers throw IllegalArgumentException when the
 * key is absent or its value is null. Every method throws UnsupportedOperationException if
 * ItemModel is neither Parcelable nor Serializable. The key must be the same in all four methods
 * for a value to survive a round trip.
 */
package com.norvivel.tara.features.installment.integrateInstallment.abilityPay

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.installment.InstallmentUiModel
import java.io.Serializable

data class InstallmentsDetailFragmentArgs(
    val installmentData: InstallmentUiModel.ItemModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(InstallmentUiModel.ItemModel::class.java)) {
            result.putParcelable("installmentData", this.installmentData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InstallmentUiModel.ItemModel::class.java)) {
            result.putSerializable("installmentData", this.installmentData as Serializable)
        } else {
            throw UnsupportedOperationException(InstallmentUiModel.ItemModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same type checks as toBundle, but the object is placed in the handle as is instead of being
     * written into a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(InstallmentUiModel.ItemModel::class.java)) {
            result.set("installmentData", this.installmentData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InstallmentUiModel.ItemModel::class.java)) {
            result.set("installmentData", this.installmentData as Serializable)
        } else {
            throw UnsupportedOperationException(InstallmentUiModel.ItemModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstallmentsDetailFragmentArgs {
            // Setting the app's class loader lets the bundle rebuild the app's own Parcelable or
            // Serializable class when it unmarshals; without it, reading the value can fail with
            // ClassNotFoundException.
            bundle.classLoader = InstallmentsDetailFragmentArgs::class.java.classLoader
            val __installmentData : InstallmentUiModel.ItemModel?
            if (bundle.containsKey("installmentData")) {
                if (Parcelable::class.java.isAssignableFrom(InstallmentUiModel.ItemModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(InstallmentUiModel.ItemModel::class.java)) {
                    // The cast is to a nullable type, so a stored null reaches the explicit check
                    // below instead of failing here. A value of another type throws
                    // ClassCastException.
                    __installmentData = bundle.get("installmentData") as InstallmentUiModel.ItemModel?
                } else {
                    throw UnsupportedOperationException(InstallmentUiModel.ItemModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value, for example putParcelable("installmentData",
                // null), lands here. A missing key instead throws at the else branch.
                if (__installmentData == null) {
                    throw IllegalArgumentException("Argument \"installmentData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"installmentData\" is missing and does not have an android:defaultValue")
            }
            return InstallmentsDetailFragmentArgs(__installmentData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstallmentsDetailFragmentArgs {
            val __installmentData : InstallmentUiModel.ItemModel?
            if (savedStateHandle.contains("installmentData")) {
                if (Parcelable::class.java.isAssignableFrom(InstallmentUiModel.ItemModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(InstallmentUiModel.ItemModel::class.java)) {
                    // The typed get infers ItemModel? from the variable's type without checking
                    // it, so a wrong stored type is not caught on this line.
                    __installmentData =
                        savedStateHandle["installmentData"]
                } else {
                    throw UnsupportedOperationException(InstallmentUiModel.ItemModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__installmentData == null) {
                    throw IllegalArgumentException("Argument \"installmentData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"installmentData\" is missing and does not have an android:defaultValue")
            }
            return InstallmentsDetailFragmentArgs(__installmentData)
        }
    }
}
