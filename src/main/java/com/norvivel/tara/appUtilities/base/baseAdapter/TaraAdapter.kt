/*
 * Renders a mixed list by handing each item to a binder chosen by the item's exact runtime class.
 * Diffing goes through TaraListDiffCallback, which is built from the same binder map. The view
 * type that each binder reports links getItemViewType to onCreateViewHolder, to binding and to the
 * detach and recycle callbacks.
 */
package com.norvivel.tara.appUtilities.base.baseAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class TaraAdapter(viewBinders: Map<Class<out Any>, TaraItemViewBinder<Any, in RecyclerView.ViewHolder>>) :
    ListAdapter<Any, RecyclerView.ViewHolder>(TaraListDiffCallback(viewBinders)) {

    @Suppress("UNCHECKED_CAST")
    private val binderByModelType: Map<Class<out Any>, TaraItemViewBinder<Any, RecyclerView.ViewHolder>> =
        viewBinders as Map<Class<out Any>, TaraItemViewBinder<Any, RecyclerView.ViewHolder>>

    /**
     * Indexes binders by the view type they report. If two binders report the same type,
     * associateByTo keeps the later one, so each binder's type must be distinct.
     */
    private val binderByViewType: MutableMap<Int, TaraItemViewBinder<Any, RecyclerView.ViewHolder>> =
        binderByModelType
            .values
            .associateByTo(
                destination = mutableMapOf(),
                keySelector = { binder -> binder.getListItemType() },
                valueTransform = { it },
            )

    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)
        val modelClass = model::class.java
        // The lookup uses the exact runtime class, so a subclass of a registered model class does
        // not match and getValue throws NoSuchElementException.
        val binder = binderByModelType.getValue(modelClass)
        return binder.getListItemType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return binderByViewType.getValue(viewType).createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Recomputes the view type from the item instead of reading holder.itemViewType, so the
        // binder is resolved again through the model class.
        val viewType = getItemViewType(position)
        val binder = binderByViewType.getValue(viewType)
        val item = getItem(position)
        binder.bindViewHolder(model = item, viewHolder = holder)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // holder.itemViewType was fixed when the holder was created, so this reaches the binder
        // that created it before the superclass handling runs.
        val binder = binderByViewType.getValue(holder.itemViewType)
        binder.onViewDetachedFromWindow(viewHolder = holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        val binder = binderByViewType.getValue(holder.itemViewType)
        binder.onViewRecycled(viewHolder = holder)
        super.onViewRecycled(holder)
    }
}
