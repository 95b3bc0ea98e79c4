/*
 * Adapts a two-argument call to one of two behaviours chosen by kind, casting the stored values
 * and both arguments to the types each branch needs, so a mismatched value makes the cast throw.
 * Kind 0 handles a banner click: it reports the block's analytics and only then calls the stored
 * handler with the banner, returning Unit. Any other kind forwards columns, horizontal
 * arrangement, density and constraints to `d` and returns its result.
 */
package app.acceptors.blocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel
import app.analytics.reportStoreBlockClicked

class LazyGridLambda(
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
            // The reported index is one-based, so a banner passed in at index 0 is reported as 1.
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
        else -> {
            val columns = first as GridCells
            val horizontalArrangement = second as Arrangement.Horizontal
            val density = p1 as Density
            val constraints = p2 as Constraints
            androidx.compose.foundation.lazy.grid.d(columns, horizontalArrangement, density, constraints)
        }
    }
}
