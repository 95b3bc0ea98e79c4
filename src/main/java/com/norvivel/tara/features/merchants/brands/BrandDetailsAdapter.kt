/*
 * Lists a brand's merchants and reports taps through the shared click listener. `submitData`
 * appends merchants and redraws all rows. `removeItem` drops a single row with an animated
 * notification. `clearEvent` empties the list without notifying, so callers that want a fresh list
 * call it before `submitData`.
 */
package com.norvivel.tara.features.merchants.brands

import adapter.BaseRecyclerAdapter
import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.norvivel.tara.data.merchants.MerchantListItemDto

@StabilityInferred(parameters = 0)
class BrandDetailsAdapter(
    private val merchantClickListener: (MerchantListItemDto?) -> Unit
) : BaseRecyclerAdapter<BrandDetailsViewHolder>() {

    val merchants = ArrayList<MerchantListItemDto>()

    override fun getItemCount(): Int = merchants.size

    fun getItem(position: Int): MerchantListItemDto {
        return merchants[position]
    }

    /**
     * Removing a row shifts later items down one index, so the range change rebinds rows from that
     * position onward to refresh their positions.
     */
    fun removeItem(position: Int) {
        merchants.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, merchants.size)
    }

    fun clearEvent() {
        // No notify here: the rows update only when the next `submitData` calls
        // `notifyDataSetChanged`.
        merchants.clear()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(accountsData: List<MerchantListItemDto>?) {
        // A null input adds nothing but still redraws; a non-null list is appended after any
        // merchants already held.
        if (accountsData != null)
            merchants.addAll(accountsData)
        notifyDataSetChanged()
    }

    override fun bindVH(holder: BrandDetailsViewHolder, position: Int) {
        holder.bind(merchantListItem = getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BrandDetailsViewHolder {
        return BrandDetailsViewHolder.from(
            parent = parent,
            merchantClickListener = merchantClickListener,
        )
    }
}
