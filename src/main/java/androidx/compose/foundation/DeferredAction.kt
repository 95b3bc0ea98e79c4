package androidx.compose.foundation

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import kotlin.jvm.internal.Ref

/**
 * The ref and action are held until invoke. The cast applied to action depends on kind, so a
 * mismatched pair throws ClassCastException.
 */
class DeferredAction(@JvmField val ref: Ref.ObjectRef<*>, @JvmField val action: Any?, @JvmField val kind: Int) : () -> Any? {
    // kind 0 hands the ref to the focusable node, any other kind to the text context menu provider.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> FocusableNode.a(ref, action as FocusableNode)
        else -> AndroidTextContextMenuToolbarProvider.a(ref, action as () -> Any?)
    }
}
