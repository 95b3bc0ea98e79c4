/*
 * Binds nearest-merchant items through ListAdapter, reusing the featured-acceptor card layout with
 * NearYouAcceptorViewHolder to fill it. Each new list is diffed against the current one and only
 * changed rows are rebound, while taps go to the single listener passed in.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.databinding.ItemFeaturedAcceptorBinding

class NearYouAcceptorAdapter(
    private val itemClickListener: (NearestMerchantItem) -> Unit
) :
    ListAdapter<NearestMerchantItem, NearYouAcceptorViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NearYouAcceptorViewHolder {
        // Uses the same binding class as FeaturedAcceptorAdapter, so both lists draw identical
        // cards.
        val binding = ItemFeaturedAcceptorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NearYouAcceptorViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: NearYouAcceptorViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<NearestMerchantItem>() {
                // Items are matched by id, so one that keeps its id across lists is updated in
                // place.
                override fun areItemsTheSame(
                    oldItem: NearestMerchantItem, newItem: NearestMerchantItem
                ): Boolean =
                    oldItem.id == newItem.id

                // A false result here rebinds that card with the new item.
                override fun areContentsTheSame(
                    oldItem: NearestMerchantItem, newItem: NearestMerchantItem
                ): Boolean =
                    oldItem == newItem
            }
    }
}
