/*
 * Shows a skeleton placeholder in place of a view that already has a parent, optionally wrapped in
 * a shimmering container, and later puts the original back. Builder collects the layout resource
 * and shimmer settings, and its show() creates the screen and calls show() on it at once. show()
 * inflates the placeholder and hands it to a ViewReplacer built around the source view. hide()
 * stops the shimmer on whatever view that replacer reports, then calls restore.
 */
package com.norvivel.tara.appUtilities.util.ui.components.skeleton

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.norvivel.tara.R
import app.resources.ShimmerAttachListener

/**
 * Only Builder can construct this, and every setting is copied out of it once, so later changes to
 * the Builder do not affect an existing screen.
 */
class ViewSkeletonScreen private constructor(builder: Builder) {
    private val sourceView: View = builder.mView
    private val skeletonLayoutRes: Int
    private val shimmerEnabled: Boolean
    private val shimmerDuration: Int
    private val shimmerAngle: Int
    private val shimmerColor: Int
    private val viewReplacer: ViewReplacer

    init {
        skeletonLayoutRes = builder.mSkeletonLayoutResID
        shimmerEnabled = builder.mShimmer
        shimmerDuration = builder.mShimmerDuration
        shimmerAngle = builder.mShimmerAngle
        shimmerColor = builder.mShimmerColor
        viewReplacer = ViewReplacer(sourceView)
    }

    fun show() {

        // The parent serves as the inflation root for layout params and as the attachment check;
        // with no parent, show() logs and returns without replacing anything.
        val group = sourceView.parent as ViewGroup?
        if (group == null) {
            Log.e(TAG, "the source view have not attach to any view")
            return
        }

        var targetView: View? = null

        if (shimmerEnabled) {
            // Inflating against the parent with attachToRoot false gives the wrapper layout params
            // of the parent's type without adding it.
            val shimmerLayout = LayoutInflater.from(sourceView.context)
                .inflate(R.layout.layout_shimmer, group, false) as ShimmerLayout
            shimmerLayout.apply {
                setShimmerColor(shimmerColor)
                setShimmerAngle(shimmerAngle)
                setShimmerAnimationDuration(shimmerDuration)
            }

            val contentView =
                LayoutInflater.from(sourceView.context).inflate(skeletonLayoutRes, shimmerLayout, false)
            // The skeleton root's params are copied onto the wrapper so that it takes the size
            // declared in the skeleton layout.
            val layoutParams = contentView.layoutParams
            if (layoutParams != null) {
                shimmerLayout.layoutParams = layoutParams
            }
            shimmerLayout.addView(contentView)

            shimmerLayout.addOnAttachStateChangeListener(ShimmerAttachListener(shimmerLayout))
            shimmerLayout.startShimmer()

            targetView = shimmerLayout
        } else {
            targetView = LayoutInflater.from(sourceView.context)
                .inflate(skeletonLayoutRes, group, false)
        }

        if (targetView != null) {
            viewReplacer.replace(targetView)
        }
    }

    /**
     * Only a ShimmerLayout gets its pre-draw listener removed and its shimmer stopped; restore is
     * called in every case, even if show() never replaced anything.
     */
    fun hide() {
        val targetView = viewReplacer.view
        if (targetView is ShimmerLayout) {
            val preDrawListener = targetView.preDrawListener
            if (preDrawListener != null) {
                targetView.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            }
            targetView.stopShimmer()
        }

        viewReplacer.restore()
    }

    class Builder(mView: View) {
        val mView: View
        var mSkeletonLayoutResID: Int = 0 // the skeleton view layout id
        var mShimmer: Boolean = true
        var mShimmerDuration = 1000

        var mShimmerAngle = 20
        /**
         * Holds a resolved color int, not a resource id; both init and color() resolve it through
         * ContextCompat.getColor.
         */
        var mShimmerColor: Int

        fun load(@LayoutRes skeletonLayoutResID: Int): Builder {
            this.mSkeletonLayoutResID = skeletonLayoutResID
            return this
        }

        fun skeletonLayout(@LayoutRes skeletonLayoutResID: Int) = load(skeletonLayoutResID)

        fun shimmerDuration(shimmerDuration: Int) = duration(shimmerDuration)

        fun angle(@IntRange(from = 0, to = 30) shimmerAngle: Int): Builder {
            this.mShimmerAngle = shimmerAngle
            return this
        }

        fun color(@ColorRes shimmerColor: Int): Builder {
            this.mShimmerColor = ContextCompat.getColor(mView.context, shimmerColor)
            return this
        }

        fun duration(shimmerDuration: Int): Builder {
            this.mShimmerDuration = shimmerDuration
            return this
        }

        fun shimmer(shimmer: Boolean): Builder {
            this.mShimmer = shimmer
            return this
        }

        /**
         * The returned screen must be kept to call hide() later.
         */
        fun show(): ViewSkeletonScreen {
            val skeletonScreen = ViewSkeletonScreen(this)
            skeletonScreen.show()
            return skeletonScreen
        }

        init {
            this.mView = mView
            mShimmerColor = ContextCompat.getColor(mView.context, R.color.shimmer_color)
        }
    }

    companion object {
        private val TAG = ViewSkeletonScreen::class.java.name
    }
}
