/*
 * Describes navigation from the splash screen to the untrusted-device screen, carrying an
 * UnTrustedMode value. The arguments getter builds a new Bundle on each access and picks how to
 * store the mode by checking at runtime whether the UnTrustedMode class is Parcelable or
 * Serializable. Equality and hashing rest only on the mode.
 */
package app.splash.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.features.splash.notTrustedDevice.UnTrustedMode
import java.io.Serializable

class ActionSplashToNotTrustedDevice(
    val mode: UnTrustedMode
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_splashFragment_to_fragment_not_trusted_device

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both is stored with
            // putParcelable. A Kotlin enum is Serializable through java.lang.Enum, so it reaches
            // the second branch unless it is also Parcelable.
            if (Parcelable::class.java.isAssignableFrom(UnTrustedMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UnTrustedMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            } else {
                // Reached only when the type is neither, which makes every read of arguments fail
                // for such a type.
                throw UnsupportedOperationException(
                    UnTrustedMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionSplashToNotTrustedDevice) return false

        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        return mode.hashCode()
    }

    override fun toString(): String {
        return "ActionSplashFragmentToFragmentNotTrustedDevice(mode=$mode)"
    }
}
