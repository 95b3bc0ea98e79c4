/*
 * Carries the arguments for the terminate sheet: a required session DTO and a position that
 * defaults to 0. toBundle and toSavedStateHandle write both under the keys "position" and
 * "activeSessionItemDto", and fromBundle and fromSavedStateHandle read them back, so the key
 * strings must match on both sides. The DTO is stored as Parcelable when its class implements
 * Parcelable, otherwise as Serializable, and UnsupportedOperationException is thrown if it is
 * neither. Reading a missing or null DTO throws IllegalArgumentException.
 */
package com.norvivel.tara.features.activeSession

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.activeSession.ActiveSessionItemDto
import java.io.Serializable

data class TerminateBottomSheetArgs(
    val activeSessionItemDto: ActiveSessionItemDto,
    val position: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("position", this.position)
        // Parcelable is checked first, so a DTO class implementing both interfaces is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ActiveSessionItemDto::class.java)) {
            result.putParcelable("activeSessionItemDto", this.activeSessionItemDto as Parcelable)
        } else {
            // This check runs only after Parcelable failed, so the exception fires only for a
            // class implementing neither interface.
            if (!Serializable::class.java.isAssignableFrom(ActiveSessionItemDto::class.java)) {
                throw UnsupportedOperationException("${ActiveSessionItemDto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("activeSessionItemDto", this.activeSessionItemDto as Serializable)
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Position is always written, even when it is the default 0, so reading never falls back
        // to the default for an args object built here.
        result["position"] = this.position
        if (Parcelable::class.java.isAssignableFrom(ActiveSessionItemDto::class.java)) {
            result["activeSessionItemDto"] = this.activeSessionItemDto as Parcelable
        } else {
            if (!Serializable::class.java.isAssignableFrom(ActiveSessionItemDto::class.java)) {
                throw UnsupportedOperationException("${ActiveSessionItemDto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            result["activeSessionItemDto"] = this.activeSessionItemDto as Serializable
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TerminateBottomSheetArgs {
            // The class loader is set before any read so the bundle can unmarshal the parcelled
            // DTO with this app's classes.
            bundle.classLoader = TerminateBottomSheetArgs::class.java.classLoader
            // A missing position yields 0, matching the constructor default.
            val position =
                if (bundle.containsKey("position")) bundle.getInt("position") else 0
            val activeSessionItemDto: ActiveSessionItemDto
            if (!bundle.containsKey("activeSessionItemDto")) {
                throw IllegalArgumentException("Required argument \"activeSessionItemDto\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(ActiveSessionItemDto::class.java) && !Serializable::class.java.isAssignableFrom(
                    ActiveSessionItemDto::class.java
                )
            ) {
                throw UnsupportedOperationException("${ActiveSessionItemDto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // Casting to a nullable DTO lets a stored null reach the explicit check below
                // instead of failing inside the cast.
                val dto = bundle.get("activeSessionItemDto") as ActiveSessionItemDto?
                if (dto == null) {
                    throw IllegalArgumentException("Argument \"activeSessionItemDto\" is marked as non-null but was passed a null value.")
                } else {
                    activeSessionItemDto = dto
                    return TerminateBottomSheetArgs(activeSessionItemDto, position)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TerminateBottomSheetArgs {
            // Unlike fromBundle, a key that is present but holds null throws here instead of
            // defaulting to 0.
            val position: Int = if (savedStateHandle.contains("position")) {
                savedStateHandle.get<Int>("position") ?: throw IllegalArgumentException(
                    "Argument \"position\" of type integer does not support null values"
                )
            } else {
                0
            }

            val activeSessionItemDto: ActiveSessionItemDto
            if (!savedStateHandle.contains("activeSessionItemDto")) {
                throw IllegalArgumentException("Required argument \"activeSessionItemDto\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(ActiveSessionItemDto::class.java) && !Serializable::class.java.isAssignableFrom(
                    ActiveSessionItemDto::class.java
                )
            ) {
                throw UnsupportedOperationException("${ActiveSessionItemDto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The same type check as in fromBundle runs first. A stored null then becomes
                // IllegalArgumentException through the elvis operator.
                activeSessionItemDto = savedStateHandle.get<ActiveSessionItemDto?>("activeSessionItemDto")
                    ?: throw IllegalArgumentException("Argument \"activeSessionItemDto\" is marked as non-null but was passed a null value")
                return TerminateBottomSheetArgs(activeSessionItemDto, position)
            }
        }
    }
}
