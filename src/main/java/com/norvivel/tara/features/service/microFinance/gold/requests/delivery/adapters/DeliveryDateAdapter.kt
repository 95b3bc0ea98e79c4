/*
 * Feeds a RecyclerView of selectable delivery dates from a submitted list, handing each row to
 * DeliveryDateViewHolder with the click callback. Diffing keys rows by their date text, so a date
 * whose selected flag flips stays the same row and is rebound when equals reports a difference.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.microInvestment.DeliveryDateItem
import com.norvivel.tara.databinding.ItemDeliveryDateBinding

class DeliveryDateAdapter(
    val itemClickListener: (DeliveryDateItem) -> Unit
) : ListAdapter<DeliveryDateItem, DeliveryDateViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DeliveryDateItem>() {
            override fun areItemsTheSame(
                oldItem: DeliveryDateItem,
                newItem: DeliveryDateItem
            ): Boolean {
                // Row identity is the date string itself, so two entries with the same date text
                // are seen as the same row.
                return oldItem.date == newItem.date
            }

            override fun areContentsTheSame(
                oldItem: DeliveryDateItem,
                newItem: DeliveryDateItem
            ): Boolean {
                // If items are changed in place instead of replaced, old and new are the same
                // object and this returns true, so the row is not rebound.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryDateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDeliveryDateBinding.inflate(inflater, parent, false)
        return DeliveryDateViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: DeliveryDateViewHolder, position: Int) {
        val currentItem = getItem(position)
        currentItem?.let {
            holder.bind(it)
        }
    }
}
