/*
 * Maps one argument to a result according to actionIndex. The first case reads the single stored
 * user row from SQLite into a UserDto. Other cases report an analytics event, update an acceptor
 * block model, derive a value, set a navigation option or dismiss a dialog, and several only check
 * the argument's type and return Unit. Nothing is kept between calls, so each result depends only
 * on actionIndex and the argument.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch

import android.content.Context
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.paging.CombinedLoadStates
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.analytics.reportBooleanEvent
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.appUtilities.util.ui.dialogs.TwoButtonDialog
import com.norvivel.tara.data.profile.Gender
import com.norvivel.tara.data.profile.ProfileDto
import com.norvivel.tara.data.profile.UserDto
import androidx.compose.animation.core.AnimationVector2D
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockLoadState
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel

/**
 * Single-argument function whose behaviour is selected by [actionIndex].
 */
class MixedActionDispatcher(val actionIndex: Int) : Function1<Any?, Any?> {

    /**
     * Selects actionIndex 0, the user-row query.
     */
    constructor(userDao: UserDao_Impl) : this(0)

    override fun invoke(arg: Any?): Any? = when (actionIndex) {
        0 -> {
            // LIMIT 1 reads at most one user even if the table holds several; with no ORDER BY,
            // SQLite decides which row comes first.
            val statement = (arg as SQLiteConnection).prepare("select * FROM User LIMIT 1")
            try {
                // Column indices are resolved by name before stepping, so a missing column throws
                // before any row is read.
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
                // step returns false on an empty table, and the whole call then yields null
                // instead of a UserDto.
                if (statement.step()) {
                    // Every column is tested with isNull before it is read, so SQL NULL stays null
                    // in the DTO rather than being read as a value.
                    val id = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                    val mobileNumber = if (statement.isNull(mobileNumberIndex)) null else statement.getText(mobileNumberIndex)
                    val nickname = if (statement.isNull(nicknameIndex)) null else statement.getText(nicknameIndex)
                    val location = if (statement.isNull(locationIndex)) null else statement.getText(locationIndex)
                    val userGrade = if (statement.isNull(userGradeIndex)) null else statement.getText(userGradeIndex)
                    // The embedded profile is absent when all of its columns are null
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
                        // Example: a row with only id and mobileNumber set gets profile null
                        // rather than a ProfileDto holding ten nulls.
                        null
                    } else {
                        val name = if (statement.isNull(nameIndex)) null else statement.getText(nameIndex)
                        val family = if (statement.isNull(familyIndex)) null else statement.getText(familyIndex)
                        val gender = if (statement.isNull(genderIndex)) {
                            null
                        } else {
                            val text = statement.getText(genderIndex)
                            // Gender is stored as the enum's name; any other text, including
                            // lowercase "male", throws out of invoke after the finally closes the
                            // statement.
                            when (text) {
                                "MALE" -> Gender.MALE
                                "FEMALE" -> Gender.FEMALE
                                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $text")
                            }
                        }
                        val nationalCode = if (statement.isNull(nationalCodeIndex)) null else statement.getText(nationalCodeIndex)
                        val birthDate = if (statement.isNull(birthDateIndex)) null else statement.getLong(birthDateIndex)
                        val authLevel = if (statement.isNull(authLevelIndex)) null else statement.getText(authLevelIndex)
                        // The flag is stored as an integer: 0 becomes false and any other value,
                        // such as 1 or 2, becomes true; NULL stays null.
                        val isAuthorizedValue = if (statement.isNull(isAuthorizedIndex)) null else statement.getLong(isAuthorizedIndex).toInt()
                        val isAuthorized = isAuthorizedValue?.let { it != 0 }
                        val defaultAccount = if (statement.isNull(defaultAccountIndex)) null else statement.getText(defaultAccountIndex)
                        val loyaltyPoint = if (statement.isNull(loyaltyPointIndex)) null else statement.getLong(loyaltyPointIndex)
                        val mobileId = if (statement.isNull(mobileIdIndex)) null else statement.getLong(mobileIdIndex)
                        ProfileDto(name, family, gender, nationalCode, birthDate, authLevel, isAuthorized, defaultAccount, loyaltyPoint, mobileId)
                    }
                    // The flat row is split in two: profile columns go into the nested ProfileDto,
                    // the rest straight into UserDto.
                    UserDto(id, mobileNumber, nickname, profile, location, userGrade)
                } else {
                    null
                }
            } finally {
                // Closing in finally releases the statement whether the row maps, the table is
                // empty or the gender conversion throws.
                statement.close()
            }
        }
        1 -> {
            // The selected index is only cast; the same event name is reported whatever the index
            // is.
            arg as Int
            reportBooleanEvent("home_taraland_banners_scroll_and_stop_selected_banner")
            Unit
        }
        2 -> {
            arg as TwoButtonDialog
            Unit
        }
        3 -> {
            val model = arg as AcceptorBlockUiModel
            // Only loadState changes; content and every other field keep their values through
            // copy.
            model.copy(loadState = AcceptorBlockLoadState.Loaded)
        }
        // Returns only the refresh LoadState, leaving out the prepend and append states.
        4 -> (arg as CombinedLoadStates).refresh
        // Negates the value, so 5 becomes -5; Int.MIN_VALUE negates to itself by overflow.
        5 -> -(arg as Int)
        6 -> {
            arg as LazyListScope
            // The merchant slider placeholder composable is not in the first commit.
            Unit
        }
        // Library lambdas on shrunk or private members: only the argument types are checked.
        // IntOffset's vector converter.
        7 -> (arg as IntOffset).let { AnimationVector2D(it.x.toFloat(), it.y.toFloat()) }
        // Takes no look at its argument and returns Unit.
        8 -> { Unit }
        9 -> { arg as Offset; Unit }
        10 -> { arg as Int; Unit }
        11 -> { arg as Context; Unit }
        12 -> { arg as TextFieldValue; Unit }
        13 -> { arg as AnnotatedString.Annotation; Unit }
        14 -> { Unit }
        // Navigator.onLaunchSingleTop's options.
        15 -> { (arg as NavOptionsBuilder).launchSingleTop = true; Unit }
        // Cases 16, 17 and every index above 17 all dismiss the given SingleButtonDialog and
        // return Unit.
        16 -> {
            val dialog = arg as SingleButtonDialog
            dialog.dismiss()
            Unit
        }
        17 -> {
            val dialog = arg as SingleButtonDialog
            dialog.dismiss()
            Unit
        }
        else -> {
            val dialog = arg as SingleButtonDialog
            dialog.dismiss()
            Unit
        }
    }
}
