/*
 * Carries the required receipt argument for the share-options sheet under the key "receipt".
 * toBundle and toSavedStateHandle store it as Parcelable or Serializable, chosen at runtime by
 * checking which interface the receipt class implements. fromBundle and fromSavedStateHandle read
 * the value back under the same key and reject a missing or null value with
 * IllegalArgumentException.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.microInvestment.GoldDeliveryReceiptUiModel
import java.io.Serializable

data class GoldDeliveryShareOptionsSheetArgs(
  val receipt: GoldDeliveryReceiptUiModel
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored as
    // Parcelable. A class implementing neither makes every write and read throw
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(GoldDeliveryReceiptUiModel::class.java)) {
      result.putParcelable("receipt", this.receipt as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GoldDeliveryReceiptUiModel::class.java)) {
      result.putSerializable("receipt", this.receipt as Serializable)
    } else {
      throw UnsupportedOperationException(GoldDeliveryReceiptUiModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(GoldDeliveryReceiptUiModel::class.java)) {
      result.set("receipt", this.receipt as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GoldDeliveryReceiptUiModel::class.java)) {
      result.set("receipt", this.receipt as Serializable)
    } else {
      throw UnsupportedOperationException(GoldDeliveryReceiptUiModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GoldDeliveryShareOptionsSheetArgs {
      // The app's class loader is set so the bundle can unparcel the receipt class when reading it
      // back.
      bundle.setClassLoader(GoldDeliveryShareOptionsSheetArgs::class.java.classLoader)
      val __receipt : GoldDeliveryReceiptUiModel?
      if (bundle.containsKey("receipt")) {
        if (Parcelable::class.java.isAssignableFrom(GoldDeliveryReceiptUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(GoldDeliveryReceiptUiModel::class.java)) {
          // The stored value is cast straight to the receipt type, so a value of another type
          // under this key throws ClassCastException here.
          __receipt = bundle.get("receipt") as GoldDeliveryReceiptUiModel?
        } else {
          throw UnsupportedOperationException(GoldDeliveryReceiptUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own error, distinct from the missing-key
        // error below.
        if (__receipt == null) {
          throw IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receipt\" is missing and does not have an android:defaultValue")
      }
      return GoldDeliveryShareOptionsSheetArgs(__receipt)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GoldDeliveryShareOptionsSheetArgs {
      val __receipt : GoldDeliveryReceiptUiModel?
      if (savedStateHandle.contains("receipt")) {
        if (Parcelable::class.java.isAssignableFrom(GoldDeliveryReceiptUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(GoldDeliveryReceiptUiModel::class.java)) {
          // The generic get infers the receipt type from the declaration, with no explicit cast at
          // this point.
          __receipt = savedStateHandle["receipt"]
        } else {
          throw UnsupportedOperationException(GoldDeliveryReceiptUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__receipt == null) {
          throw IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receipt\" is missing and does not have an android:defaultValue")
      }
      return GoldDeliveryShareOptionsSheetArgs(__receipt)
    }
  }
}
