package app.dispatch

import android.content.Context
import androidx.compose.animation.core.VectorConvertersKt
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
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
 * This stateless variant depends only on branch and p1.
 */
class SimpleDispatchLambda(private val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            // This deletes every row of User. The finally block closes the statement even when
            // step throws.
            val statement = (p1 as SQLiteConnection).prepare("DELETE FROM User")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            null
        }

        // Only the minus character gives true. Every other Char, digits included, gives false.
        1 -> (p1 as Char) == '-'
        // The item spans the whole line. For example, maxLineSpan 3 in a 3-column grid gives a
        // span of 3.
        2 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        3 -> VectorConvertersKt.l(p1 as DpOffset)
        4 -> AnchoredDraggableState.b(p1)
        5 -> DragGestureDetectorKt.e(p1 as Offset)
        6 -> LazyGridIntervalContent.b(p1 as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope)
        7 -> BasicTextFieldKt.p(p1 as TextLayoutResult?)
        8 -> LegacyTextFieldState.c(p1 as TextFieldValue?)
        9 -> TextFieldKeyInput.g(p1 as TextFieldPreparedSelection)
        10 -> SelectionMagnifierKt.a(p1 as Offset)
        11 -> SnapshotKt.d(p1 as SnapshotIdSet)
        12 -> NavController.a(p1 as Context?)
        13 -> NavOptionsBuilder.b(p1 as PopUpToBuilder)
        14 -> NavGraphImpl.a(p1 as NavDestination)
        // A null title becomes an empty string, so the result is never null.
        15 -> (p1 as AcceptorListingTag).title ?: ""
        else -> (p1 as SingleButtonDialog).dismiss()
    }
}
