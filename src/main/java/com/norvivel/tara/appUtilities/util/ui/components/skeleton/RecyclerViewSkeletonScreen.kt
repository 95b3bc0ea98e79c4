package com.norvivel.tara.appUtilities.util.ui.components.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R

/** Puts [Builder.count] shimmering rows of a placeholder layout in a list until hide() gives the list its adapter back. */
class RecyclerViewSkeletonScreen private constructor(builder: Builder) {
    private val recyclerView = builder.recyclerView
    private val actualAdapter = builder.actualAdapter
    private val skeletonAdapter = SkeletonAdapter(builder)

    fun show() {
        recyclerView.adapter = skeletonAdapter
    }

    fun hide() {
        recyclerView.adapter = actualAdapter
    }

    class Builder(val recyclerView: RecyclerView) {
        var actualAdapter: RecyclerView.Adapter<*>? = null
        var itemLayout = 0
        var itemCount = 10
        var shimmerDuration = 1000
        var shimmerColor = ContextCompat.getColor(recyclerView.context, R.color.shimmer_color)

        fun adapter(adapter: RecyclerView.Adapter<*>?) = apply { actualAdapter = adapter }
        var adapter by this::actualAdapter
        var duration: Int get() = shimmerDuration; set(value) { shimmerDuration = value }
        fun itemCount(count: Int) = apply { itemCount = count }
        fun shimmerDuration(duration: Int) = apply { shimmerDuration = duration }
        fun load(@LayoutRes layout: Int) = apply { itemLayout = layout }
        fun count(count: Int) = apply { itemCount = count }
        fun duration(duration: Int) = apply { shimmerDuration = duration }
        fun color(@ColorRes color: Int) = apply { shimmerColor = ContextCompat.getColor(recyclerView.context, color) }
        fun show() = RecyclerViewSkeletonScreen(this).also { it.show() }
    }

    private class SkeletonAdapter(private val builder: Builder) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = builder.itemCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val shimmer = inflater.inflate(R.layout.layout_shimmer, parent, false) as ShimmerLayout
            val item = inflater.inflate(builder.itemLayout, shimmer, false)
            item.layoutParams?.let { shimmer.layoutParams = RecyclerView.LayoutParams(it) }
            shimmer.addView(item)
            shimmer.setShimmerColor(builder.shimmerColor)
            shimmer.setShimmerAnimationDuration(builder.shimmerDuration)
            return object : RecyclerView.ViewHolder(shimmer) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            (holder.itemView as ShimmerLayout).startShimmer()
    }
}
