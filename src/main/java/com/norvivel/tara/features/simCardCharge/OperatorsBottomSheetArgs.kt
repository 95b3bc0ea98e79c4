/*
 * Carries the four navigation arguments of the operator sheet and converts them to and from a
 * Bundle or a SavedStateHandle, using the property names as keys. Strings are stored directly. For
 * chargeData and operationType, the class is checked at runtime for Parcelable first, then
 * Serializable, and a type that is neither makes every conversion throw
 * UnsupportedOperationException. Reading back requires each key to be present and non-null,
 * otherwise IllegalArgumentException names the argument. The fragment's navArgs delegate obtains
 * an instance through fromBundle.
 */
package com.norvivel.tara.features.simCardCharge

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.charge_net.OperationType
import com.norvivel.tara.data.charge_net.charge.ChargeDto
import java.io.Serializable

/**
 * All four properties are non-null, so a value built here passes the null checks of fromBundle and
 * fromSavedStateHandle as long as the two object types pass the Parcelable or Serializable check.
 */
data class OperatorsBottomSheetArgs(
  val mobileNumber: String,
  val accountNumber: String,
  val chargeData: ChargeDto,
  val operationType: OperationType
) : NavArgs {
  /**
   * Because Parcelable is tested first, a class implementing both interfaces is written with
   * putParcelable. Each cast holds only because the isAssignableFrom test on the class has just
   * succeeded.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("mobileNumber", this.mobileNumber)
    result.putString("accountNumber", this.accountNumber)
    if (Parcelable::class.java.isAssignableFrom(ChargeDto::class.java)) {
      result.putParcelable("chargeData", this.chargeData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChargeDto::class.java)) {
      result.putSerializable("chargeData", this.chargeData as Serializable)
    } else {
      throw UnsupportedOperationException(ChargeDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(OperationType::class.java)) {
      result.putParcelable("operationType", this.operationType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
      result.putSerializable("operationType", this.operationType as Serializable)
    } else {
      throw UnsupportedOperationException(OperationType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and checks as toBundle, but the values go into a SavedStateHandle, which
   * takes Parcelable and Serializable values through the same set operator, so the branches differ
   * only in the cast.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["mobileNumber"] = this.mobileNumber
    result["accountNumber"] = this.accountNumber
    if (Parcelable::class.java.isAssignableFrom(ChargeDto::class.java)) {
      result["chargeData"] = this.chargeData as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(ChargeDto::class.java)) {
      result["chargeData"] = this.chargeData as Serializable
    } else {
      throw UnsupportedOperationException(ChargeDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(OperationType::class.java)) {
      result["operationType"] = this.operationType as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
      result["operationType"] = this.operationType as Serializable
    } else {
      throw UnsupportedOperationException(OperationType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OperatorsBottomSheetArgs {
      // Points the bundle at this class's loader so that chargeData and operationType can be
      // unmarshalled into app classes.
      bundle.classLoader = OperatorsBottomSheetArgs::class.java.getClassLoader()
      val __mobileNumber : String?
      if (bundle.containsKey("mobileNumber")) {
        // A key that is present with a null value is rejected separately from an absent key, so
        // the message tells which case occurred.
        __mobileNumber = bundle.getString("mobileNumber")
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      val __chargeData : ChargeDto?
      if (bundle.containsKey("chargeData")) {
        if (Parcelable::class.java.isAssignableFrom(ChargeDto::class.java) ||
            Serializable::class.java.isAssignableFrom(ChargeDto::class.java)) {
          // Bundle.get returns whichever form toBundle stored. The nullable cast lets a stored
          // null reach the explicit check below instead of failing in the cast, while a value of
          // another type fails the cast with ClassCastException.
          __chargeData = bundle.get("chargeData") as ChargeDto?
        } else {
          throw UnsupportedOperationException(ChargeDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__chargeData == null) {
          throw IllegalArgumentException("Argument \"chargeData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chargeData\" is missing and does not have an android:defaultValue")
      }
      val __operationType : OperationType?
      if (bundle.containsKey("operationType")) {
        if (Parcelable::class.java.isAssignableFrom(OperationType::class.java) ||
            Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
          __operationType = bundle.get("operationType") as OperationType?
        } else {
          throw UnsupportedOperationException(OperationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__operationType == null) {
          throw IllegalArgumentException("Argument \"operationType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operationType\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all four values were found and non-null, so the smart-cast values fill
      // the non-null constructor parameters.
      return OperatorsBottomSheetArgs(__mobileNumber, __accountNumber, __chargeData, __operationType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OperatorsBottomSheetArgs {
      val __mobileNumber : String?
      if (savedStateHandle.contains("mobileNumber")) {
        __mobileNumber = savedStateHandle["mobileNumber"]
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        __accountNumber = savedStateHandle["accountNumber"]
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      val __chargeData : ChargeDto?
      if (savedStateHandle.contains("chargeData")) {
        if (Parcelable::class.java.isAssignableFrom(ChargeDto::class.java) ||
            Serializable::class.java.isAssignableFrom(ChargeDto::class.java)) {
          // The Parcelable or Serializable test here only guards the type; the value is read the
          // same way in both cases.
          __chargeData = savedStateHandle["chargeData"]
        } else {
          throw UnsupportedOperationException(ChargeDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__chargeData == null) {
          throw IllegalArgumentException("Argument \"chargeData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chargeData\" is missing and does not have an android:defaultValue")
      }
      val __operationType : OperationType?
      if (savedStateHandle.contains("operationType")) {
        if (Parcelable::class.java.isAssignableFrom(OperationType::class.java) ||
            Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
          __operationType = savedStateHandle["operationType"]
        } else {
          throw UnsupportedOperationException(OperationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__operationType == null) {
          throw IllegalArgumentException("Argument \"operationType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operationType\" is missing and does not have an android:defaultValue")
      }
      return OperatorsBottomSheetArgs(__mobileNumber, __accountNumber, __chargeData, __operationType)
    }
  }
}
