/*
 * Lists package tags in a RecyclerView through a ListAdapter. Rows are the same item when their
 * tag fields match and unchanged when the models are equal. setData hands the list to submitList,
 * which diffs it in the background before updating rows. Each holder gets the caller's click
 * listener directly, so clicks carry only the tag model, with no position.
 */
package com.norvivel.tara.features.topUp.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.norvivel.tara.data.charge_net.internet.PackageTagModel
import com.norvivel.tara.features.topUp.viewHolders.PackageTagViewHolder

class PackageTagAdapter(
    private val itemClickListener: (PackageTagModel) -> Unit
) : ListAdapter<PackageTagModel, PackageTagViewHolder>(diffCallback) {
    /**
     * Passing null clears the displayed list.
     */
    fun setData(list: ArrayList<PackageTagModel>?) = submitList(list)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PackageTagModel>() {
            override fun areItemsTheSame(
                oldItem: PackageTagModel,
                newItem: PackageTagModel
            ): Boolean {
                return oldItem.tag == newItem.tag
            }

            override fun areContentsTheSame(
                oldItem: PackageTagModel,
                newItem: PackageTagModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageTagViewHolder {
        return PackageTagViewHolder.from(parent, itemClickListener)
    }

    override fun onBindViewHolder(holder: PackageTagViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }
}
