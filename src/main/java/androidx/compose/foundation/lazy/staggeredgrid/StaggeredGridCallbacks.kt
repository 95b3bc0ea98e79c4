/*
 * Adapts four functions that each take four arguments to a one-argument function type. Three
 * values are captured at construction, and the fourth arrives through invoke and is always passed
 * last. caseIndex picks the target in LazyStaggeredGridMeasureKt, SelectionGesturesKt,
 * TextFieldSelectionManager_androidKt or LifecycleEffectKt. The captures are cast only when invoke
 * runs, so a wrong type surfaces as a ClassCastException at call time rather than at construction.
 */
package androidx.compose.foundation.lazy.staggeredgrid

import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionGesturesKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback that forwards the three captured values and its argument
 * to the function selected by [caseIndex].
 */
class StaggeredGridCallbacks(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val thirdCapture: Any?
) : (Any?) -> Any? {

    /**
     * Index 3 and every other value outside 0 to 2 go to the LifecycleEffectKt branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The ArrayList<*> cast checks only that the capture is an ArrayList; the element
                // types are not checked.
                return LazyStaggeredGridMeasureKt.a(
                    firstCapture as LazyStaggeredGridMeasureContext,
                    secondCapture as ArrayList<*>,
                    thirdCapture as LazyLayoutMeasureScope,
                    p1 as Placeable.PlacementScope
                )
            }

            1 -> {
                // The BooleanRef is a shared mutable box, so any change to its element made
                // through this call is seen by every holder of the same ref.
                return SelectionGesturesKt.f(
                    firstCapture as MouseSelectionObserver,
                    secondCapture as SelectionAdjustment,
                    thirdCapture as Ref.BooleanRef,
                    p1 as PointerInputChange
                )
            }

            2 -> {
                return TextFieldSelectionManager_androidKt.l(
                    firstCapture as State<*>,
                    secondCapture as TextFieldSelectionManager,
                    thirdCapture as ContextMenuState,
                    p1 as ContextMenuScope
                )
            }
            else -> {
                return LifecycleEffectKt.e(
                    firstCapture as LifecycleOwner,
                    secondCapture as LifecycleStartStopEffectScope,
                    thirdCapture as Function1<*, *>,
                    p1 as DisposableEffectScope
                )

            }
        }
    }
}
