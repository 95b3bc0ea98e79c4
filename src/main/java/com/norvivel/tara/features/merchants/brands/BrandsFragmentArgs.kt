/*
 * Carries the arguments for a brands screen between navigation destinations, writing them into a
 * Bundle or SavedStateHandle and rebuilding them from either. Only merchantsIds and isOffline are
 * required: the readers throw IllegalArgumentException when either key is absent. For the other
 * six keys, an absent key falls back to the constructor defaults (null area, false, empty strings,
 * zero). A key that is present but holds null is rejected for every non-null field, so an absent
 * key and an explicit null are handled differently. selectedArea is stored only when AreaDto is
 * Parcelable or Serializable, and the same test decides whether it can be read back.
 */
package com.norvivel.tara.features.merchants.brands

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.location.AreaDto
import java.io.Serializable

/**
 * Because merchantsIds is a LongArray, the data-class equals and hashCode compare it by reference.
 * Two instances holding the same ids in different arrays are not equal.
 */
data class BrandsFragmentArgs(
    val merchantsIds: LongArray,
    val isOffline: Boolean,
    val selectedArea: AreaDto? = null,
    val isThereAnyDistrictsForSelectedCity: Boolean = false,
    val accountNumber: String = "",
    val groupCode: String = "",
    val contract: Int = 0,
    val merchantTypeTitle: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The type test runs on the class at runtime, and Parcelable is tried first, so an AreaDto
        // implementing both is stored as Parcelable. If it implements neither, no selectedArea key
        // is written and both readers then yield null.
        if (Parcelable::class.java.isAssignableFrom(AreaDto::class.java)) {
            // A null selectedArea still writes the key with a null value. fromBundle casts that
            // null back to null instead of throwing, since the field is nullable.
            result.putParcelable("selectedArea", this.selectedArea as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AreaDto::class.java)) {
            result.putSerializable("selectedArea", this.selectedArea as Serializable?)
        }
        result.putBoolean("isThereAnyDistrictsForSelectedCity", this.isThereAnyDistrictsForSelectedCity)
        result.putString("accountNumber", this.accountNumber)
        result.putString("groupCode", this.groupCode)
        // Write order does not matter for a Bundle; only the key strings must match the ones the
        // readers look up.
        result.putLongArray("merchantsIds", this.merchantsIds)
        result.putBoolean("isOffline", this.isOffline)
        result.putInt("contract", this.contract)
        result.putString("merchantTypeTitle", this.merchantTypeTitle)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same Parcelable-then-Serializable choice as toBundle, so both containers hold
        // the area in the same form.
        if (Parcelable::class.java.isAssignableFrom(AreaDto::class.java)) {
            result.set("selectedArea", this.selectedArea as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AreaDto::class.java)) {
            result.set("selectedArea", this.selectedArea as Serializable?)
        }
        result.set("isThereAnyDistrictsForSelectedCity", this.isThereAnyDistrictsForSelectedCity)
        result.set("accountNumber", this.accountNumber)
        result.set("groupCode", this.groupCode)
        result.set("merchantsIds", this.merchantsIds)
        result.set("isOffline", this.isOffline)
        result.set("contract", this.contract)
        result.set("merchantTypeTitle", this.merchantTypeTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandsFragmentArgs {
            // Sets this class's loader on the Bundle before reading, so a stored AreaDto can be
            // resolved when it is fetched with get.
            bundle.classLoader = BrandsFragmentArgs::class.java.classLoader
            val _selectedArea : AreaDto?
            if (bundle.containsKey("selectedArea")) {
                // A present key is read only if AreaDto implements one of the two interfaces.
                // Otherwise it throws UnsupportedOperationException instead of casting an unknown
                // object.
                if (Parcelable::class.java.isAssignableFrom(AreaDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(AreaDto::class.java)) {
                    // get returns the stored object untyped, and the cast restores AreaDto; a
                    // stored null stays null.
                    _selectedArea = bundle.get("selectedArea") as AreaDto?
                } else {
                    throw UnsupportedOperationException(AreaDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                _selectedArea = null
            }
            val _isThereAnyDistrictsForSelectedCity : Boolean
            if (bundle.containsKey("isThereAnyDistrictsForSelectedCity")) {
                _isThereAnyDistrictsForSelectedCity = bundle.getBoolean("isThereAnyDistrictsForSelectedCity")
            } else {
                _isThereAnyDistrictsForSelectedCity = false
            }
            val _accountNumber : String
            if (bundle.containsKey("accountNumber")) {
                // The elvis throw turns a present-but-null string into an error. An absent key
                // instead falls to the empty-string default below.
                _accountNumber = bundle.getString("accountNumber") ?: throw
                        IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
            } else {
                _accountNumber = ""
            }
            val _groupCode : String
            if (bundle.containsKey("groupCode")) {
                _groupCode = bundle.getString("groupCode") ?: throw
                        IllegalArgumentException("Argument \"groupCode\" is marked as non-null but was passed a null value.")
            } else {
                _groupCode = ""
            }
            val _merchantsIds : LongArray
            // Example: a Bundle holding only merchantsIds [3, 7] and isOffline true yields a null
            // area, a false districts flag, empty accountNumber, groupCode and title, and contract
            // 0.
            if (bundle.containsKey("merchantsIds")) {
                _merchantsIds = bundle.getLongArray("merchantsIds") ?: throw
                        IllegalArgumentException("Argument \"merchantsIds\" is marked as non-null but was passed a null value.")
            } else {
                // merchantsIds has no default, so its absence is an error even when every field
                // read before it succeeded.
                throw IllegalArgumentException("Required argument \"merchantsIds\" is missing and does not have an android:defaultValue")
            }
            val _isOffline : Boolean
            if (bundle.containsKey("isOffline")) {
                _isOffline = bundle.getBoolean("isOffline")
            } else {
                throw IllegalArgumentException("Required argument \"isOffline\" is missing and does not have an android:defaultValue")
            }
            val _contract : Int
            if (bundle.containsKey("contract")) {
                _contract = bundle.getInt("contract")
            } else {
                _contract = 0
            }
            val _merchantTypeTitle : String
            if (bundle.containsKey("merchantTypeTitle")) {
                _merchantTypeTitle = bundle.getString("merchantTypeTitle") ?: throw
                        IllegalArgumentException("Argument \"merchantTypeTitle\" is marked as non-null but was passed a null value.")
            } else {
                _merchantTypeTitle = ""
            }
            // Arguments are positional in constructor order, with merchantsIds and isOffline
            // first, not in the order they were read.
            return BrandsFragmentArgs(_merchantsIds,_isOffline,_selectedArea,
                _isThereAnyDistrictsForSelectedCity,_accountNumber,_groupCode,_contract,_merchantTypeTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrandsFragmentArgs {
            val _selectedArea : AreaDto?
            if (savedStateHandle.contains("selectedArea")) {
                if (Parcelable::class.java.isAssignableFrom(AreaDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(AreaDto::class.java)) {
                    // The indexed get takes its type from the declared AreaDto? variable. A stored
                    // null is accepted here because the field is nullable, unlike the checks that
                    // follow.
                    _selectedArea = savedStateHandle["selectedArea"]
                } else {
                    throw UnsupportedOperationException(AreaDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                _selectedArea = null
            }
            // Primitive fields are read into nullable variables, so a null stored under the key
            // can be detected and rejected instead of being unboxed.
            val _isThereAnyDistrictsForSelectedCity : Boolean?
            if (savedStateHandle.contains("isThereAnyDistrictsForSelectedCity")) {
                _isThereAnyDistrictsForSelectedCity = savedStateHandle["isThereAnyDistrictsForSelectedCity"]
                if (_isThereAnyDistrictsForSelectedCity == null) {
                    throw IllegalArgumentException("Argument \"isThereAnyDistrictsForSelectedCity\" of type boolean does not support null values")
                }
            } else {
                _isThereAnyDistrictsForSelectedCity = false
            }
            val _accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                _accountNumber = savedStateHandle["accountNumber"]
                if (_accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                _accountNumber = ""
            }
            val _groupCode : String?
            if (savedStateHandle.contains("groupCode")) {
                _groupCode = savedStateHandle["groupCode"]
                if (_groupCode == null) {
                    throw IllegalArgumentException("Argument \"groupCode\" is marked as non-null but was passed a null value")
                }
            } else {
                _groupCode = ""
            }
            // This follows the same required-field rule as fromBundle: a missing merchantsIds or
            // isOffline throws, and so does a stored null.
            val _merchantsIds : LongArray?
            if (savedStateHandle.contains("merchantsIds")) {
                _merchantsIds = savedStateHandle["merchantsIds"]
                if (_merchantsIds == null) {
                    throw IllegalArgumentException("Argument \"merchantsIds\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"merchantsIds\" is missing and does not have an android:defaultValue")
            }
            val _isOffline : Boolean?
            if (savedStateHandle.contains("isOffline")) {
                _isOffline = savedStateHandle["isOffline"]
                if (_isOffline == null) {
                    throw IllegalArgumentException("Argument \"isOffline\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isOffline\" is missing and does not have an android:defaultValue")
            }
            // contract falls back to 0 when its key is absent, matching the constructor default.
            val _contract : Int?
            if (savedStateHandle.contains("contract")) {
                _contract = savedStateHandle["contract"]
                if (_contract == null) {
                    throw IllegalArgumentException("Argument \"contract\" of type integer does not support null values")
                }
            } else {
                _contract = 0
            }
            val _merchantTypeTitle : String?
            if (savedStateHandle.contains("merchantTypeTitle")) {
                _merchantTypeTitle = savedStateHandle["merchantTypeTitle"]
                if (_merchantTypeTitle == null) {
                    throw IllegalArgumentException("Argument \"merchantTypeTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                _merchantTypeTitle = ""
            }
            // Same positional order as the constructor call in fromBundle.
            return BrandsFragmentArgs(_merchantsIds,_isOffline,_selectedArea,
                _isThereAnyDistrictsForSelectedCity,_accountNumber,_groupCode,_contract,_merchantTypeTitle)
        }
    }
}
