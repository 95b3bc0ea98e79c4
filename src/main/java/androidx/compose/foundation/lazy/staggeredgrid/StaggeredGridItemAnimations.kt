package androidx.compose.foundation.lazy.staggeredgrid

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/**
 * Calls animateItem with bit values 1, 2 and 4 of defaultsMask choosing the default fade-in,
 * placement and fade-out specs, each a spring at StiffnessMediumLow, with the placement spring
 * also using IntOffset.VisibilityThreshold. For example, a mask of 5 replaces fadeInSpec and
 * fadeOutSpec but forwards the given placementSpec. When a bit is clear, the passed spec is
 * forwarded even if it is null. A non-null superCallMarker throws UnsupportedOperationException
 * before any spec is built.
 */
object StaggeredGridItemAnimations {
    // Calls animateItem on the scope, using the default spring spec for each argument whose bit is set in defaultsMask.
    @JvmStatic
    fun animateItemWithDefaults(
        scope: LazyStaggeredGridItemScope,
        modifier: Modifier,
        fadeInSpec: FiniteAnimationSpec<Float>?,
        placementSpec: FiniteAnimationSpec<IntOffset>?,
        fadeOutSpec: FiniteAnimationSpec<Float>?,
        defaultsMask: Int,
        superCallMarker: Any?
    ): Modifier {
        if (superCallMarker != null) {
            throw UnsupportedOperationException(
                "Super calls with default arguments not supported in this target, function: animateItem"
            )
        }
        return with(scope) {
            modifier.animateItem(
                if ((defaultsMask and 1) != 0) spring<Float>(stiffness = Spring.StiffnessMediumLow) else fadeInSpec,
                if ((defaultsMask and 2) != 0)
                    spring(
                        stiffness = Spring.StiffnessMediumLow,
                        visibilityThreshold = IntOffset.VisibilityThreshold,
                    )
                else placementSpec,
                if ((defaultsMask and 4) != 0) spring<Float>(stiffness = Spring.StiffnessMediumLow) else fadeOutSpec
            )
        }
    }
}
