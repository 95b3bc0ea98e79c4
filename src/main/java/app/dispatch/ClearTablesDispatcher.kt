@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.ui.text.restore

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Velocity
import androidx.navigation.NavDestination
import androidx.sqlite.SQLiteConnection
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.appUtilities.util.ui.dialogs.TwoButtonDialog
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockLoadState
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel

/**
 * Single-argument function whose behaviour is selected by [actionIndex]; includes table clearing statements.
 */
class ClearTablesDispatcher(val actionIndex: Int) : Function1<Any?, Any?> {

    /**
     * Branches 0 and 11 take a connection and return null; the rest cast p1 and return a value.
     * Index 12 and above dismiss a SingleButtonDialog.
     */
    override fun invoke(p1: Any?): Any? = when (actionIndex) {
        0 -> {
            // With no WHERE clause this removes every row. One step() runs it because a DELETE
            // returns no rows.
            val statement = (p1 as SQLiteConnection).prepare("DELETE FROM Accounts")
            try {
                statement.step()
            } finally {
                // The statement is closed even when step() throws.
                statement.close()
            }
            null
        }
        1 -> {
            // The cast is the only effect.
            p1 as TwoButtonDialog
            Unit
        }
        2 -> {
            val model = p1 as AcceptorBlockUiModel
            // Unlike the loaded state, failure also clears content to null.
            model.copy(loadState = AcceptorBlockLoadState.Failed, content = null)
        }
        3 -> { p1 as AnimationVector2D; Unit }
        4 -> { p1 as Velocity; Unit }
        5 -> { p1 as Int; Unit }
        6 -> { p1 as TextLayoutResult; Unit }
        7 -> { p1 as TextFieldValue; Unit }
        8 -> restore<Any?>(p1)
        9 -> restore<Any?>(p1)
        10 -> { p1 as NavDestination; Unit }
        11 -> {
            val statement = (p1 as SQLiteConnection).prepare("DELETE FROM OnBoardingScreen")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            null
        }
        else -> {
            val dialog = p1 as SingleButtonDialog
            dialog.dismiss()
            Unit
        }
    }
}
