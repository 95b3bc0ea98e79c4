/*
 * Renders a plain, non-paged list of nearest merchants. submitList diffs each new list against the
 * old one, matching rows by id and redrawing those whose data-class equality changed, and each
 * holder reports a tapped row to itemClickListener.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.databinding.ItemNearestMerchantBinding

class NearYouMerchantAdapter(private val itemClickListener: (NearestMerchantItem) -> Unit) :
    ListAdapter<NearestMerchantItem, NearYouMerchantViewHolder>(DIFF_CALLBACK) {

    /**
     * The row layout is inflated without attaching it to parent, because RecyclerView adds the
     * view itself; the holder keeps the click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NearYouMerchantViewHolder(
        ItemNearestMerchantBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        itemClickListener
    )

    override fun onBindViewHolder(holder: NearYouMerchantViewHolder, position: Int) = holder.bind(getItem(position))

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NearestMerchantItem>() {
            // Equal ids mark the same merchant, so a moved row is animated rather than rebuilt.
            override fun areItemsTheSame(oldItem: NearestMerchantItem, newItem: NearestMerchantItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: NearestMerchantItem, newItem: NearestMerchantItem) = oldItem == newItem
        }
    }
}
