/*
 * Combines one-argument lambdas into a single function object, where kind picks the branch that
 * invoke runs. Kind 0 returns a Boolean, kind 1 a changed model, kind 2 a String, and every other
 * kind Unit; kind 14 and every unlisted kind dismiss a SingleButtonDialog. An argument of the
 * wrong type throws from its cast.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.support2

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockLoadState
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel

class LambdaSwitchTwo(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Case-insensitive test: 'T' and 't' give true, any other Char gives false.
        0 -> ( (p1 as Char).let { it == 'T' || it == 't' })
        // Returns what copy gives with loadState set to Loading and content set to null.
        1 -> (p1 as AcceptorBlockUiModel).copy(loadState = AcceptorBlockLoadState.Loading, content = null)
        // Builds a key from the index, e.g. 3 gives product_skeleton_3.
        2 -> "product_skeleton_${p1 as Int}"
        3 -> {
            // Only null or a Void passes this cast.
            p1 as Void?
            Unit
        }
        // Library lambdas on shrunk or private members: only the argument types are checked.
        4 -> { p1 as AnimationScope<*, *>; Unit }
        5 -> { p1 as AnimationVector2D; Unit }
        6 -> { p1 as PointerInputChange; Unit }
        7 -> { p1 as Int; Unit }
        8 -> { p1 as TextFieldPreparedSelection; Unit }
        9 -> { p1 as AnnotatedString.Range<*>; Unit }
        10 -> { p1 as AnimationVector2D; Unit }
        // Kinds 11 and 12 ignore the argument entirely, so null is accepted.
        11 -> { Unit }
        12 -> { Unit }
        13 -> { p1 as PopUpToBuilder; Unit }
        14 -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
        else -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
    }
}
