package app.support2

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConvertersKt
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.BasicSecureTextFieldKt
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog

/**
 * One function object for many call sites; kind selects the branch, and a mismatched argument
 * throws ClassCastException.
 */
class LambdaSwitchFour(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // True only for ':'.
        0 -> ( (p1 as Char) == ':' )
        1 -> VectorConvertersKt.j(p1 as AnimationVector2D)
        2 -> AnchoredDraggableState.Companion.f(p1)
        3 -> DragGestureDetectorKt.q(p1 as Offset)
        4 -> LazyListState.b(p1 as List<*>)
        5 -> BasicSecureTextFieldKt.c(p1 as SemanticsPropertyReceiver)
        6 -> BasicTextKt.l(p1 as Long)
        7 -> TextFieldKeyInput.a(p1 as TextFieldPreparedSelection)
        8 -> NavControllerImpl.j(p1 as NavDestination)
        else -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
    }
}
