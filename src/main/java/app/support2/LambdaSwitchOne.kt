/*
 * Bundles one-argument lambdas behind a single function object; the kind given at construction
 * selects the branch each invoke call takes. Kind 0 returns whether a Char is '-'; kinds 1 to 9
 * return Unit after a type check or none; kind 10 reports an event; kinds above 10 or below 0
 * dismiss a SingleButtonDialog. A wrong argument type throws from the cast.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.support2

import app.analytics.reportBooleanEvent
import android.view.TextureView
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.internal.NavBackStackEntryImpl
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog

class LambdaSwitchOne(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> ( (p1 as Char) == '-' )
        1 -> {
            p1 as LazyListScope
            // The festival slider's skeleton singletons are not in the first commit (README).
            Unit
        }
        // Library lambdas on shrunk or private members: only the argument types are checked.
        2 -> { p1 as AnimationVector1D; Unit }
        3 -> { p1 as TextureView; Unit }
        4 -> { p1 as TextFieldPreparedSelection; Unit }
        // Kinds 5 and 6 ignore their argument, so null passes.
        5 -> { Unit }
        6 -> { Unit }
        7 -> { p1 as PopUpToBuilder; Unit }
        8 -> { p1 as CreationExtras; Unit }
        9 -> { p1 as List<*>; Unit }
        10 -> {
            // The Int is only type-checked; the same fixed event name is reported whatever its
            // value.
            p1 as Int
            reportBooleanEvent("home_taraland_banners_scroll_and_stop_selected_banner")
            Unit
        }
        // Kinds 11, 12 and 13 and the else branch all behave the same way.
        11 -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
        12 -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
        13 -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
        else -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
    }
}
