/*
 * Wraps one target object as a no-argument function, and kind picks the action invoke runs on it.
 * Kind 0 sends OverdueAlarmConfirmClicked to an intent callback. Kind 1 returns the main executor
 * for a VideoCaptureFragment's context. Kinds 2 to 8 delegate to static helpers on the target's
 * class. Any other kind clears the amount field of an IpgBottomSheet and resets its amount status.
 * target is cast per kind, so a mismatched pair throws ClassCastException.
 */
package acceptors.lazyui

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.runtime.ComposerImpl
import androidx.core.content.ContextCompat
import androidx.lifecycle.CoroutineLiveData
import androidx.navigation.NavDeepLink
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import com.norvivel.tara.databinding.SheetIpgBinding
import com.norvivel.tara.features.acceptors.AcceptorIntent
import com.norvivel.tara.features.ipg.IpgBottomSheet
import com.norvivel.tara.features.videoCapture.VideoCaptureFragment

class ActionLambda(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as Function1<Any?, Any?>).invoke(AcceptorIntent.OverdueAlarmConfirmClicked)
            // Returns Unit rather than the callback's result, so callers get the same value
            // whatever the callback returns.
            kotlin.Unit
        }

        // requireContext throws IllegalStateException if the fragment is not attached to a context
        // when this runs.
        1 -> ContextCompat.getMainExecutor((target as VideoCaptureFragment).requireContext())
        2 -> CoreTextFieldSemanticsModifierNode.k(target as CoreTextFieldSemanticsModifierNode)
        3 -> TextFieldDecoratorModifierNode.n(target as TextFieldDecoratorModifierNode)

        4 -> AndroidRippleNode.a(target as AndroidRippleNode)

        5 -> ComposerImpl.d(target as ComposerImpl)
        6 -> CoroutineLiveData.a(target as CoroutineLiveData<*>)
        7 -> NavDeepLink.i(target as NavDeepLink)

        8 -> AndroidSQLiteDriverConnectionPool.c(target as AndroidSQLiteDriverConnectionPool)
        else -> {
            // binding!! throws NullPointerException if the sheet has no binding at that moment.
            // The text is cleared before restartAmountsStatus runs.
            with(target as IpgBottomSheet) {
                (binding!! as SheetIpgBinding).etAmount.setText("")
                restartAmountsStatus()
            }
            kotlin.Unit
        }
    }
}
