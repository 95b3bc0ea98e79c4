package com.norvivel.tara.appUtilities.base.baseAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Extends DiffUtil.ItemCallback so TaraListDiffCallback can delegate item and content comparison
 * to the binder registered for the model's class.
 */
abstract class TaraItemViewBinder<M : Any, VH : RecyclerView.ViewHolder>(val modelClass: Class<out M>) :
    DiffUtil.ItemCallback<M>() {

    /**
     * Get the type of list item view. Implementing classes should make sure this returns a unique and stable viewType
     * among all implementing classes
     */
    abstract fun getListItemType(): Int

    /**
     * Create a [VH] view holder for this [TaraItemViewBinder]
     *
     * @param parent The parent view group. Usually the RV.
     */
    abstract fun createViewHolder(parent: ViewGroup): VH

    /**
     * Bind the given [model] to the provided [viewHolder].
     */
    abstract fun bindViewHolder(model: M, viewHolder: VH)

    /**
     * Called when view holder is detached from recycler view.
     */
    fun onViewDetachedFromWindow(viewHolder: VH) = Unit

    /**
     * Called when view holder is recycled. See [TaraAdapter.onViewRecycled]
     */
    fun onViewRecycled(viewHolder: VH) = Unit
}
