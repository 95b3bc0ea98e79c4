/*
 * Packs and unpacks the two required navigation arguments of the main loan hub screen, a
 * TermsCreditFacilityDto and a contract id, for either a Bundle or a SavedStateHandle. toBundle
 * and toSavedStateHandle write both values under the keys "termsCreditFacilityDto" and
 * "contractId", and fromBundle and fromSavedStateHandle read those same keys back, so the key
 * strings must match on both sides. The DTO is stored as Parcelable when its class implements
 * Parcelable, otherwise as Serializable, and an UnsupportedOperationException is thrown when it is
 * neither. The readers reject a missing key or a null value with IllegalArgumentException, so a
 * successful read always yields two non-null values.
 */
package com.norvivel.tara.features.loan.b2c

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.profile.TermsCreditFacilityDto
import java.io.Serializable

data class MainLoanHubFragmentArgs(
    val termsCreditFacilityDto: TermsCreditFacilityDto,
    val contractId: String
) :
    NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The DTO class is checked at run time, with Parcelable tried before Serializable, so a
        // class implementing both goes in through putParcelable.
        if (Parcelable::class.java.isAssignableFrom(TermsCreditFacilityDto::class.java)) {
            result.putParcelable("termsCreditFacilityDto", this.termsCreditFacilityDto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TermsCreditFacilityDto::class.java)) {
            result.putSerializable(
                "termsCreditFacilityDto",
                this.termsCreditFacilityDto as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                TermsCreditFacilityDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putString("contractId", this.contractId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TermsCreditFacilityDto::class.java)) {
            // Uses the same Parcelable-then-Serializable choice as toBundle; the cast only gives
            // the value a static type the handle's set operator takes.
            result["termsCreditFacilityDto"] = this.termsCreditFacilityDto as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(TermsCreditFacilityDto::class.java)) {
            result["termsCreditFacilityDto"] = this.termsCreditFacilityDto as Serializable
        } else {
            throw UnsupportedOperationException(
                TermsCreditFacilityDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result["contractId"] = this.contractId
        return result
    }

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainLoanHubFragmentArgs {
            // Sets the class loader before anything is read so that Parcelable values of this
            // app's classes can be unmarshalled when bundle.get touches the contents.
            bundle.classLoader = MainLoanHubFragmentArgs::class.java.classLoader
            val __termsCreditFacilityDto : TermsCreditFacilityDto
            // A missing key and a key mapped to null fail with different messages, so a caller
            // that never passed the argument can be told apart from one that passed null.
            if (bundle.containsKey("termsCreditFacilityDto")) {
                if (Parcelable::class.java.isAssignableFrom(TermsCreditFacilityDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(TermsCreditFacilityDto::class.java)) {
                    // bundle.get is untyped and deprecated, hence the DEPRECATION suppression on
                    // the companion; casting to the nullable type lets a stored null reach the
                    // elvis check and throw IllegalArgumentException.
                    __termsCreditFacilityDto = bundle.get("termsCreditFacilityDto") as TermsCreditFacilityDto?
                            ?: throw IllegalArgumentException("Argument \"termsCreditFacilityDto\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TermsCreditFacilityDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"termsCreditFacilityDto\" is missing and does not have an android:defaultValue")
            }
            val __contractId : String
            if (bundle.containsKey("contractId")) {
                // getString gives null for a stored null and also for a non-String value under
                // this key, and both cases throw here.
                __contractId = bundle.getString("contractId") ?: throw IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
            }
            return MainLoanHubFragmentArgs(__termsCreditFacilityDto, __contractId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainLoanHubFragmentArgs {
            // Declared nullable because the handle's generic get can return null; the throw on
            // each null path smart-casts it to non-null for the constructor.
            val __termsCreditFacilityDto : TermsCreditFacilityDto?
            if (savedStateHandle.contains("termsCreditFacilityDto")) {
                if (Parcelable::class.java.isAssignableFrom(TermsCreditFacilityDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(TermsCreditFacilityDto::class.java)) {
                    __termsCreditFacilityDto = savedStateHandle["termsCreditFacilityDto"]
                    if (__termsCreditFacilityDto == null) {
                        throw IllegalArgumentException("Argument \"termsCreditFacilityDto\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(TermsCreditFacilityDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"termsCreditFacilityDto\" is missing and does not have an android:defaultValue")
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
            // Both locals are non-null here, because every branch that could leave either one null
            // or unassigned throws first.
            return MainLoanHubFragmentArgs(__termsCreditFacilityDto, __contractId)
        }
    }
}
