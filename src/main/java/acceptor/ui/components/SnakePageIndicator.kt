package acceptor.ui.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Composable for displaying a snake-like page indicator for a pager.
 * Shows a row of dots representing the total number of pages, with the selected page highlighted.
 * Nothing is shown when there is at most one page.
 *
 * @param count The total number of pages.
 * @param selected The index of the currently selected page.
 * @param modifier Currently not applied to the indicator.
 */
@Composable
fun SnakePageIndicator(count: Int, selected: Int, modifier: Modifier) {
    // A negative count also returns here, so no empty row is ever laid out.
    if (count <= 1) return
    Row(
        modifier = Modifier.height(rowHeight),
        horizontalArrangement = Arrangement.spacedBy(dotSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If selected is outside 0 until count, every dot is drawn inactive. For three pages the
        // row is 18 + 6 + 6 + 2 × 4 = 38 dp wide.
        repeat(count) { index ->
            val isActive = index == selected
            // Each dot animates its own width. On a page change the old dot shrinks from 18 to 6
            // dp while the new one grows, which gives the snake motion.
            val width by animateDpAsState(
                targetValue = if (isActive) activeDotWidth else inactiveDotSize,
                label = "indicatorWidth"
            )
            // Height stays at 6 dp, so the active dot is an 18 by 6 pill. The 50 percent corner
            // radius rounds its ends fully.
            Box(
                modifier = Modifier
                    .width(width)
                    .height(inactiveDotSize)
                    .background(
                        color = if (isActive) Color.Black else Color(0xFFBDBDBD),
                        shape = if (isActive) RoundedCornerShape(50) else CircleShape
                    )
            )
        }
    }
}

private val inactiveDotSize = 6.dp

private val activeDotWidth = 18.dp

/**
 * Ten dp leaves 2 dp above and below the centred 6 dp dots.
 */
private val rowHeight = 10.dp

private val dotSpacing = 4.dp
