/*
 * Maps a dynamic acceptor block to a Dp value by converting its component type and matching on the
 * result.
 */
package app.acceptors.blocks

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.domain.model.acceptor.AcceptorComponentType
import com.norvivel.tara.domain.model.acceptor.toAcceptorComponentType

/** Dp value for the block, chosen by its mapped component type. */
fun AcceptorDynamicBlock.blockHeight(): Dp =
    when (componentType.toAcceptorComponentType()) {
        AcceptorComponentType.MAP -> 24.dp
        // Merchant sliders get the same 16 dp as the fallback branch, so the result stays the same
        // without this case.
        AcceptorComponentType.MERCHANT_SLIDER -> 16.dp
        AcceptorComponentType.STORY -> 12.dp
        else -> 16.dp
    }
