/*
 * Adapts a two-argument call to one of two behaviours chosen by kind, casting the stored first and
 * second values and both call arguments to the types that branch expects, so a value of the wrong
 * type makes the cast throw. Kind 0 handles a shopping-center card click: it reports the block's
 * analytics first and only then calls the stored handler with the card, returning Unit. Any other
 * kind forwards the policy, content, scope and constraints to `a` and returns whatever it returns.
 */
package app.acceptors.blocks

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterCardUiModel
import app.analytics.reportStoreBlockClicked

class BoxConstraintsLambda(
    val first: Any?,
    val second: Function<*>,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val block = first as AcceptorDynamicBlock
            val onClick = second as (ShoppingCenterCardUiModel) -> Unit
            val card = p1 as ShoppingCenterCardUiModel
            val index = p2 as Int
            // The index is reported exactly as received, with no offset added.
            reportStoreBlockClicked(
                blockKey = block.title,
                blockPosition = block.position,
                blockType = block.blockType,
                componentType = block.componentType,
                index = index,
            )
            onClick(card)
            Unit
        }
        else -> {
            val measurePolicy = first as MeasurePolicy
            val content = second as Function3<*, *, *, *>
            val scope = p1 as SubcomposeMeasureScope
            val constraints = p2 as Constraints
            androidx.compose.foundation.layout.a(measurePolicy, content, scope, constraints)
        }
    }
}
