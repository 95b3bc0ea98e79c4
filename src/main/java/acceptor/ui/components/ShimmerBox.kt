/*
 * Fills a shaped box with a light gray gradient whose brighter band sweeps left to right forever,
 * as a loading placeholder. An infinite transition drives one float, and each frame the background
 * brush is rebuilt around it.
 */
package acceptor.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun ShimmerBox(
    modifier: Modifier,
    shape: Shape = RoundedCornerShape(8.dp)
) {
    val transition = rememberInfiniteTransition(label = "shimmer_transition")
    // The band's right end moves from x = -600 to 1400 px over 1200 ms and then jumps back to the
    // start. Its left end trails 300 px behind, so at a value of 500 the gradient spans x 200 to
    // 500.
    val translateAnim = transition.animateFloat(
        initialValue = -600f,
        targetValue = 1400f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer_translation"
    )

    val gradient = listOf(
        Color(0xFFE9E9E9),
        Color(0xFFF5F5F5),
        Color(0xFFE9E9E9)
    )
    // Reading translateAnim.value here redraws the box on every frame. Beyond the start and end
    // points, the gradient's clamped ends fill the rest of the shape with the edge gray.
    Box(
        modifier = modifier
            .background(
                brush = Brush.linearGradient(
                    colors = gradient,
                    start = Offset(translateAnim.value - 300f, 0f),
                    end = Offset(translateAnim.value, 0f)
                ),
                shape = shape
            )
    )
}
