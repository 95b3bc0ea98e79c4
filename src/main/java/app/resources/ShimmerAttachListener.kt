package app.resources

import android.view.View
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.ShimmerLayout

/** Keeps a placeholder's shimmer running only while it is in a window. */
class ShimmerAttachListener(private val shimmerLayout: ShimmerLayout) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = shimmerLayout.startShimmer()
    override fun onViewDetachedFromWindow(v: View) = shimmerLayout.stopShimmer()
}
