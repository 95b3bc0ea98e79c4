/*
 * Holds stateless one-argument lambdas selected by a branch number, each using only p1. They cover
 * deleting every User row, a minus-sign test, a full-width grid span, a tag title lookup, a dialog
 * dismissal, and cases that only type-check p1 and return Unit. Unlike the other dispatch classes,
 * it captures nothing but the branch.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch

import android.content.Context
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.DpOffset
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.internal.NavGraphImpl
import androidx.sqlite.SQLiteConnection
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.merchants.redesign.AcceptorListingTag

/**
 * Branch numbers above 15 all land on the dialog dismissal.
 */
class SimpleDispatchLambda(private val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            val statement = (p1 as SQLiteConnection).prepare("DELETE FROM User")
            // The finally closes the prepared statement even when step throws, so the statement
            // never stays open on the connection.
            try {
                statement.step()
            } finally {
                statement.close()
            }
            null
        }

        // Returns a Boolean; for example, '-' gives true and '+' gives false.
        1 -> (p1 as Char) == '-'
        // Makes the item span the whole line, so with a maxLineSpan of 3 the span is 3 cells.
        2 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        // Library lambdas on shrunk or private members: only the argument types are checked.
        3 -> { p1 as DpOffset; Unit }
        4 -> { Unit }
        5 -> { p1 as Offset; Unit }
        6 -> { p1 as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope; Unit }
        7 -> { p1 as TextLayoutResult?; Unit }
        8 -> { p1 as TextFieldValue?; Unit }
        9 -> { p1 as TextFieldPreparedSelection; Unit }
        10 -> { p1 as Offset; Unit }
        11 -> { p1 as SnapshotIdSet; Unit }
        12 -> { p1 as Context?; Unit }
        13 -> { p1 as PopUpToBuilder; Unit }
        14 -> { p1 as NavDestination; Unit }
        // A null title becomes an empty string, so this branch never returns null.
        15 -> (p1 as AcceptorListingTag).title ?: ""
        else -> (p1 as SingleButtonDialog).dismiss()
    }
}
