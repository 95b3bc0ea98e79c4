/*
 * Carries the one required inquiry result between screens under the key "inquiryResult", writing
 * it into a Bundle or SavedStateHandle and reading it back. The writers and readers must use the
 * same key for a round trip to work. Each path checks at runtime whether PostalCodeInquiryResponse
 * implements Parcelable or Serializable, prefers Parcelable when it implements both, and throws
 * UnsupportedOperationException if it implements neither. The readers also throw
 * IllegalArgumentException when the key is absent or holds null, because the argument has no
 * default and is non-null.
 */
package com.norvivel.tara.features.loan.b2c.info

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.loan.PostalCodeInquiryResponse
import java.io.Serializable

/**
 * Navigation arguments for the postal code inquiry result screen.
 */
@StabilityInferred(parameters = 0)
data class LoanPostalCodeInquiryResultFragmentArgs(
    val inquiryResult: PostalCodeInquiryResponse,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable. The test is on the declared class, not on the runtime instance.
        if (Parcelable::class.java.isAssignableFrom(PostalCodeInquiryResponse::class.java)) {
            result.putParcelable("inquiryResult", this.inquiryResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostalCodeInquiryResponse::class.java)) {
            result.putSerializable("inquiryResult", this.inquiryResult as Serializable)
        } else {
            // Reached only when the declared type implements neither interface, so no bundle is
            // produced at all.
            throw UnsupportedOperationException("${PostalCodeInquiryResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PostalCodeInquiryResponse::class.java)) {
            // Uses the same key and the same type preference as toBundle, so fromSavedStateHandle
            // can read the value back.
            result.set("inquiryResult", this.inquiryResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostalCodeInquiryResponse::class.java)) {
            result.set("inquiryResult", this.inquiryResult as Serializable)
        } else {
            throw UnsupportedOperationException("${PostalCodeInquiryResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanPostalCodeInquiryResultFragmentArgs {
            // Setting the class loader lets the bundle load the app's own
            // PostalCodeInquiryResponse class when get unparcels the value.
            bundle.classLoader = LoanPostalCodeInquiryResultFragmentArgs::class.java.classLoader
            val __inquiryResult : PostalCodeInquiryResponse?
            if (bundle.containsKey("inquiryResult")) {
                if (Parcelable::class.java.isAssignableFrom(PostalCodeInquiryResponse::class.java) ||
                    Serializable::class.java.isAssignableFrom(PostalCodeInquiryResponse::class.java)) {
                    // A stored null casts to null here, but a value of some other type under this
                    // key fails with ClassCastException.
                    __inquiryResult = bundle.get("inquiryResult") as PostalCodeInquiryResponse?
                } else {
                    throw UnsupportedOperationException(PostalCodeInquiryResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // because the argument is non-null.
                if (__inquiryResult == null) {
                    throw IllegalArgumentException("Argument \"inquiryResult\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default, so navigating to the screen without this argument fails
                // here.
                throw IllegalArgumentException("Required argument \"inquiryResult\" is missing and does not have an android:defaultValue")
            }
            return LoanPostalCodeInquiryResultFragmentArgs(__inquiryResult)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoanPostalCodeInquiryResultFragmentArgs {
            val __inquiryResult : PostalCodeInquiryResponse?
            if (savedStateHandle.contains("inquiryResult")) {
                if (Parcelable::class.java.isAssignableFrom(PostalCodeInquiryResponse::class.java) ||
                    Serializable::class.java.isAssignableFrom(PostalCodeInquiryResponse::class.java)) {
                    // Unlike fromBundle, no class loader is set here, and the stored object is
                    // returned through the typed get.
                    __inquiryResult = savedStateHandle.get<PostalCodeInquiryResponse?>("inquiryResult")
                } else {
                    throw UnsupportedOperationException(PostalCodeInquiryResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__inquiryResult == null) {
                    throw IllegalArgumentException("Argument \"inquiryResult\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"inquiryResult\" is missing and does not have an android:defaultValue")
            }
            return LoanPostalCodeInquiryResultFragmentArgs(__inquiryResult)
        }
    }
}
