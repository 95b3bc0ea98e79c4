/*
 * Carries the progress screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys bnplType, step, contractId and pageInfo. contractId is the only
 * required value, and the other three become null when their key is absent. Both readers apply the
 * same rules, and both writers always put the three strings, so explicit nulls survive a round
 * trip. pageInfo is stored as Parcelable or Serializable depending on which interface CampaignInfo
 * implements, which is checked at runtime.
 */
package com.norvivel.tara.features.bnpl.scoring

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.userScoring.CampaignInfo
import java.io.Serializable

data class BNPLProgressFragmentArgs(
    val contractId: String,
    val bnplType: String? = null,
    val step: String? = null,
    val pageInfo: CampaignInfo? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BNPLProgressFragmentArgs {
            // Lets a Parcelable pageInfo be unmarshalled with the class loader that knows
            // CampaignInfo.
            bundle.classLoader = BNPLProgressFragmentArgs::class.java.classLoader
            val __bnplType : String?
            if (bundle.containsKey("bnplType")) {
                __bnplType = bundle.getString("bnplType")
            } else {
                __bnplType = null
            }
            val __step : String?
            if (bundle.containsKey("step")) {
                __step = bundle.getString("step")
            } else {
                __step = null
            }
            // contractId fails in two ways: the key is present with a null value, or the key is
            // missing. Both throw IllegalArgumentException.
            val __contractId : String?
            if (bundle.containsKey("contractId")) {
                __contractId = bundle.getString("contractId")
                if(__contractId == null) {
                    throw IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
            }
            val __pageInfo : CampaignInfo?
            if (bundle.containsKey("pageInfo")) {
                // The check is on the type, not the value. If CampaignInfo is neither Parcelable
                // nor Serializable, a present pageInfo key throws even when its value is null.
                if (Parcelable::class.java.isAssignableFrom(CampaignInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(CampaignInfo::class.java)) {
                    __pageInfo = bundle.get("pageInfo") as CampaignInfo?
                } else {
                    throw UnsupportedOperationException(CampaignInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pageInfo = null
            }
            // contractId comes first in the constructor even though it is read third.
            return BNPLProgressFragmentArgs(__contractId, __bnplType, __step, __pageInfo)
        }

        /**
         * Follows the same rules as fromBundle but reads through the handle's get operator, and no
         * class loader is set here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BNPLProgressFragmentArgs {
            val __bnplType : String?
            if (savedStateHandle.contains("bnplType")) {
                __bnplType = savedStateHandle["bnplType"]
            } else {
                __bnplType = null
            }
            val __step : String?
            if (savedStateHandle.contains("step")) {
                __step = savedStateHandle["step"]
            } else {
                __step = null
            }
            val __contractId : String?
            if (savedStateHandle.contains("contractId")) {
                __contractId = savedStateHandle["contractId"]
                if (__contractId == null) {
                    throw IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
            }
            val __pageInfo : CampaignInfo?
            if (savedStateHandle.contains("pageInfo")) {
                if (Parcelable::class.java.isAssignableFrom(CampaignInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(CampaignInfo::class.java)) {
                    __pageInfo = savedStateHandle.get<CampaignInfo?>("pageInfo")
                } else {
                    throw UnsupportedOperationException(CampaignInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pageInfo = null
            }
            return BNPLProgressFragmentArgs(__contractId, __bnplType, __step, __pageInfo)
        }
    }
    /**
     * For example, BNPLProgressFragmentArgs("42") yields a bundle with the keys bnplType, step and
     * contractId, the first two holding null; fromBundle reads those back as null.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("bnplType", this.bnplType)
        __result.putString("step", this.step)
        __result.putString("contractId", this.contractId)
        // Parcelable is checked first, so a CampaignInfo implementing both is written as
        // Parcelable. If it implements neither, pageInfo is left out and both readers yield null.
        if (Parcelable::class.java.isAssignableFrom(CampaignInfo::class.java)) {
            __result.putParcelable("pageInfo", this.pageInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CampaignInfo::class.java)) {
            __result.putSerializable("pageInfo", this.pageInfo as Serializable?)
        }
        return __result
    }

    /**
     * Mirrors toBundle key for key, with the same pageInfo rule, so fromSavedStateHandle can read
     * the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["bnplType"] = this.bnplType
        __result["step"] = this.step
        __result["contractId"] = this.contractId
        if (Parcelable::class.java.isAssignableFrom(CampaignInfo::class.java)) {
            __result["pageInfo"] = this.pageInfo as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(CampaignInfo::class.java)) {
            __result["pageInfo"] = this.pageInfo as Serializable?
        }
        return __result
    }
}
