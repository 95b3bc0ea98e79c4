/*
 * Holds the details screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "permissions" and "accountNumber". The permissions object is
 * stored as Parcelable if its class implements Parcelable, otherwise as Serializable. Reading it
 * back throws if the class is neither. A missing accountNumber becomes an empty string, while a
 * key that is present with a null value is rejected.
 */
package com.norvivel.tara.features.directDebit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.directDebit.PermissionResponseDto
import java.io.Serializable

data class PermissionDirectDebitDetailsFragmentArgs(
  val permissions: PermissionResponseDto? = null,
  val accountNumber: String = ""
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // If PermissionResponseDto implements neither interface, no "permissions" entry is written, so
    // fromBundle later returns null for it.
    if (Parcelable::class.java.isAssignableFrom(PermissionResponseDto::class.java)) {
      result.putParcelable("permissions", this.permissions)
    } else if (Serializable::class.java.isAssignableFrom(PermissionResponseDto::class.java)) {
      result.putSerializable("permissions", this.permissions as Serializable?)
    }
    result.putString("accountNumber", this.accountNumber)
    return result
  }

  /**
   * Mirrors toBundle: it writes the same keys and makes the same Parcelable-then-Serializable
   * choice for permissions.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PermissionResponseDto::class.java)) {
      result.set("permissions", this.permissions)
    } else if (Serializable::class.java.isAssignableFrom(PermissionResponseDto::class.java)) {
      result.set("permissions", this.permissions as Serializable?)
    }
    result.set("accountNumber", this.accountNumber)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PermissionDirectDebitDetailsFragmentArgs {
      // Set so that the bundle can find the app's PermissionResponseDto class when it unparcels
      // the value.
      bundle.classLoader = PermissionDirectDebitDetailsFragmentArgs::class.java.classLoader
      val __permissions : PermissionResponseDto?
      if (bundle.containsKey("permissions")) {
        if (Parcelable::class.java.isAssignableFrom(PermissionResponseDto::class.java) ||
            Serializable::class.java.isAssignableFrom(PermissionResponseDto::class.java)) {
          // A stored value of any other type makes this cast throw ClassCastException.
          __permissions = bundle.get("permissions") as PermissionResponseDto?
        } else {
          throw UnsupportedOperationException(PermissionResponseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __permissions = null
      }
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
        // Separates a key that is present with null, which throws, from an absent key, which falls
        // back to "". For example, a bundle given putString("accountNumber", null) fails here.
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        __accountNumber = ""
      }
      return PermissionDirectDebitDetailsFragmentArgs(__permissions, __accountNumber)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PermissionDirectDebitDetailsFragmentArgs {
      val __permissions : PermissionResponseDto?
      if (savedStateHandle.contains("permissions")) {
        if (Parcelable::class.java.isAssignableFrom(PermissionResponseDto::class.java) ||
            Serializable::class.java.isAssignableFrom(PermissionResponseDto::class.java)) {
          // The stored value is read back as PermissionResponseDto? through the variable's
          // declared type.
          __permissions = savedStateHandle["permissions"]
        } else {
          throw UnsupportedOperationException(PermissionResponseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __permissions = null
      }
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        __accountNumber = savedStateHandle["accountNumber"]
        // Same rule as fromBundle: a stored null is rejected, while an absent key yields "".
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        __accountNumber = ""
      }
      return PermissionDirectDebitDetailsFragmentArgs(__permissions, __accountNumber)
    }
  }
}
