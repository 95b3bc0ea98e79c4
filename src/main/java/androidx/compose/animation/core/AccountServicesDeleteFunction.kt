/*
 * Maps an integer kind to one single-argument action: reading a 1D animation vector's value,
 * formatting a paragraph's index range, setting navigation state restore, clearing the
 * AccountServices table, reading a listing tag's title, or dismissing a dialog.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.ParagraphInfo
import androidx.navigation.NavOptionsBuilder
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.merchants.redesign.AcceptorListingTag


// Runs one of several single-argument functions, chosen by [kind].
class AccountServicesDeleteFunction(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * A wrong argument type throws ClassCastException at the cast. Any kind outside 0 to 6 dismisses
     * a dialog.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val animationVector1D = arg as AnimationVector1D
                animationVector1D.value
            }

            // Branches 1 and 4 only check the argument's type and return Unit.
            1 -> { arg as Placeable.PlacementScope; Unit }
            // Formats a half-open range: startIndex 3 and endIndex 7 give "[3, 7)".
            2 -> (arg as ParagraphInfo).let { "[${it.startIndex}, ${it.endIndex})" }
            3 -> { (arg as NavOptionsBuilder).restoreState = true; Unit }
            4 -> { arg as SQLiteStatement; Unit }
            5 -> {
                val connection = arg as SQLiteConnection
                // The DELETE has no WHERE clause, so it removes every row; use closes the
                // statement even if step throws.
                connection.prepare("DELETE FROM AccountServices").use { stmt -> stmt.step() }
                null
            }

            6 -> {
                val tag = arg as AcceptorListingTag
                // A null title becomes the empty string, so this branch never returns null.
                tag.title ?: ""
            }

            else -> {
                val dlg = arg as SingleButtonDialog
                dlg.dismiss()
            }
        }
    }
}
