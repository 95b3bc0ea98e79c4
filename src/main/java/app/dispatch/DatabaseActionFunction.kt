@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.view.View
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.restore
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.profile.Gender
import com.norvivel.tara.data.profile.ProfileDto
import com.norvivel.tara.data.profile.UserDto

/**
 * Tag-dispatched function.
 *
 * kind = 0 -> SELECT * FROM User LIMIT 1 -> UserDto, or null when there is no row
 * kind = 1 -> whether a Char is a decimal digit
 * kind = 2..8 -> forwards to library callbacks
 * kind = 9 -> DELETE FROM MerchantTypes
 * kind = 10 -> dismisses a SingleButtonDialog
 * other kinds -> DELETE FROM Districts
 */
@Suppress("UNCHECKED_CAST", "SqlSourceToSinkFlow")
class DatabaseActionFunction(
    val kind: Int
) : (Any?) -> Any? {

    /**
     * This constructor always selects kind 0, the User query; the DAO argument is not kept.
     */
    constructor(userDao: UserDao_Impl) : this(0)

    /**
     * p1 must match the kind: an SQLiteConnection for 0, 9 and every kind above 10, a Char for 1,
     * and a SingleButtonDialog for 10.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // LIMIT 1 with a single step means only the first row is ever read.
                val statement = (p1 as SQLiteConnection).prepare("select * FROM User LIMIT 1")
                try {
                    // Indices are resolved by name before stepping, so a missing column throws
                    // here; the finally block still closes the statement.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val mobileNumberIndex = getColumnIndexOrThrow(statement, "mobileNumber")
                    val nicknameIndex = getColumnIndexOrThrow(statement, "nickname")
                    val locationIndex = getColumnIndexOrThrow(statement, "location")
                    val userGradeIndex = getColumnIndexOrThrow(statement, "userGrade")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val familyIndex = getColumnIndexOrThrow(statement, "family")
                    val genderIndex = getColumnIndexOrThrow(statement, "gender")
                    val nationalCodeIndex = getColumnIndexOrThrow(statement, "nationalCode")
                    val birthDateIndex = getColumnIndexOrThrow(statement, "birthDate")
                    val authLevelIndex = getColumnIndexOrThrow(statement, "authLevel")
                    val isAuthorizedIndex = getColumnIndexOrThrow(statement, "isAuthorized")
                    val defaultAccountIndex = getColumnIndexOrThrow(statement, "defaultAccount")
                    val loyaltyPointIndex = getColumnIndexOrThrow(statement, "loyaltyPoint")
                    val mobileIdIndex = getColumnIndexOrThrow(statement, "mobileId")
                    // An empty table yields null, not a UserDto.
                    if (!statement.step()) {
                        null
                    } else {
                        val id = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                        val mobileNumber = if (statement.isNull(mobileNumberIndex)) null else statement.getText(mobileNumberIndex)
                        val nickname = if (statement.isNull(nicknameIndex)) null else statement.getText(nicknameIndex)
                        val location = if (statement.isNull(locationIndex)) null else statement.getText(locationIndex)
                        val userGrade = if (statement.isNull(userGradeIndex)) null else statement.getText(userGradeIndex)
                        // The embedded profile is null when all of its columns are null
                        val profile = if (statement.isNull(nameIndex) &&
                            statement.isNull(familyIndex) &&
                            statement.isNull(genderIndex) &&
                            statement.isNull(nationalCodeIndex) &&
                            statement.isNull(birthDateIndex) &&
                            statement.isNull(authLevelIndex) &&
                            statement.isNull(isAuthorizedIndex) &&
                            statement.isNull(defaultAccountIndex) &&
                            statement.isNull(loyaltyPointIndex) &&
                            statement.isNull(mobileIdIndex)
                        ) {
                            // A single non-null profile column is enough to build a ProfileDto;
                            // its other fields stay null.
                            null
                        } else {
                            val name = if (statement.isNull(nameIndex)) null else statement.getText(nameIndex)
                            val family = if (statement.isNull(familyIndex)) null else statement.getText(familyIndex)
                            val gender = if (statement.isNull(genderIndex)) {
                                null
                            } else {
                                val text = statement.getText(genderIndex)
                                // Stored text must match the enum name exactly; anything else,
                                // lowercase included, throws and aborts reading the whole row.
                                when (text) {
                                    "MALE" -> Gender.MALE
                                    "FEMALE" -> Gender.FEMALE
                                    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $text")
                                }
                            }
                            val nationalCode = if (statement.isNull(nationalCodeIndex)) null else statement.getText(nationalCodeIndex)
                            val birthDate = if (statement.isNull(birthDateIndex)) null else statement.getLong(birthDateIndex)
                            val authLevel = if (statement.isNull(authLevelIndex)) null else statement.getText(authLevelIndex)
                            // Stored as an integer: NULL stays null, 0 becomes false, and any
                            // other value, such as 2, becomes true.
                            val isAuthorizedValue = if (statement.isNull(isAuthorizedIndex)) null else statement.getLong(isAuthorizedIndex).toInt()
                            val isAuthorized = if (isAuthorizedValue == null) null else isAuthorizedValue != 0
                            val defaultAccount = if (statement.isNull(defaultAccountIndex)) null else statement.getText(defaultAccountIndex)
                            val loyaltyPoint = if (statement.isNull(loyaltyPointIndex)) null else statement.getLong(loyaltyPointIndex)
                            val mobileId = if (statement.isNull(mobileIdIndex)) null else statement.getLong(mobileIdIndex)
                            ProfileDto(name, family, gender, nationalCode, birthDate, authLevel, isAuthorized, defaultAccount, loyaltyPoint, mobileId)
                        }
                        UserDto(id, mobileNumber, nickname, profile, location, userGrade)
                    }
                } finally {
                    // Closes the statement on every path, including the empty result and the enum
                    // exception.
                    statement.close()
                }
            }
            1 -> {
                val charValue = p1 as Char
                '0' <= charValue && charValue < ':'
            }
            2 -> (p1 as Offset).let { AnimationVector2D(it.x, it.y) }
            3 -> { p1 as PointerInputChange; true }
            4 -> { p1 as TextFieldPreparedSelection; Unit }
            5 -> { p1 as TextFieldValue; Unit }
            6 -> restore<Any?>(p1)
            7 -> restore<Any?>(p1)
            8 -> { p1 as View; Unit }
            9 -> {
                val statement = (p1 as SQLiteConnection).prepare("DELETE FROM MerchantTypes")
                try {
                    // One step runs the DELETE; with no WHERE clause it clears every row.
                    statement.step()
                } finally {
                    statement.close()
                }
                // The delete kinds return null, while kind 10 returns Unit.
                null
            }
            10 -> {
                val dialog = p1 as SingleButtonDialog
                dialog.dismiss()
                // Unit is returned so callers get a non-null result after the dismiss.
                Unit
            }
            else -> {
                val statement = (p1 as SQLiteConnection).prepare("DELETE FROM Districts")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                null
            }
        }
    }
}
