/*
 * Gives LazyItemScope's item modifiers forms that take every argument plus a mask and a marker. A
 * set bit in mask means the caller left that argument out, so its fixed default is used. A
 * non-null marker is refused with UnsupportedOperationException before anything else runs. The
 * animateItem path ends in the scope's own Modifier.animateItem extension, and animateItemDefault
 * hands back the incoming modifier through the delegate.
 */
package androidx.compose.foundation.lazy

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

// Default body of LazyItemScope's animateItem: the modifier is returned unchanged.
public fun LazyItemScope.animateItemModifierDelegate(
    modifier: Modifier,
    fadeInSpec: FiniteAnimationSpec<Float>?,
    placementSpec: FiniteAnimationSpec<IntOffset>?,
    fadeOutSpec: FiniteAnimationSpec<Float>?
): Modifier {
    return modifier
}

/**
 * Forwards all four arguments unchanged, so the result is the modifier passed in and the three
 * specs have no effect here.
 */
public fun LazyItemScope.animateItemDefault(
    modifier: Modifier,
    fadeInSpec: FiniteAnimationSpec<Float>?,
    placementSpec: FiniteAnimationSpec<IntOffset>?,
    fadeOutSpec: FiniteAnimationSpec<Float>?
): Modifier = animateItemModifierDelegate(modifier, fadeInSpec, placementSpec, fadeOutSpec)

// Each set bit of mask replaces the matching spec by its default.
public fun LazyItemScope.animateItem(
    modifier: Modifier,
    fadeInSpec: FiniteAnimationSpec<Float>?, // fade-in
    placementSpec: FiniteAnimationSpec<IntOffset>?, // placement
    fadeOutSpec: FiniteAnimationSpec<Float>?, // fade-out
    mask: Int,
    marker: Any?
): Modifier {
    // Checked first, so a non-null marker aborts even when mask would select every default.
    if (marker != null) {
        throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: animateItem")
    }
    return with(this){
        // Example: mask 5 (bits 1 and 4) uses spring(stiffness = 400f) for fade-in and fade-out
        // but keeps the caller's placementSpec. The placement default also sets
        // IntOffset.VisibilityThreshold as its visibility threshold.
        modifier.animateItem(
            if ((mask and 1) != 0) spring<Float>(stiffness = 400f) else fadeInSpec,
            if ((mask and 2) != 0) spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold) else placementSpec,
            if ((mask and 4) != 0) spring<Float>(stiffness = 400f) else fadeOutSpec
        )
    }
}

public fun LazyItemScope.fillParentMaxHeight(
    modifier: Modifier,
    fraction: Float,
    mask: Int,
    marker: Any?
): Modifier {
    if (marker != null) {
        throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fillParentMaxHeight")
    }
    return with(this){
        // Only bit 1 is read. Mask 1 fills the parent's full height with fraction 1.0f, while mask
        // 0 with fraction 0.5f passes 0.5f through unchanged.
        modifier.fillParentMaxHeight(if ((mask and 1) != 0) 1.0f else fraction)
    }
}

public fun LazyItemScope.fillParentMaxSize(
    modifier: Modifier,
    fraction: Float,
    mask: Int,
    marker: Any?
): Modifier {
    if (marker != null) {
        throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fillParentMaxSize")
    }
    return with(this){
        // Same rule as the height form: bit 1 forces 1.0f, otherwise the given fraction applies to
        // both width and height.
        modifier.fillParentMaxSize(if ((mask and 1) != 0) 1.0f else fraction)
    }
}

public fun LazyItemScope.fillParentMaxWidth(
    modifier: Modifier,
    fraction: Float,
    mask: Int,
    marker: Any?
): Modifier {
    if (marker != null) {
        throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fillParentMaxWidth")
    }
    return with(this){
        // Same rule again: bit 1 forces 1.0f, otherwise the given fraction sets the share of the
        // parent's width.
        modifier.fillParentMaxWidth(if ((mask and 1) != 0) 1.0f else fraction)
    }
}
