/*
 * Shows a list of destination items in one of two row layouts, chosen for the whole list rather
 * than per item. The caller passes the items together with a destination type string through
 * submitData. getItemViewType maps that string to 0 or 1, onCreateViewHolder turns the number into
 * a merchant or tag holder, and onBindViewHolder hands each item to that holder's bind. The diff
 * callback matches and compares items by id alone.
 */
package com.norvivel.tara.features.discount.discountCodeList.active.moreDestination

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norvivel.tara.data.discount.DestinationTitlesIncludeItem

class DiscountMoreDestinationAdapter :
    ListAdapter<DestinationTitlesIncludeItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Read on every getItemViewType call. It starts empty, which maps to the merchant layout.
     */
    private var destinationType = ""

    /**
     * Stores the destination type ("MERCHANT" or "TAG") that picks the item layout
     * and submits the items.
     *
     * @param items
     * @param viewType
     */
    fun submitData(items: List<DestinationTitlesIncludeItem>, viewType: String) {
        // Set before submitList so that the rows laid out for this list read the new type.
        destinationType = viewType
        submitList(items)
    }

    /**
     * The view type follows the destination type only.
     *
     * @return [viewType] 0 to  inflate [DiscountMoreMerchantViewHolder]
     * @return [viewType] 1 to  inflate [DiscountMoreTagViewHolder]
     */
    override fun getItemViewType(position: Int): Int {
        return when (destinationType) {
            "MERCHANT" -> {
                0
            }

            "TAG" -> {
                1
            }

            else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of neither class is left unbound.
        when (holder) {
            is DiscountMoreMerchantViewHolder -> {
                val item = getItem(position)
                item?.let {
                    holder.bind(it)
                }
            }

            is DiscountMoreTagViewHolder -> {
                val item = getItem(position)
                item?.let {
                    holder.bind(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            //tag layout
            1 -> {
                DiscountMoreTagViewHolder.create(parent)
            }

            //merchant layout
            else -> {
                DiscountMoreMerchantViewHolder.create(parent)
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<DestinationTitlesIncludeItem>() {
            override fun areContentsTheSame(
                oldItem: DestinationTitlesIncludeItem,
                newItem: DestinationTitlesIncludeItem
            ): Boolean {
                // Contents count as unchanged whenever the ids match, so an item whose id stays
                // the same but whose other fields differ is not rebound.
                return oldItem.id == newItem.id
            }

            override fun areItemsTheSame(
                oldItem: DestinationTitlesIncludeItem,
                newItem: DestinationTitlesIncludeItem
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
