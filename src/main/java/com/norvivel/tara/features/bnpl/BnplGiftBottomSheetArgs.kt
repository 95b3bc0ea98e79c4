/*
 * Holds the three string arguments of the BNPL gift bottom sheet and converts them to and from a
 * Bundle and a SavedStateHandle under the same three keys. toBundle and toSavedStateHandle write
 * every field. fromBundle and fromSavedStateHandle read each key on its own: an absent key falls
 * back to an empty string, and a key present with a null value throws IllegalArgumentException. A
 * value written by one side therefore comes back unchanged through the matching reader.
 */
package com.norvivel.tara.features.bnpl

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class BnplGiftBottomSheetArgs(
    val bnplInvitationTotalCount: String = "",
    val bnplRemainedInvitationCount: String = "",
    val isFirstCreditRequest: String = ""
) : NavArgs {
    /**
     * Writes all three keys even when a value is empty, so fromBundle on the result takes the
     * containsKey branch for each key and returns the same strings.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bnplInvitationTotalCount", this.bnplInvitationTotalCount)
        result.putString("bnplRemainedInvitationCount", this.bnplRemainedInvitationCount)
        result.putString("isFirstCreditRequest", this.isFirstCreditRequest)
        return result
    }

    /**
     * The keys must stay identical to those read in fromSavedStateHandle, or that reader silently
     * falls back to empty strings.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["bnplInvitationTotalCount"] = this.bnplInvitationTotalCount
        result["bnplRemainedInvitationCount"] = this.bnplRemainedInvitationCount
        result["isFirstCreditRequest"] = this.isFirstCreditRequest
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BnplGiftBottomSheetArgs {
            // Gives the bundle this class's class loader before any value is read from it.
            bundle.setClassLoader(BnplGiftBottomSheetArgs::class.java.classLoader)
            val bnplInvitationTotalCount: String
            // A present key must hold a non-null string. A bundle mapping bnplInvitationTotalCount
            // to null throws, while a bundle without the key gets the empty default below.
            if (bundle.containsKey("bnplInvitationTotalCount")) {
                bnplInvitationTotalCount = bundle.getString("bnplInvitationTotalCount")
                    ?: throw IllegalArgumentException("Argument \"bnplInvitationTotalCount\" is marked as non-null but was passed a null value.")
            } else {
                // The empty string matches the constructor default, so a missing key acts as if
                // the argument was never passed.
                bnplInvitationTotalCount = ""
            }

            val bnplRemainedInvitationCount: String
            if (bundle.containsKey("bnplRemainedInvitationCount")) {
                bnplRemainedInvitationCount = bundle.getString("bnplRemainedInvitationCount")
                    ?: throw IllegalArgumentException("Argument \"bnplRemainedInvitationCount\" is marked as non-null but was passed a null value.")
            } else {
                bnplRemainedInvitationCount = ""
            }

            val isFirstCreditRequest: String
            if (bundle.containsKey("isFirstCreditRequest")) {
                isFirstCreditRequest = bundle.getString("isFirstCreditRequest")
                    ?: throw IllegalArgumentException("Argument \"isFirstCreditRequest\" is marked as non-null but was passed a null value.")
            } else {
                isFirstCreditRequest = ""
            }

            // The positional order must match the constructor: total count, remaining count,
            // first-request flag.
            return BnplGiftBottomSheetArgs(bnplInvitationTotalCount, bnplRemainedInvitationCount, isFirstCreditRequest)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BnplGiftBottomSheetArgs {
            val bnplInvitationTotalCount: String
            // Applies the same presence-then-null rule as fromBundle, using the handle's contains
            // and get.
            if (savedStateHandle.contains("bnplInvitationTotalCount")) {
                bnplInvitationTotalCount = savedStateHandle.get<String>("bnplInvitationTotalCount")
                    ?: throw IllegalArgumentException("Argument \"bnplInvitationTotalCount\" is marked as non-null but was passed a null value")
            } else {
                bnplInvitationTotalCount = ""
            }

            val bnplRemainedInvitationCount: String
            if (savedStateHandle.contains("bnplRemainedInvitationCount")) {
                bnplRemainedInvitationCount = savedStateHandle.get<String>("bnplRemainedInvitationCount")
                    ?: throw IllegalArgumentException("Argument \"bnplRemainedInvitationCount\" is marked as non-null but was passed a null value")
            } else {
                bnplRemainedInvitationCount = ""
            }

            val isFirstCreditRequest: String
            if (savedStateHandle.contains("isFirstCreditRequest")) {
                isFirstCreditRequest = savedStateHandle.get<String>("isFirstCreditRequest")
                    ?: throw IllegalArgumentException("Argument \"isFirstCreditRequest\" is marked as non-null but was passed a null value")
            } else {
                isFirstCreditRequest = ""
            }

            return BnplGiftBottomSheetArgs(bnplInvitationTotalCount, bnplRemainedInvitationCount, isFirstCreditRequest)
        }
    }
}
