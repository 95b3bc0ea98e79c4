/*
 * Packs several one-argument lambdas into one function object whose kind, fixed at construction,
 * picks the branch that invoke runs. Kind 0 tests a character and returns a Boolean; kinds 1 to 8
 * return Unit after at most a type check; every other kind dismisses a SingleButtonDialog. An
 * argument of the wrong type makes the cast throw.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.support2

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog

class LambdaSwitchFour(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // A null or non-Char argument throws instead of returning false.
        0 -> ( (p1 as Char) == ':' )
        // Library lambdas on shrunk or private members: only the argument types are checked.
        1 -> { p1 as AnimationVector2D; Unit }
        // Kind 2 never touches its argument, so null is accepted.
        2 -> { Unit }
        3 -> { p1 as Offset; Unit }
        4 -> { p1 as List<*>; Unit }
        5 -> { p1 as SemanticsPropertyReceiver; Unit }
        6 -> { p1 as Long; Unit }
        7 -> { p1 as TextFieldPreparedSelection; Unit }
        8 -> { p1 as NavDestination; Unit }
        else -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
    }
}
