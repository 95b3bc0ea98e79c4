/*
 * Carries the two navigation arguments of the operators error sheet, a non-null description and an
 * OperationType, and converts them to and from a Bundle or a SavedStateHandle. The writers and
 * readers share the keys "description" and "operationType", so renaming a key on one side breaks
 * the other. OperationType is stored as Parcelable when it implements that interface and otherwise
 * as Serializable, and any other type throws UnsupportedOperationException. Both readers check
 * description before operationType, so a bundle missing both reports the description first.
 */
package com.norvivel.tara.features.simCardCharge

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.charge_net.OperationType
import java.io.Serializable

/**
 * Both fields are non-null, and fromBundle and fromSavedStateHandle throw IllegalArgumentException
 * rather than build an instance with a missing or null value.
 */
data class OperatorsErrorBottomSheetArgs(
    val description: String,
    val operationType: OperationType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("description", this.description)
        // The Parcelable check comes first, so a type implementing both interfaces is written as
        // Parcelable. A Kotlin enum is Serializable and takes the second branch unless it is also
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OperationType::class.java)) {
            result.putParcelable("operationType", this.operationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
            result.putSerializable("operationType", this.operationType as Serializable)
        } else {
            throw UnsupportedOperationException(OperationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and type check, for code that reads the arguments from a
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["description"] = this.description
        if (Parcelable::class.java.isAssignableFrom(OperationType::class.java)) {
            result["operationType"] = this.operationType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
            result["operationType"] = this.operationType as Serializable
        } else {
            throw UnsupportedOperationException(OperationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OperatorsErrorBottomSheetArgs {
            // The class loader is set before any read so that a Parcelable OperationType belonging
            // to this app can be unmarshalled from the bundle.
            bundle.classLoader = OperatorsErrorBottomSheetArgs::class.java.classLoader
            if (bundle.containsKey("description")) {
                val descriptionValue = bundle.getString("description")
                if (descriptionValue != null) {
                    if (bundle.containsKey("operationType")) {
                        if (Parcelable::class.java.isAssignableFrom(OperationType::class.java) || Serializable::class.java.isAssignableFrom(
                                OperationType::class.java
                            )
                        ) {
                            // bundle.get returns whichever form was stored, Parcelable or
                            // Serializable, so one cast covers both branches of toBundle. A stored
                            // null reaches the null check below.
                            val operationTypeValue =
                                bundle.get("operationType") as OperationType?
                            if (operationTypeValue == null) {
                                throw IllegalArgumentException("Argument \"operationType\" is marked as non-null but was passed a null value.")
                            }
                            return OperatorsErrorBottomSheetArgs(descriptionValue, operationTypeValue)
                        } else {
                            throw UnsupportedOperationException(OperationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"operationType\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
        }

        /**
         * Follows the same order and rules as fromBundle but reads from a SavedStateHandle, so no
         * class loader is set here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OperatorsErrorBottomSheetArgs {
            val descriptionValue: String?
            if (savedStateHandle.contains("description")) {
                descriptionValue = savedStateHandle["description"]
                if (descriptionValue == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }

            // By this point descriptionValue is non-null, because every path that leaves it null
            // has already thrown.
            if (savedStateHandle.contains("operationType")) {
                if (Parcelable::class.java.isAssignableFrom(OperationType::class.java) || Serializable::class.java.isAssignableFrom(
                        OperationType::class.java
                    )
                ) {
                    val operationTypeValue: OperationType? = savedStateHandle["operationType"]
                    if (operationTypeValue == null) {
                        throw IllegalArgumentException("Argument \"operationType\" is marked as non-null but was passed a null value")
                    } else {
                        return OperatorsErrorBottomSheetArgs(descriptionValue, operationTypeValue)
                    }
                } else {
                    throw UnsupportedOperationException(OperationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operationType\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
