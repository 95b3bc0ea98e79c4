/*
 * Passes DiffUtil item comparisons to the binder registered for the items' exact runtime class.
 * Items of different classes, or of an unregistered class, count as different instead of throwing.
 */
package com.norvivel.tara.appUtilities.base.baseAdapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class TaraListDiffCallback(viewBinders: Map<Class<out Any>, TaraItemViewBinder<Any, in RecyclerView.ViewHolder>>) :
    DiffUtil.ItemCallback<Any>() {

    @Suppress("UNCHECKED_CAST")
    private val binders: Map<Class<out Any>, TaraItemViewBinder<Any, RecyclerView.ViewHolder>> =
        viewBinders as Map<Class<out Any>, TaraItemViewBinder<Any, RecyclerView.ViewHolder>>

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldModelClass = oldItem::class.java
        val newModelClass = newItem::class.java

        if (oldModelClass != newModelClass) return false

        val binder = binders[oldModelClass]
        return binder?.areItemsTheSame(oldItem, newItem) ?: false
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldModelClass = oldItem::class.java
        // Only the old item's class is looked up, because DiffUtil calls this only after
        // areItemsTheSame returned true, so both classes match here.
        val binder = binders[oldModelClass]
        return binder?.areContentsTheSame(oldItem, newItem) ?: false
    }
}
