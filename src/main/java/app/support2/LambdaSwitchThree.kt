package app.support2

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.VectorConvertersKt
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import androidx.room.TransactorKt
import androidx.sqlite.SQLiteStatement
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog

/**
 * One function object for many call sites; kind selects the branch, and a wrong argument type
 * throws ClassCastException.
 */
class LambdaSwitchThree(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> ( (p1 as Char) == ':' )
        1 -> {
            // Only checks the type; the dialog is left open, unlike kind 2.
            p1 as SingleButtonDialog
            Unit
        }
        2 -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
        3 -> SuspendAnimationKt.e(p1 as AnimationScope<*, *>)
        4 -> VectorConvertersKt.h(p1 as Size)
        5 -> CacheDrawScopeDragShadowCallback.a(p1 as ContentDrawScope)
        6 -> TextFieldKeyInput.h(p1 as TextFieldPreparedSelection)
        7 -> TextLinkScope.b(p1 as SemanticsPropertyReceiver)
        8 -> NavControllerImpl.d(p1 as NavBackStackEntry)
        9 -> TransactorKt.a(p1 as SQLiteStatement)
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
