/*
 * Carries one required InstallmentOverdueData value into and out of a Bundle or a
 * SavedStateHandle, always under the key "installmentOverdue". The write methods choose how to
 * store it by checking the declared class: as Parcelable when it implements Parcelable, else as
 * Serializable, else they throw UnsupportedOperationException. The read methods check that the key
 * is present, that the type is Parcelable or Serializable, and that the stored value is non-null,
 * and throw on any failure. All four methods use the same key string, so changing it in one place
 * alone makes every round trip fail with the missing-argument error.
 */
package com.norvivel.tara.features.bnpl.sheets

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.installment.InstallmentOverdueData
import java.io.Serializable

data class OverdueInstallmentsSheetArgs(
    val installmentOverdue: InstallmentOverdueData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable. The check looks at the declared class and not the instance, so every call
        // takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(InstallmentOverdueData::class.java)) {
            result.putParcelable(
                "installmentOverdue",
                this.installmentOverdue as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(InstallmentOverdueData::class.java)) {
            result.putSerializable(
                "installmentOverdue",
                this.installmentOverdue as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                InstallmentOverdueData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * This mirrors toBundle but stores the value with set, so the handle holds the object itself.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(InstallmentOverdueData::class.java)) {
            result.set(
                "installmentOverdue",
                this.installmentOverdue as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(InstallmentOverdueData::class.java)) {
            result.set(
                "installmentOverdue",
                this.installmentOverdue as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                InstallmentOverdueData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OverdueInstallmentsSheetArgs {
            // The Bundle is given this class's loader so that it can rebuild
            // InstallmentOverdueData when it unmarshals the stored Parcelable.
            bundle.setClassLoader(OverdueInstallmentsSheetArgs::class.java.getClassLoader())
            val __installmentOverdue: InstallmentOverdueData?
            if (bundle.containsKey("installmentOverdue")) {
                if (Parcelable::class.java.isAssignableFrom(InstallmentOverdueData::class.java) || Serializable::class.java.isAssignableFrom(
                        InstallmentOverdueData::class.java
                    )
                ) {
                    // bundle.get returns an untyped value. Casting to the nullable type lets a
                    // stored null reach the explicit null check below instead of failing inside
                    // the cast.
                    __installmentOverdue =
                        bundle.get("installmentOverdue") as InstallmentOverdueData?
                } else {
                    throw UnsupportedOperationException(
                        InstallmentOverdueData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because the constructor parameter is non-null.
                if (__installmentOverdue == null) {
                    throw IllegalArgumentException("Argument \"installmentOverdue\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a null value both throw IllegalArgumentException, but with
                // different messages, so callers can tell the two cases apart.
                throw IllegalArgumentException("Required argument \"installmentOverdue\" is missing and does not have an android:defaultValue")
            }

            return OverdueInstallmentsSheetArgs(
                __installmentOverdue
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OverdueInstallmentsSheetArgs {
            // This applies the same three checks as fromBundle but reads through the typed get and
            // does not set a class loader.
            val __installmentOverdue: InstallmentOverdueData?
            if (savedStateHandle.contains("installmentOverdue")) {
                if (Parcelable::class.java.isAssignableFrom(InstallmentOverdueData::class.java) || Serializable::class.java.isAssignableFrom(
                        InstallmentOverdueData::class.java
                    )
                ) {
                    __installmentOverdue =
                        savedStateHandle.get<InstallmentOverdueData?>("installmentOverdue")
                } else {
                    throw UnsupportedOperationException(
                        InstallmentOverdueData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__installmentOverdue == null) {
                    throw IllegalArgumentException("Argument \"installmentOverdue\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"installmentOverdue\" is missing and does not have an android:defaultValue")
            }

            return OverdueInstallmentsSheetArgs(
                __installmentOverdue
            )
        }
    }
}
