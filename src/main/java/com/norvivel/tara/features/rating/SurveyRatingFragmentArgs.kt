/*
 * Holds the three navigation arguments for the survey rating screen and converts them to and from
 * a Bundle or a SavedStateHandle. Both writers check at runtime whether
 * LastUnScoredPurchaseResponse is Parcelable or Serializable to choose how to store it, and they
 * use the same keys "transactionDto", "lastRate" and "dismiss" that the matching reader looks up.
 * Both readers require the transactionDto key to exist, though its value may be null. When
 * lastRate or dismiss is absent, the readers fall back to 100 and false, matching the constructor
 * defaults, so keys and defaults must be changed together in all four methods.
 */
package com.norvivel.tara.features.rating

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.rating.LastUnScoredPurchaseResponse
import java.io.Serializable

/**
 * transactionDto has no default, so every caller must pass it, even as null, while lastRate and
 * dismiss can be left out.
 */
data class SurveyRatingFragmentArgs(
    val transactionDto: LastUnScoredPurchaseResponse?,
    val lastRate: Int = 100,
    val dismiss: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the instance, so every call takes the same
        // branch; a null transactionDto is still stored under its key, which is what lets
        // fromBundle's containsKey check pass.
        if (Parcelable::class.java.isAssignableFrom(LastUnScoredPurchaseResponse::class.java)) {
            result.putParcelable("transactionDto", this.transactionDto)
        } else if (Serializable::class.java.isAssignableFrom(LastUnScoredPurchaseResponse::class.java)) {
            result.putSerializable("transactionDto", this.transactionDto as Serializable?)
        } else {
            // Reached only if the response class implements neither interface, in which case
            // nothing is written and the whole conversion fails.
            throw UnsupportedOperationException(LastUnScoredPurchaseResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The primitives are always written, so a bundle made here never falls back to the
        // defaults when it is read back.
        result.putInt("lastRate", this.lastRate)
        result.putBoolean("dismiss", this.dismiss)
        return result
    }

    /**
     * Mirrors toBundle with identical keys so that fromSavedStateHandle can read the result; the
     * cast in the Serializable branch only serves typing.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LastUnScoredPurchaseResponse::class.java)) {
            result["transactionDto"] = this.transactionDto
        } else if (Serializable::class.java.isAssignableFrom(LastUnScoredPurchaseResponse::class.java)) {
            result["transactionDto"] = this.transactionDto as Serializable?
        } else {
            throw UnsupportedOperationException(LastUnScoredPurchaseResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result["lastRate"] = this.lastRate
        result["dismiss"] = this.dismiss
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurveyRatingFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel the app's own
            // response class.
            bundle.classLoader = SurveyRatingFragmentArgs::class.java.classLoader
            // Only the key's presence is required; a stored null passes this check and yields a
            // null transactionDto.
            if (!bundle.containsKey("transactionDto")) {
                throw IllegalArgumentException("Required argument \"transactionDto\" is missing and does not have an android:defaultValue")
            } else {
                val transactionDto: LastUnScoredPurchaseResponse?
                if (!Parcelable::class.java.isAssignableFrom(LastUnScoredPurchaseResponse::class.java) && !Serializable::class.java.isAssignableFrom(
                        LastUnScoredPurchaseResponse::class.java
                    )
                ) {
                    throw UnsupportedOperationException(LastUnScoredPurchaseResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // bundle.get returns the stored object whichever way it was put; the cast
                    // throws ClassCastException if the key holds some other type.
                    transactionDto = bundle.get("transactionDto") as LastUnScoredPurchaseResponse?

                    val lastRate =
                        if (bundle.containsKey("lastRate")) bundle.getInt("lastRate") else 100
                    // Example: a bundle holding only transactionDto gives lastRate 100 and dismiss
                    // false, while one that also holds lastRate 40 gives 40.
                    val dismiss =
                        if (bundle.containsKey("dismiss")) bundle.getBoolean("dismiss") else false
                    return SurveyRatingFragmentArgs(transactionDto, lastRate, dismiss)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SurveyRatingFragmentArgs {
            // Same required-key contract as fromBundle, except that no class loader is needed
            // because values are read back as objects.
            if (!savedStateHandle.contains("transactionDto")) {
                throw IllegalArgumentException("Required argument \"transactionDto\" is missing and does not have an android:defaultValue")
            } else {
                val transactionDto: LastUnScoredPurchaseResponse?
                if (!Parcelable::class.java.isAssignableFrom(LastUnScoredPurchaseResponse::class.java) && !Serializable::class.java.isAssignableFrom(
                        LastUnScoredPurchaseResponse::class.java
                    )
                ) {
                    throw UnsupportedOperationException(LastUnScoredPurchaseResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    transactionDto =
                        savedStateHandle.get<LastUnScoredPurchaseResponse?>("transactionDto") as LastUnScoredPurchaseResponse?
                    val lastRate: Int
                    if (savedStateHandle.contains("lastRate")) {
                        // contains is true even for a key stored as null, so an explicit null is
                        // rejected here instead of being replaced by the default 100.
                        lastRate = savedStateHandle["lastRate"] ?: throw IllegalArgumentException(
                            "Argument \"lastRate\" of type integer does not support null values"
                        )
                    } else {
                        // Absent key: falls back to the same default as the constructor.
                        lastRate = 100
                    }
                    val dismiss: Boolean
                    if (savedStateHandle.contains("dismiss")) {
                        // Same rule as lastRate, so an explicit null dismiss throws while a
                        // missing one becomes false.
                        dismiss = savedStateHandle["dismiss"] ?: throw IllegalArgumentException(
                            "Argument \"dismiss\" of type boolean does not support null values"
                        )
                    } else {
                        dismiss = false
                    }
                    return SurveyRatingFragmentArgs(transactionDto, lastRate, dismiss)
                }
            }
        }
    }
}
