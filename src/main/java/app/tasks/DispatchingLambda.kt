/*
 * Packs many single-argument lambdas into one class, where `kind` picks the body and the argument
 * is the receiver for that body. Two kinds do database work on a SQLite connection: 0 clears the
 * banners table and 14 reads every time limit row into `TimeDto` objects. Most other kinds only
 * check the argument's type and return Unit. Any kind not listed, including negatives, dismisses a
 * dialog.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.tasks

import androidx.appcompat.app.AppCompatDialog
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.ImeAction
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.support2.LambdaSwitchTwo
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.config.TimeDto

/**
 * One class holding several single-argument lambdas; [kind] selects the body to run.
 */
class DispatchingLambda(
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0: a single step runs the delete, and the `finally` block closes the
                // statement even if the step throws.
                val statement = (receiver as SQLiteConnection).prepare("DELETE FROM AllBanners")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                null
            }
            1 -> {
                receiver as LazyGridScope
                // The listing's grid skeleton singletons are not in the first commit (README).
                Unit
            }
            // Library lambdas on shrunk or private members: only the argument types are checked.
            2 -> { receiver as AnimationVector; Unit }
            3 -> { receiver as AnimationVector1D; Unit }
            // Kinds 4, 10 and 11 accept any argument, null included, and do nothing.
            4 -> { Unit }
            5 -> { receiver as Offset; Unit }
            6 -> { receiver as Placeable.PlacementScope; Unit }
            7 -> { receiver as List<*>; Unit }
            8 -> { receiver as TextFieldPreparedSelection; Unit }
            9 -> { receiver as ImeAction; Unit }
            10 -> { Unit }
            11 -> { Unit }
            12 -> { receiver as AnimBuilder; Unit }
            13 -> { receiver as NavDestination; Unit }
            14 -> {
                val statement = (receiver as SQLiteConnection).prepare("select * FROM TimeLimits")
                try {
                    // Column positions are looked up by name once, before reading any row, and a
                    // missing column throws at this point.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val keyIndex = getColumnIndexOrThrow(statement, "key")
                    val valueIndex = getColumnIndexOrThrow(statement, "value")
                    val list = ArrayList<TimeDto>()
                    while (statement.step()) {
                        val id: Long? = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                        // `id` stays nullable, but a null `key` makes `key!!` throw while the list
                        // is being built.
                        val key: String? = if (statement.isNull(keyIndex)) null else statement.getText(keyIndex)
                        val value = statement.getLong(valueIndex)
                        list.add(TimeDto(id, key!!, value))
                    }
                    // Returns the filled list, or an empty one when the table has no rows; the
                    // statement is closed in either case.
                    list
                } finally {
                    statement.close()
                }
            }
            else -> {
                // The argument must be a `SingleButtonDialog`; it is dismissed through the
                // `AppCompatDialog` type.
                val dialog: AppCompatDialog = receiver as SingleButtonDialog
                dialog.dismiss()
                Unit
            }
        }
    }
}
