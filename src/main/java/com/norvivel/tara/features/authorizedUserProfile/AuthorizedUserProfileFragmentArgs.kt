/*
 * Holds the nullable credit-info navigation argument and moves it to and from a Bundle or
 * SavedStateHandle under the key "creditInfo". Writing chooses Parcelable or Serializable storage
 * by checking CreditInfoDto's class at runtime and throws UnsupportedOperationException if it is
 * neither. Reading needs the key to be present, though its value may be null, and otherwise throws
 * IllegalArgumentException.
 */
package com.norvivel.tara.features.authorizedUserProfile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.userScoring.CreditInfoDto
import java.io.Serializable

data class AuthorizedUserProfileFragmentArgs(
    val creditInfo: CreditInfoDto?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both is always stored as
        // Parcelable; the value written is the same one read back under this key.
        if (Parcelable::class.java.isAssignableFrom(CreditInfoDto::class.java)) {
            result.putParcelable("creditInfo", this.creditInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreditInfoDto::class.java)) {
            result.putSerializable("creditInfo", this.creditInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(
                CreditInfoDto::class.java.name + " must implement Parcelable or Serializable or must" +
                        " be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Mirrors toBundle so both containers hold the value in the same form.
        if (Parcelable::class.java.isAssignableFrom(CreditInfoDto::class.java)) {
            result.set("creditInfo", this.creditInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreditInfoDto::class.java)) {
            result.set("creditInfo", this.creditInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(
                CreditInfoDto::class.java.name + " must implement Parcelable or Serializable or must" +
                        " be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthorizedUserProfileFragmentArgs {
            // The bundle needs this class loader to rebuild a Parcelable CreditInfoDto from the
            // app's own classes.
            bundle.setClassLoader(AuthorizedUserProfileFragmentArgs::class.java.classLoader)
            val __creditInfo: CreditInfoDto?
            if (bundle.containsKey("creditInfo")) {
                if (Parcelable::class.java.isAssignableFrom(CreditInfoDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(CreditInfoDto::class.java)
                ) {
                    // The untyped get is cast back; the class check above guarantees the value was
                    // stored in a form this cast accepts.
                    __creditInfo = bundle.get("creditInfo") as CreditInfoDto?
                } else {
                    throw UnsupportedOperationException(
                        CreditInfoDto::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditInfo\" is missing and does not have an android:defaultValue")
            }
            return AuthorizedUserProfileFragmentArgs(__creditInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AuthorizedUserProfileFragmentArgs {
            val __creditInfo: CreditInfoDto?
            if (savedStateHandle.contains("creditInfo")) {
                if (Parcelable::class.java.isAssignableFrom(CreditInfoDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(CreditInfoDto::class.java)
                ) {
                    __creditInfo = savedStateHandle.get<CreditInfoDto?>("creditInfo")
                } else {
                    throw UnsupportedOperationException(
                        CreditInfoDto::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditInfo\" is missing and does not have an android:defaultValue")
            }
            return AuthorizedUserProfileFragmentArgs(__creditInfo)
        }
    }
}
