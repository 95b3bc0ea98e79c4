/*
 * Carries the navigation arguments of the brand details screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both writers store all five values under the same keys the readers
 * look up, so writing and then reading back gives the same field values. Both readers treat
 * merchantsIds as required, default the other absent keys to "" or 0, and reject a key that is
 * present but holds null.
 */
package com.norvivel.tara.features.merchants.brands

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Only merchantsIds has no default; the other defaults match the values the readers fall back to
 * when a key is absent.
 */
data class BrandDetailsFragmentArgs(
    val merchantsIds: LongArray,
    val accountNumber: String = "",
    val groupCode: String = "",
    val contractId: Int = 0,
    val title: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        result.putString("groupCode", this.groupCode)
        // Stores a reference to the array, as toSavedStateHandle does.
        result.putLongArray("merchantsIds", this.merchantsIds)
        result.putInt("contractId", this.contractId)
        result.putString("title", this.title)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["accountNumber"] = this.accountNumber
        result["groupCode"] = this.groupCode
        result["merchantsIds"] = this.merchantsIds
        result["contractId"] = this.contractId
        result["title"] = this.title
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandDetailsFragmentArgs {
            // Set before any read, so the bundle's contents are loaded with this class's loader.
            bundle.classLoader = BrandDetailsFragmentArgs::class.java.classLoader
            // Example: a bundle with no "accountNumber" key gives "", while one mapping it to null
            // throws instead of falling back to the default.
            val accountNumber: String = if (bundle.containsKey("accountNumber")) {
                bundle.getString("accountNumber") ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
            } else "" 
            val groupCode: String = if (bundle.containsKey("groupCode")) {
                bundle.getString("groupCode") ?: throw IllegalArgumentException("Argument \"groupCode\" is marked as non-null but was passed a null value.")
            } else "" 
            // The one mandatory argument: a missing key and a null value both throw, so the object
            // is never built without ids.
            val merchantsIds: LongArray?
            if (bundle.containsKey("merchantsIds")) {
                merchantsIds = bundle.getLongArray("merchantsIds")
                if (merchantsIds == null) {
                    throw IllegalArgumentException("Argument \"merchantsIds\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"merchantsIds\" is missing and does not have an android:defaultValue")
            }
            val contractId: Int = if (bundle.containsKey("contractId")) {
                // A present key is read with getInt, so it is never null here; an absent key gives
                // 0.
                bundle.getInt("contractId")
            } else 0 
            val title: String = if (bundle.containsKey("title")) {
                bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else "" 
            return BrandDetailsFragmentArgs(merchantsIds, accountNumber, groupCode, contractId, title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrandDetailsFragmentArgs {
            // Follows the same rules as fromBundle, except that contractId is read as a nullable
            // Int and checked separately.
            val accountNumber: String = if (savedStateHandle.contains("accountNumber")) {
                savedStateHandle.get<String>("accountNumber") ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
            } else "" 
            val groupCode: String = if (savedStateHandle.contains("groupCode")) {
                savedStateHandle.get<String>("groupCode") ?: throw IllegalArgumentException("Argument \"groupCode\" is marked as non-null but was passed a null value")
            } else "" 
            val merchantsIds: LongArray?
            if (savedStateHandle.contains("merchantsIds")) {
                merchantsIds = savedStateHandle["merchantsIds"]
                if (merchantsIds == null) {
                    throw IllegalArgumentException("Argument \"merchantsIds\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"merchantsIds\" is missing and does not have an android:defaultValue")
            }
            val contractId: Int?
            if (savedStateHandle.contains("contractId")) {
                // A handle holding null under "contractId" throws rather than using the default 0;
                // only a missing key gives 0.
                contractId = savedStateHandle["contractId"]
                if (contractId == null) {
                    throw IllegalArgumentException("Argument \"contractId\" of type integer does not support null values")
                }
            } else {
                contractId = 0
            }
            val title: String = if (savedStateHandle.contains("title")) {
                savedStateHandle.get<String>("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
            } else "" 
            return BrandDetailsFragmentArgs(merchantsIds, accountNumber, groupCode, contractId, title)
        }
    }
}
