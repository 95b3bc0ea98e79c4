/*
 * Holds several one-argument lambdas in one function object, with kind choosing the branch that
 * invoke runs. Kind 0 returns whether a Char is ':'; kind 2, kind 10 and every unlisted kind
 * dismiss a SingleButtonDialog; the remaining kinds return Unit after only casting their argument.
 * A wrong type makes the cast throw.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.support2

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import androidx.sqlite.SQLiteStatement
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog

class LambdaSwitchThree(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // A null or non-Char argument throws instead of returning false.
        0 -> ( (p1 as Char) == ':' )
        1 -> {
            // Kind 1 checks for a SingleButtonDialog but, unlike kinds 2 and 10, does not dismiss
            // it.
            p1 as SingleButtonDialog
            Unit
        }
        2 -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
        // Library lambdas on shrunk or private members: only the argument types are checked.
        3 -> { p1 as AnimationScope<*, *>; Unit }
        4 -> { p1 as Size; Unit }
        5 -> { p1 as ContentDrawScope; Unit }
        6 -> { p1 as TextFieldPreparedSelection; Unit }
        7 -> { p1 as SemanticsPropertyReceiver; Unit }
        8 -> { p1 as NavBackStackEntry; Unit }
        9 -> { p1 as SQLiteStatement; Unit }
        10 -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
        else -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
    }
}
