/*
 * Navigation action that carries a first name, last name, birthday and national code into a Bundle
 * for the destination screen. It also gives value equality, hashing and a readable string over
 * those same four fields.
 */
package app.discount.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class NameToBirthdayDirections(
    val firstName: String,
    val lastName: String,
    val birthDay: Long,
    val nationalCode: String
) : NavDirections {
    override val actionId: Int = R.id.ActionFlNameFragmentToBirthdayFragment

    /**
     * A new Bundle is built on each read, and its keys must match the argument names the
     * destination reads back.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("firstName", this.firstName)
            result.putString("lastName", this.lastName)
            // The birthday travels as a Long, so the destination must read it with getLong under
            // the same key.
            result.putLong("birthDay", this.birthDay)
            result.putString("nationalCode", this.nationalCode)
            return result
        }

    /**
     * Only the four carried fields are compared; actionId is the same for every instance, so it
     * cannot tell two instances apart.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as NameToBirthdayDirections

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (birthDay != other.birthDay) return false
        if (nationalCode != other.nationalCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order with the usual multiplier of 31, so instances
        // that equals treats as equal hash alike.
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + birthDay.hashCode()
        result = 31 * result + nationalCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionFlNameFragmentToBirthdayFragment(firstName=$firstName, lastName=$lastName, birthDay=$birthDay, nationalCode=$nationalCode)"
    }
}
