package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref

/**
 * Shared callback selected by [kind]: 0 forwards an anchored drag delta,
 * any other value forwards a zoom animation step.
 */
class GestureLambda(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val scope: Any?) : (Any?) -> Any? {
    /**
     * Each branch casts all three values first, so a mismatched kind and argument throws
     * ClassCastException before anything runs. Any kind other than 0 takes the zoom branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                target as AnchoredDraggableNode<*>; scope as AnchoredDragScope; p1 as DragEvent.DragDelta
                return `AnchoredDraggableNode$drag$2`.g(target, scope, p1)
            }
            else -> {
                target as Ref.FloatRef; scope as TransformScope; p1 as AnimationScope<Float, AnimationVector1D>
                return `TransformableStateKt$animateZoomBy$3`.g(target, scope, p1)
            }
        }
    }
}
