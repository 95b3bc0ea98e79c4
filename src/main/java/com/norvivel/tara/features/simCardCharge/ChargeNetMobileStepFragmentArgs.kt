/*
 * Carries the two arguments of the charge-net mobile step screen, an account number and a
 * ChargeDto, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "accountNumber" and "chargeData". The to-methods write both keys. The companion's from-methods
 * read them back and reject a missing key or a null value with IllegalArgumentException. ChargeDto
 * is stored as Parcelable when its class implements Parcelable and as Serializable otherwise; any
 * other class makes every method here throw UnsupportedOperationException, so the write and read
 * paths apply the same check.
 */
package com.norvivel.tara.features.simCardCharge

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.charge_net.charge.ChargeDto
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class ChargeNetMobileStepFragmentArgs(
  val accountNumber: String,
  val chargeData: ChargeDto
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountNumber", this.accountNumber)
    // The test is made on the class, not the instance, so every call takes the same branch.
    // Parcelable is checked first, so a ChargeDto implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ChargeDto::class.java)) {
      result.putParcelable("chargeData", this.chargeData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChargeDto::class.java)) {
      result.putSerializable("chargeData", this.chargeData as Serializable)
    } else {
      throw UnsupportedOperationException(ChargeDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("accountNumber", this.accountNumber)
    if (Parcelable::class.java.isAssignableFrom(ChargeDto::class.java)) {
      result.set("chargeData", this.chargeData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChargeDto::class.java)) {
      result.set("chargeData", this.chargeData as Serializable)
    } else {
      throw UnsupportedOperationException(ChargeDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChargeNetMobileStepFragmentArgs {
      // Gives the Bundle this class's loader so that the app-defined ChargeDto class can be found
      // when the stored value is unparcelled.
      bundle.setClassLoader(ChargeNetMobileStepFragmentArgs::class.java.classLoader)
      // An absent key and a key holding null both throw IllegalArgumentException, but with
      // different messages, so the two cases can be told apart.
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
          // The cast throws ClassCastException if the stored value has another type. A stored null
          // passes the cast and is rejected by the check below.
          __chargeData = bundle.get("chargeData") as ChargeDto?
        } else {
          throw UnsupportedOperationException(ChargeDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__chargeData == null) {
          throw IllegalArgumentException("Argument \"chargeData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // For example, a Bundle holding only "accountNumber" passes the first block and ends here.
        throw IllegalArgumentException("Required argument \"chargeData\" is missing and does not have an android:defaultValue")
      }
      return ChargeNetMobileStepFragmentArgs(__accountNumber, __chargeData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChargeNetMobileStepFragmentArgs {
      // Makes the same checks as fromBundle, but values come straight from the handle and no class
      // loader is set.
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
      return ChargeNetMobileStepFragmentArgs(__accountNumber, __chargeData)
    }
  }
}
