/*
 * Supplies placeholder content for one slot of a lazy list: a fixed cell 96dp wide with a rounded
 * ShimmerBox of 80 by 110dp centred inside it.
 */
package app.acceptors.blocks

import acceptor.ui.components.ShimmerBox
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun FestivalProductSliderItemContent(): @Composable LazyItemScope.() -> Unit = {
    run {
        // Centring the 80dp box in the 96dp cell leaves 8dp on each side.
        Box(
            modifier = Modifier.width(96.dp),
            contentAlignment = Alignment.Center
        ) {
            ShimmerBox(
                modifier = Modifier
                    .width(80.dp)
                    .height(110.dp),
                shape = RoundedCornerShape(8.dp)
            )
        }
    }
}
