/*
 * Converts the arguments of the merchants brands screen between a typed data class and either a
 * Bundle or a SavedStateHandle. The sender builds an instance and writes it out with toBundle or
 * toSavedStateHandle. The receiver rebuilds it with fromBundle or fromSavedStateHandle, which read
 * back the same string keys. On read, merchantsIds and isOffline are required, and every other key
 * falls back to its constructor default when absent. Both readers throw IllegalArgumentException
 * for a missing required key or a null value under a non-null argument, so the key strings in all
 * four methods must stay identical.
 */
package com.norvivel.tara.features.merchants.brands

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.location.AreaDto
import java.io.Serializable

/**
 * The two parameters without defaults are the ones both readers require, and each default here
 * equals the fallback the readers use when that key is absent.
 */
data class MerchantsBrandsFragmentArgs(
    val merchantsIds: LongArray,
    val isOffline: Boolean,
    val selectedArea: AreaDto? = null,
    val isThereAnyDistrictsForSelectedCity: Boolean = false,
    val accountNumber: String = "",
    val groupCode: String = "",
    val contract: Int = 0,
    val merchantTypeTitle: String = ""
) : NavArgs {
    /**
     * Writes each property under a key equal to its name. selectedArea is written as Parcelable or
     * Serializable depending on which interface AreaDto implements at runtime. If it implements
     * neither, no selectedArea key is written, and fromBundle then yields null. A null
     * selectedArea is still stored under its key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AreaDto::class.java)) {
            // Parcelable is tested first, so a type implementing both interfaces is stored as
            // Parcelable.
            result.putParcelable("selectedArea", this.selectedArea as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AreaDto::class.java)) {
            result.putSerializable("selectedArea", this.selectedArea as Serializable?)
        }
        result.putBoolean("isThereAnyDistrictsForSelectedCity", this.isThereAnyDistrictsForSelectedCity)
        result.putString("accountNumber", this.accountNumber)
        result.putString("groupCode", this.groupCode)
        result.putLongArray("merchantsIds", this.merchantsIds)
        result.putBoolean("isOffline", this.isOffline)
        result.putInt("contract", this.contract)
        result.putString("merchantTypeTitle", this.merchantTypeTitle)
        return result
    }

    /**
     * Mirrors toBundle key for key, using set so that fromSavedStateHandle can read the values
     * back; the same AreaDto type check decides whether selectedArea is stored at all.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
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
        fun fromBundle(bundle: Bundle): MerchantsBrandsFragmentArgs {
            // Sets the class loader before any read so that a Parcelable AreaDto stored in the
            // bundle can be unmarshalled into its own class.
            bundle.setClassLoader(MerchantsBrandsFragmentArgs::class.java.classLoader)
            val __selectedArea : AreaDto?
            if (bundle.containsKey("selectedArea")) {
                // Reached only when the key exists. The check fails only if AreaDto implements
                // neither interface, and then reading throws instead of returning null. A stored
                // null passes through as null.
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
            // An absent key falls back to false, the same as the constructor default.
            if (bundle.containsKey("isThereAnyDistrictsForSelectedCity")) {
                __isThereAnyDistrictsForSelectedCity =
                        bundle.getBoolean("isThereAnyDistrictsForSelectedCity")
            } else {
                __isThereAnyDistrictsForSelectedCity = false
            }
            // A present key holding null throws, while an absent key becomes the empty string;
            // groupCode and merchantTypeTitle below follow the same rule.
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                __accountNumber = ""
            }
            val __groupCode : String?
            if (bundle.containsKey("groupCode")) {
                __groupCode = bundle.getString("groupCode")
                if (__groupCode == null) {
                    throw IllegalArgumentException("Argument \"groupCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __groupCode = ""
            }
            // merchantsIds and isOffline have no fallback, so a bundle lacking either key throws
            // before anything is built. Example: a bundle holding only merchantsIds = [1, 2] and
            // isOffline = true yields selectedArea null, the district flag false, empty
            // accountNumber, groupCode and merchantTypeTitle, and contract 0.
            if (!bundle.containsKey("merchantsIds")) {
                throw IllegalArgumentException("Required argument \"merchantsIds\" is missing and does not have an android:defaultValue")
            }
            val __merchantsIds : LongArray?
            __merchantsIds = bundle.getLongArray("merchantsIds")
            if (__merchantsIds == null) {
                throw IllegalArgumentException("Argument \"merchantsIds\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("isOffline")) {
                throw IllegalArgumentException("Required argument \"isOffline\" is missing and does not have an android:defaultValue")
            }
            val __offline : Boolean
            // getBoolean returns a primitive, so isOffline gets no null check here, unlike in the
            // SavedStateHandle reader.
            __offline = bundle.getBoolean("isOffline")
            val __contract : Int
            // An absent contract key becomes 0, the constructor default.
            if (bundle.containsKey("contract")) {
                __contract = bundle.getInt("contract")
            } else {
                __contract = 0
            }
            val __merchantTypeTitle : String?
            if (bundle.containsKey("merchantTypeTitle")) {
                __merchantTypeTitle = bundle.getString("merchantTypeTitle")
                if (__merchantTypeTitle == null) {
                    throw IllegalArgumentException("Argument \"merchantTypeTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                __merchantTypeTitle = ""
            }
            // Arguments are passed in constructor order, not read order, so merchantsIds and
            // isOffline come first.
            return MerchantsBrandsFragmentArgs(__merchantsIds, __offline, __selectedArea, __isThereAnyDistrictsForSelectedCity, __accountNumber, __groupCode, __contract, __merchantTypeTitle)
        }

        /**
         * Uses the same required keys and defaults as fromBundle, with no class loader step. Every
         * value is read as a nullable type, so the Boolean and Int arguments get null checks too.
         * A present key holding null throws instead of becoming false or 0.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MerchantsBrandsFragmentArgs {
            val __selectedArea : AreaDto?
            if (savedStateHandle.contains("selectedArea")) {
                if (Parcelable::class.java.isAssignableFrom(AreaDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(AreaDto::class.java)) {
                    // Same Parcelable-or-Serializable test as fromBundle; a stored null is
                    // returned as null.
                    __selectedArea = savedStateHandle.get<AreaDto?>("selectedArea")
                } else {
                    throw UnsupportedOperationException(AreaDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedArea = null
            }
            val __isThereAnyDistrictsForSelectedCity : Boolean?
            if (savedStateHandle.contains("isThereAnyDistrictsForSelectedCity")) {
                __isThereAnyDistrictsForSelectedCity =
                        savedStateHandle.get<Boolean?>("isThereAnyDistrictsForSelectedCity")
                // The flag is read boxed, so a stored null is rejected here instead of being
                // treated as false.
                if (__isThereAnyDistrictsForSelectedCity == null) {
                    throw IllegalArgumentException("Argument \"isThereAnyDistrictsForSelectedCity\" of type boolean does not support null values")
                }
            } else {
                __isThereAnyDistrictsForSelectedCity = false
            }
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber = savedStateHandle.get<String?>("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                __accountNumber = ""
            }
            val __groupCode : String?
            if (savedStateHandle.contains("groupCode")) {
                __groupCode = savedStateHandle.get<String?>("groupCode")
                if (__groupCode == null) {
                    throw IllegalArgumentException("Argument \"groupCode\" is marked as non-null but was passed a null value")
                }
            } else {
                __groupCode = ""
            }
            // As in fromBundle, a missing merchantsIds throws, and so does a key that is present
            // but holds null.
            if (!savedStateHandle.contains("merchantsIds")) {
                throw IllegalArgumentException("Required argument \"merchantsIds\" is missing and does not have an android:defaultValue")
            }
            val __merchantsIds : LongArray?
            __merchantsIds = savedStateHandle.get<LongArray?>("merchantsIds")
            if (__merchantsIds == null) {
                throw IllegalArgumentException("Argument \"merchantsIds\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("isOffline")) {
                throw IllegalArgumentException("Required argument \"isOffline\" is missing and does not have an android:defaultValue")
            }
            val __offline : Boolean?
            __offline = savedStateHandle.get<Boolean?>("isOffline")
            // isOffline must be both present and non-null; there is no false fallback for this
            // argument.
            if (__offline == null) {
                throw IllegalArgumentException("Argument \"isOffline\" of type boolean does not support null values")
            }
            val __contract : Int?
            if (savedStateHandle.contains("contract")) {
                __contract = savedStateHandle.get<Int?>("contract")
                // contract falls back to 0 only when the key is absent; a stored null throws.
                if (__contract == null) {
                    throw IllegalArgumentException("Argument \"contract\" of type integer does not support null values")
                }
            } else {
                __contract = 0
            }
            val __merchantTypeTitle : String?
            if (savedStateHandle.contains("merchantTypeTitle")) {
                // Absent gives the empty string, and a stored null throws, the same rule as
                // accountNumber and groupCode.
                __merchantTypeTitle = savedStateHandle.get<String?>("merchantTypeTitle")
                if (__merchantTypeTitle == null) {
                    throw IllegalArgumentException("Argument \"merchantTypeTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                __merchantTypeTitle = ""
            }
            // Builds the result in constructor order, like fromBundle, so both readers produce
            // equal property values from the same stored keys.
            return MerchantsBrandsFragmentArgs(__merchantsIds, __offline, __selectedArea,
                    __isThereAnyDistrictsForSelectedCity, __accountNumber, __groupCode, __contract,
                    __merchantTypeTitle)
        }
    }
}
