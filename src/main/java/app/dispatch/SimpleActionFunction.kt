@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.restore
import androidx.sqlite.SQLiteConnection
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog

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
        1 -> run { "merchant_skeleton_" + value as Int? }
        2 -> run { (value as () -> Any?)(); Unit }
        3 -> run { value as Placeable.PlacementScope; Unit }
        4 -> run { (TextFieldScrollerPosition.Saver as Saver<TextFieldScrollerPosition, Any>).restore(value as List<*>) }
        5 -> run { restore<Any?>(value) }
        6 -> run { restore<Any?>(value) }
        7 -> run { restore<Any?>(value) }
        else -> run {
            (value as SingleButtonDialog).dismiss()
            Unit
        }
    }
}
