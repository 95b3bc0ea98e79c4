package androidx.compose.animation.core

import android.view.SurfaceView

import androidx.compose.foundation.AndroidExternalSurface_androidKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerMeasureKt
import androidx.compose.runtime.snapshots.GlobalSnapshot
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.SaversKt
import androidx.navigation.NavDestination
import androidx.sqlite.SQLiteConnection

import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog

import xc.l

// Runs one of several single-argument functions, chosen by [d].
class v(@JvmField val d: Int) : l<Any?, Any?> {
    /**
     * Each branch casts arg to its expected type, so a wrong type throws ClassCastException. Any d
     * outside 0 to 9 dismisses a dialog.
     */
    override fun invoke(arg: Any?): Any? {
        return when (d) {
            0 -> VectorConvertersKt.d(arg as Float)
            1 -> AndroidExternalSurface_androidKt.b(arg as SurfaceView)
            2 -> {
                val list = arg as List<*>
                LazyStaggeredGridState.b(list)
            }

            3 -> {
                val scope = arg as Placeable.PlacementScope
                PagerMeasureKt.e(scope)
            }

            // Branches 4 to 6 pass arg on without a cast.
            4 -> GlobalSnapshot.a(arg)

            5 -> SaversKt.v(arg)

            6 -> SaversKt.r(arg)

            7 -> {
                val navDestination = arg as NavDestination
                NavDestination.a(navDestination)
            }

            8 -> {
                val bool = arg as Boolean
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
