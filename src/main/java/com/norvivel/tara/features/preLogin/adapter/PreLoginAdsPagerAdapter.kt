/*
 * Supplies the pages of the ads pager, one image page per PreLoginSectionItem, loaded with Coil
 * from its imageUrl. onCreateViewHolder gives the shared no-argument listener to each
 * AdViewHolder, and onBindViewHolder binds the item at that position, so any page tap reaches the
 * same callback.
 */
package com.norvivel.tara.features.preLogin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.norvivel.tara.data.preLogin.PreLoginSectionItem
import com.norvivel.tara.databinding.ItemPreLoginAdPagerImageBinding

class PreLoginAdsPagerAdapter(
    val itemClickListener: () -> Unit
) : ListAdapter<PreLoginSectionItem, PreLoginAdsPagerAdapter.AdViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PreLoginSectionItem>() {
            override fun areContentsTheSame(
                oldItem: PreLoginSectionItem,
                newItem: PreLoginSectionItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: PreLoginSectionItem,
                newItem: PreLoginSectionItem
            ): Boolean {
                // Ads are matched by imageUrl alone. Two entries with the same URL count as the
                // same item, and a changed URL is a removal plus an insertion. Other field changes
                // under the same URL are caught by areContentsTheSame and cause a rebind.
                return oldItem.imageUrl == newItem.imageUrl
            }
        }
    }

    class AdViewHolder(
        val binding: ItemPreLoginAdPagerImageBinding,
        val itemClickListener: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PreLoginSectionItem) {
            binding.imageAd.load(item.imageUrl)
            // The click listener is set again on every bind, so a recycled page never keeps a
            // listener from an earlier bind; the tap does not report which ad was pressed.
            binding.root.setOnClickListener {
                itemClickListener()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdViewHolder {
        val binding = ItemPreLoginAdPagerImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return AdViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: AdViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
