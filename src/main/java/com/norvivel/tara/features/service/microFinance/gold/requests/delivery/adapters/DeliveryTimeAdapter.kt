/*
 * Feeds a RecyclerView of delivery time slots from a submitted list, passing each row the click
 * callback and the adapter-wide isInteractionEnabled flag. The flag is not part of the items, so
 * the diff cannot detect a change to it; the setter redraws every row instead.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.microInvestment.DeliveryTimeItem
import com.norvivel.tara.databinding.ItemDeliveryTimeBinding

class DeliveryTimeAdapter(
    private val itemClickListener: (DeliveryTimeItem) -> Unit
) : ListAdapter<DeliveryTimeItem, DeliveryTimeViewHolder>(diffCallback) {

    /**
     * Starts false, so slots appear dimmed and ignore taps until the caller enables them.
     */
    var isInteractionEnabled = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DeliveryTimeItem>() {
            override fun areItemsTheSame(
                oldItem: DeliveryTimeItem,
                newItem: DeliveryTimeItem
            ): Boolean {
                // Rows are keyed by id, so a slot whose time text changes under the same id is
                // rebound in place.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: DeliveryTimeItem,
                newItem: DeliveryTimeItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryTimeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDeliveryTimeBinding.inflate(inflater, parent, false)
        return DeliveryTimeViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: DeliveryTimeViewHolder, position: Int) {
        val currentItem = getItem(position)
        currentItem?.let {
            holder.bind(it, isInteractionEnabled)
        }
    }
}
