package com.norvivel.tara.features.topUp

import androidx.fragment.app.Fragment
import app.ui.util.ViewUtils2
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.ShimmerLayout

/** Ends the list's loading shimmer (when shown) and hands the loaded result to onSuccess. */
fun <T> Fragment.consumeViewContentResult(result: T, withShimmer: Boolean, shimmerLayout: ShimmerLayout?, onSuccess: (T) -> Unit) {
    if (withShimmer) {
        shimmerLayout?.stopShimmer()
        ViewUtils2.hide(shimmerLayout)
    }
    onSuccess(result)
}
