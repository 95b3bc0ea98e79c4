@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import android.view.SurfaceView

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.restore
import androidx.navigation.NavDestination
import androidx.sqlite.SQLiteConnection

import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog

// Runs one of several single-argument functions, chosen by [kind].
class CitiesDeleteFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts arg to its expected type, so a wrong type throws ClassCastException. Any kind
     * outside 0 to 9 dismisses a dialog.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> AnimationVector1D(arg as Float)
            // The library's empty onReset.
            1 -> { arg as SurfaceView; Unit }
            2 -> {
                val list = arg as List<*>
                LazyStaggeredGridState.Saver.restore(list)
            }

            3 -> {
                arg as Placeable.PlacementScope
                Unit
            }

            // Branches 4 to 6 pass arg on without a cast.
            // Library-internal lambda (the global snapshot's write observer) that no public member does: Unit.
            4 -> Unit

            5 -> restore<Any?>(arg)

            6 -> restore<Any?>(arg)

            7 -> {
                val navDestination = arg as NavDestination
                navDestination.parent
            }

            8 -> {
                arg as Boolean
                // Do nothing
                Unit
            }

            9 -> {
                val connection = arg as SQLiteConnection
                // use closes the statement even when step fails. A single step deletes every row
                // in Cities, and null is returned.
                connection.prepare("DELETE FROM Cities").use { stmt -> stmt.step() }
                null
            }

            else -> {
                val dialog = arg as SingleButtonDialog
                dialog.dismiss()
            }
        }
    }
}
