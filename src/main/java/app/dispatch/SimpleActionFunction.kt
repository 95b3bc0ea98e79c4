package app.dispatch

import androidx.compose.animation.core.TransitionKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.Savers_androidKt
import androidx.sqlite.SQLiteConnection
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import outline.Outlines

/**
 * One-argument callback without captured values; its behaviour is chosen by [kind].
 */
class SimpleActionFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> run {
            // This deletes every row of ExtraOptions. The finally block closes the statement even
            // if step throws.
            val statement = (value as SQLiteConnection).prepare("DELETE FROM ExtraOptions")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            null
        }
        1 -> run { Outlines.concat(value as Int?, "merchant_skeleton_") }
        2 -> run { TransitionKt.f(value as () -> Any?) }
        3 -> run { LazyStaggeredGridMeasureKt.b(value as Placeable.PlacementScope) }
        4 -> run { TextFieldScrollerPosition.b(value as List<*>) }
        5 -> run { SaversKt.y(value) }
        6 -> run { SaversKt.C(value) }
        7 -> run { Savers_androidKt.e(value) }
        else -> run {
            (value as SingleButtonDialog).dismiss()
            Unit
        }
    }
}
