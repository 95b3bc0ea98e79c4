/*
 * Base for RecyclerView holders: subclasses fill their views in bind and receive a click callback
 * taking any payload.
 */
package com.norvivel.tara.appUtilities.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View, parent: ViewGroup) :
    RecyclerView.ViewHolder(itemView) {

    internal var clickListener: (Any?) -> Unit = {}

    abstract fun bind(item: T, clickListener: (Any?) -> Unit)
}
