package app.support2

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.VectorConvertersKt
import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SaversKt
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockLoadState
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel

/**
 * One function object for many call sites; kind picks the branch and a wrong argument type throws
 * ClassCastException.
 */
class LambdaSwitchTwo(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Matches 'T' in either case.
        0 -> ( (p1 as Char).let { it == 'T' || it == 't' })
        // Resets the block to loading and clears its data; all other fields are kept.
        1 -> (p1 as AcceptorBlockUiModel).copy(loadState = AcceptorBlockLoadState.Loading, data = null)
        // Produces item keys such as "product_skeleton_0".
        2 -> "product_skeleton_${p1 as Int}"
        3 -> {
            // Only null passes this cast; the result is always Unit.
            p1 as Void?
            Unit
        }
        4 -> SuspendAnimationKt.c(p1 as AnimationScope<*, *>)
        5 -> VectorConvertersKt.g(p1 as AnimationVector2D)
        6 -> ScrollableKt.a(p1 as PointerInputChange)
        7 -> LazyListScope.q(p1 as Int)
        8 -> TextFieldKeyInput.i(p1 as TextFieldPreparedSelection)
        9 -> TextLinkScope.k(p1 as AnnotatedString.Range<*>)
        10 -> SelectionMagnifierKt.b(p1 as AnimationVector2D)
        11 -> SaversKt.N(p1)
        12 -> SaversKt.s(p1)
        13 -> NavOptionsBuilder.a(p1 as PopUpToBuilder)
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
