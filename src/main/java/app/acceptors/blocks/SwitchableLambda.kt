/*
 * Adapts a two-argument call to one of three behaviours chosen by kind, casting the stored values
 * and both arguments to the types each branch needs. Kind 0 handles a banner click, reporting
 * analytics before it calls the stored handler. Kind 1 forwards to `f`, any other kind forwards to
 * `b`, and each returns that call's result.
 */
package app.acceptors.blocks

import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel
import app.analytics.reportStoreBlockClicked

class SwitchableLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val block = first as AcceptorDynamicBlock
            val onClick = second as (BannerUiModel) -> Unit
            val banner = p1 as BannerUiModel
            val index = p2 as Int
            // The reported index is one-based, so the first banner, passed in as index 0, is
            // reported as 1.
            reportStoreBlockClicked(
                blockKey = block.title,
                blockPosition = block.position,
                blockType = block.blockType,
                componentType = block.componentType,
                index = index + 1,
            )
            onClick(banner)
            Unit
        }
        1 -> {
            val manager = first as androidx.compose.foundation.text.selection.TextFieldSelectionManager
            val scope = second as kotlinx.coroutines.CoroutineScope
            val mcs = p1 as androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
            val kcx = p2 as android.content.Context
            // The context and the menu builder scope are handed to `f` in the reverse of the order
            // they arrive in p1 and p2.
            androidx.compose.foundation.text.selection.f(manager, scope, kcx, mcs)
        }
        else -> {
            val rememberManager = first as androidx.compose.runtime.RememberManager
            val slotWriter = second as androidx.compose.runtime.SlotWriter
            // p1 is cast to a nullable Int and p2 is passed on without a cast, so null is accepted
            // for both.
            val i = p1 as Int?
            val o = p2
            androidx.compose.runtime.b(rememberManager, slotWriter, i, o)
        }
    }
}
