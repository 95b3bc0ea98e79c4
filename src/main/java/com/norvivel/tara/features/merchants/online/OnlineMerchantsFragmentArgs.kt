/*
 * Holds the online merchants screen's two navigation arguments and converts them to and from a
 * Bundle or SavedStateHandle under the keys "contract" and "merchantTypeTitle". The writers and
 * readers must use the same keys. A missing key falls back to the constructor defaults, 0 and an
 * empty title.
 */
package com.norvivel.tara.features.merchants.online

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OnlineMerchantsFragmentArgs(
    val contract: Int = 0,
    val merchantTypeTitle: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("contract", this.contract)
        result.putString("merchantTypeTitle", this.merchantTypeTitle)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("contract", this.contract)
        result.set("merchantTypeTitle", this.merchantTypeTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnlineMerchantsFragmentArgs {
            // Sets the class loader so the bundle unparcels its contents with this class's loader.
            bundle.classLoader = OnlineMerchantsFragmentArgs::class.java.classLoader
            val tmpContract : Int
            if (bundle.containsKey("contract")) {
                tmpContract = bundle.getInt("contract")
            } else {
                tmpContract = 0
            }
            val tmpMerchantTypeTitle : String?
            if (bundle.containsKey("merchantTypeTitle")) {
                tmpMerchantTypeTitle = bundle.getString("merchantTypeTitle")
                if (tmpMerchantTypeTitle == null) {
                    throw IllegalArgumentException("Argument \"merchantTypeTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                tmpMerchantTypeTitle = ""
            }
            return OnlineMerchantsFragmentArgs(contract = tmpContract,
                    merchantTypeTitle = tmpMerchantTypeTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnlineMerchantsFragmentArgs {
            val tmpContract : Int?
            if (savedStateHandle.contains("contract")) {
                // The handle stores values untyped, so a present but null contract must be
                // rejected here. Bundle.getInt cannot return null and needs no such check.
                tmpContract = savedStateHandle["contract"]
                if (tmpContract  == null) {
                    throw IllegalArgumentException("Argument \"contract\" of type integer does not support null values")
                }
            } else {
                tmpContract  = 0
            }
            val tmpMerchantTypeTitle : String?
            if (savedStateHandle.contains("merchantTypeTitle")) {
                tmpMerchantTypeTitle = savedStateHandle["merchantTypeTitle"]
                if (tmpMerchantTypeTitle == null) {
                    throw IllegalArgumentException("Argument \"merchantTypeTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                tmpMerchantTypeTitle = ""
            }
            return OnlineMerchantsFragmentArgs(contract = tmpContract, merchantTypeTitle = tmpMerchantTypeTitle)
        }
    }
}
