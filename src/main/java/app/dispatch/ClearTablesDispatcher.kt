package app.dispatch

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConvertersKt
import androidx.compose.foundation.gestures.Draggable2DKt
import androidx.compose.foundation.lazy.grid.LazyGridStateKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.TextFieldKeyInputKt
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Velocity
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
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
        3 -> VectorConvertersKt.p(p1 as AnimationVector2D)
        4 -> Draggable2DKt.c(p1 as Velocity)
        5 -> LazyGridStateKt.d(p1 as Int)
        6 -> CoreTextFieldKt.p(p1 as TextLayoutResult)
        7 -> TextFieldKeyInputKt.a(p1 as TextFieldValue)
        8 -> SaversKt.M(p1)
        9 -> SaversKt.H(p1)
        10 -> NavControllerImpl.m(p1 as NavDestination)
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
