/*
 * Holds the two optional string arguments of the OTP screen, bnplType and contractId, both
 * defaulting to null. It converts them to and from a Bundle or a SavedStateHandle under keys of
 * the same names. Unlike the error sheet's arguments, a missing key is not an error: the readers
 * substitute null, and a stored null passes through unchanged.
 */
package com.norvivel.tara.features.userScoring.otp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScoringOtpFragmentArgs(
    val bnplType: String? = null,
    val contractId: String? = null,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("bnplType", this@ScoringOtpFragmentArgs.bnplType)
        putString("contractId", this@ScoringOtpFragmentArgs.contractId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("bnplType", this@ScoringOtpFragmentArgs.bnplType)
        set("contractId", this@ScoringOtpFragmentArgs.contractId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScoringOtpFragmentArgs {
            bundle.classLoader = ScoringOtpFragmentArgs::class.java.classLoader
            val __bnplType : String?
            if (bundle.containsKey("bnplType")) {
                __bnplType = bundle.getString("bnplType")
            } else {
                __bnplType = null
            }
            val __contractId : String?
            if (bundle.containsKey("contractId")) {
                __contractId = bundle.getString("contractId")
            } else {
                __contractId = null
            }
            // No value is checked here; ScoringOtpFragment treats a bnplType other than "0", "1"
            // or "2" as sending no request, and applies !! to contractId only for type "2".
            return ScoringOtpFragmentArgs(__bnplType, __contractId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScoringOtpFragmentArgs {
            val __bnplType : String?
            if (savedStateHandle.contains("bnplType")) {
                __bnplType = savedStateHandle["bnplType"]
            } else {
                __bnplType = null
            }
            val __contractId : String?
            if (savedStateHandle.contains("contractId")) {
                __contractId = savedStateHandle["contractId"]
            } else {
                __contractId = null
            }
            return ScoringOtpFragmentArgs(__bnplType, __contractId)
        }
    }
}
