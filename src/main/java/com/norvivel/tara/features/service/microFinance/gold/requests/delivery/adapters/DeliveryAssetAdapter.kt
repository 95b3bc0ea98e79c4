/*
 * Feeds a RecyclerView of delivery asset cards from a submitted list, diffing old and new lists so
 * only changed rows are rebound. Each row is built from an ItemDeliveryAssetBinding and handed to
 * DeliveryAssetViewHolder together with the click callback, which the holder calls with the tapped
 * item.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.microInvestment.DeliveryAssetItem
import com.norvivel.tara.databinding.ItemDeliveryAssetBinding

class DeliveryAssetAdapter(
    private val itemClickListener: (DeliveryAssetItem) -> Unit
) : ListAdapter<DeliveryAssetItem, DeliveryAssetViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DeliveryAssetItem>() {
            override fun areItemsTheSame(
                oldItem: DeliveryAssetItem,
                newItem: DeliveryAssetItem
            ): Boolean {
                // Rows are matched by accountNo, so an item whose accountNo changes is treated as
                // a removal plus an insertion rather than an update.
                return oldItem.accountNo == newItem.accountNo
            }

            override fun areContentsTheSame(
                oldItem: DeliveryAssetItem,
                newItem: DeliveryAssetItem
            ): Boolean {
                // Relies on the item's equals: if DeliveryAssetItem does not override it, this is
                // reference equality, and every new instance triggers a rebind.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryAssetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDeliveryAssetBinding.inflate(inflater, parent, false)
        return DeliveryAssetViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: DeliveryAssetViewHolder, position: Int) {
        val currentItem = getItem(position)
        currentItem?.let {
            holder.bind(it)
        }
    }
}
