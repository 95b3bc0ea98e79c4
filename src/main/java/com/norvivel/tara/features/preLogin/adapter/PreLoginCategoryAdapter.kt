/*
 * Renders each TagItem as a tile showing its name and its lightImage loaded through Coil.
 * onCreateViewHolder gives every CategoryViewHolder the same no-argument listener.
 * onBindViewHolder fetches the item at the position and binds it, so tapping any tile calls that
 * listener without saying which tag it was.
 */
package com.norvivel.tara.features.preLogin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.databinding.ItemPreLoginCategoryBinding

class PreLoginCategoryAdapter(
    val itemClickListener: () -> Unit
) : ListAdapter<TagItem, PreLoginCategoryAdapter.CategoryViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<TagItem>() {
            override fun areContentsTheSame(
                oldItem: TagItem,
                newItem: TagItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: TagItem,
                newItem: TagItem
            ): Boolean {
                // Identity uses full equality, so a tag whose name or image changes is removed and
                // inserted again rather than rebound in place. areContentsTheSame then only runs
                // on equal pairs and always returns true.
                return oldItem == newItem
            }
        }
    }

    class CategoryViewHolder(
        private val binding: ItemPreLoginCategoryBinding,
        val itemClickListener: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TagItem) {
            with(binding) {
                // The listener is set on every bind, so a recycled tile always carries the current
                // callback.
                root.setOnClickListener {
                    itemClickListener()
                }

                title.text = item.name
                image.load(item.lightImage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemPreLoginCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return CategoryViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
