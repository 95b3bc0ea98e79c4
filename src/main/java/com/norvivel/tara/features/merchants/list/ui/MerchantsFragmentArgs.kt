/*
 * Converts the merchants list screen's arguments between a typed data class and either a
 * navigation Bundle or a SavedStateHandle. toBundle and toSavedStateHandle store each property
 * under a key equal to its name. fromBundle and fromSavedStateHandle read those same keys back,
 * and use the constructor defaults (null area, false, empty strings, 0) for any key that is
 * absent. merchantsIds has no default, so both readers throw IllegalArgumentException when its key
 * is missing or holds null. The key strings must match across all four methods, or a round trip
 * loses values.
 */
package com.norvivel.tara.features.merchants.list.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.location.AreaDto
import java.io.Serializable

/**
 * merchantsIds is the only required argument; every other property has a default that the readers
 * also use when its key is missing.
 */
data class MerchantsFragmentArgs(
  val merchantsIds: LongArray,
  val selectedArea: AreaDto? = null,
  val isThereAnyDistrictsForSelectedCity: Boolean = false,
  val accountNumber: String = "",
  val contract: Int = 0,
  val groupCode: String = ""
) : NavArgs {
  /**
   * Writes all six keys, defaults included, so fromBundle on the result always takes the stored
   * values and never falls back to its own defaults.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The storage call is chosen at run time by what AreaDto implements; Parcelable is tested
    // first, so a type implementing both is stored as Parcelable. A null selectedArea is still
    // written, so the key exists and fromBundle reads back null.
    if (Parcelable::class.java.isAssignableFrom(AreaDto::class.java)) {
      result.putParcelable("selectedArea", this.selectedArea as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AreaDto::class.java)) {
      result.putSerializable("selectedArea", this.selectedArea as Serializable?)
    }

    result.putBoolean("isThereAnyDistrictsForSelectedCity",
        this.isThereAnyDistrictsForSelectedCity)
    result.putString("accountNumber", this.accountNumber)
    result.putInt("contract", this.contract)
    result.putString("groupCode", this.groupCode)
    result.putLongArray("merchantsIds", this.merchantsIds)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AreaDto::class.java)) {
      result.set("selectedArea", this.selectedArea as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AreaDto::class.java)) {
      result.set("selectedArea", this.selectedArea as Serializable?)
    }

    result.set("isThereAnyDistrictsForSelectedCity", this.isThereAnyDistrictsForSelectedCity)
    result.set("accountNumber", this.accountNumber)
    result.set("contract", this.contract)
    result.set("groupCode", this.groupCode)
    result.set("merchantsIds", this.merchantsIds)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MerchantsFragmentArgs {
      // The Bundle needs this class loader to unparcel AreaDto; without it, a Bundle restored from
      // a parcel can fail to find the class.
      bundle.classLoader = MerchantsFragmentArgs::class.java.classLoader
      val __selectedArea : AreaDto?
      if (bundle.containsKey("selectedArea")) {
        // This check runs only when the key is present, and the stored value is cast to AreaDto?,
        // so an explicit null yields a null area.
        if (Parcelable::class.java.isAssignableFrom(AreaDto::class.java) ||
            Serializable::class.java.isAssignableFrom(AreaDto::class.java)) {
          __selectedArea = bundle.get("selectedArea") as AreaDto?
        } else {
          throw UnsupportedOperationException(AreaDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedArea = null
      }
      val __isThereAnyDistrictsForSelectedCity : Boolean
      if (bundle.containsKey("isThereAnyDistrictsForSelectedCity")) {
        __isThereAnyDistrictsForSelectedCity = bundle.getBoolean("isThereAnyDistrictsForSelectedCity")
      } else {
        __isThereAnyDistrictsForSelectedCity = false
      }
      val __accountNumber : String
      if (bundle.containsKey("accountNumber")) {
        // A key that is present but holds null throws instead of falling back to "", so a missing
        // key and an explicit null are handled differently; groupCode below follows the same rule.
        __accountNumber = bundle.getString("accountNumber") ?: throw
            IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
      } else {
        __accountNumber = ""
      }
      val __contract : Int
      if (bundle.containsKey("contract")) {
        // getInt returns 0 when the stored value is null or not an Int, so in this reader a null
        // contract silently becomes 0.
        __contract = bundle.getInt("contract")
      } else {
        __contract = 0
      }
      val __groupCode : String
      if (bundle.containsKey("groupCode")) {
        __groupCode = bundle.getString("groupCode") ?: throw
            IllegalArgumentException("Argument \"groupCode\" is marked as non-null but was passed a null value.")
      } else {
        __groupCode = ""
      }
      // The presence check comes before the null check at the next step, so "key missing" and "key
      // present but null" give different messages.
      if (!bundle.containsKey("merchantsIds")) {
        throw IllegalArgumentException("Required argument \"merchantsIds\" is missing and does not have an android:defaultValue")
      }
      val __merchantsIds : LongArray?
      __merchantsIds = bundle.getLongArray("merchantsIds")
      if (__merchantsIds == null) {
        throw IllegalArgumentException("Argument \"merchantsIds\" is marked as non-null but was passed a null value.")
      }
      return MerchantsFragmentArgs(__merchantsIds, __selectedArea,
          __isThereAnyDistrictsForSelectedCity, __accountNumber, __contract, __groupCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MerchantsFragmentArgs {
      val __selectedArea : AreaDto?
      if (savedStateHandle.contains("selectedArea")) {
        if (Parcelable::class.java.isAssignableFrom(AreaDto::class.java) ||
            Serializable::class.java.isAssignableFrom(AreaDto::class.java)) {
          __selectedArea = savedStateHandle.get("selectedArea") as AreaDto?
        } else {
          throw UnsupportedOperationException(AreaDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedArea = null
      }
      val __isThereAnyDistrictsForSelectedCity : Boolean?
      if (savedStateHandle.contains("isThereAnyDistrictsForSelectedCity")) {
        // Reading as Boolean? is what lets a stored null be detected and rejected rather than
        // turned into false.
        __isThereAnyDistrictsForSelectedCity = savedStateHandle["isThereAnyDistrictsForSelectedCity"]
        if (__isThereAnyDistrictsForSelectedCity == null) {
          throw IllegalArgumentException("Argument \"isThereAnyDistrictsForSelectedCity\" of type boolean does not support null values")
        }
      } else {
        __isThereAnyDistrictsForSelectedCity = false
      }
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        __accountNumber = savedStateHandle["accountNumber"]
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        __accountNumber = ""
      }
      val __contract : Int?
      if (savedStateHandle.contains("contract")) {
        __contract = savedStateHandle["contract"]
        if (__contract == null) {
          throw IllegalArgumentException("Argument \"contract\" of type integer does not support null values")
        }
      } else {
        __contract = 0
      }
      val __groupCode : String?
      if (savedStateHandle.contains("groupCode")) {
        __groupCode = savedStateHandle["groupCode"]
        if (__groupCode == null) {
          throw IllegalArgumentException("Argument \"groupCode\" is marked as non-null but was passed a null value")
        }
      } else {
        __groupCode = ""
      }
      if (!savedStateHandle.contains("merchantsIds")) {
        throw IllegalArgumentException("Required argument \"merchantsIds\" is missing and does not have an android:defaultValue")
      }
      val __merchantsIds : LongArray?
      __merchantsIds = savedStateHandle["merchantsIds"]
      if (__merchantsIds == null) {
        throw IllegalArgumentException("Argument \"merchantsIds\" is marked as non-null but was passed a null value")
      }
      return MerchantsFragmentArgs(__merchantsIds, __selectedArea,
          __isThereAnyDistrictsForSelectedCity, __accountNumber, __contract, __groupCode)
    }
  }
}
