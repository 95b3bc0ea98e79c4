/*
 * Fills one merchant row: brand and tags as text, the logo or a placeholder, a rating cut to one
 * decimal, and a cashback badge; a tap anywhere on the row goes to the listener.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.adapter

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.AcceptorListingItem
import com.norvivel.tara.databinding.ItemAcceptorListingBinding
import app.ui.util.ViewUtils2.hide
import app.ui.util.ViewUtils2.show

class AcceptorListingViewHolder(
    private val binding: ItemAcceptorListingBinding,
    private val itemClickListener: (AcceptorListingItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AcceptorListingItem) {
        binding.run {
            title.text = item.brand
            tags.text = item.tags
            if (!item.icon.isNullOrEmpty()) {
                imgLogo.load(item.icon)
            } else {
                imgLogo.setImageResource(R.drawable.ic_rect_placeholder)
            }
            // A missing score, or one not above zero, hides the rating.
            if (item.satisfactionScore != null && item.satisfactionScore!! > 0) {
                show(rating)
                // Truncates rather than rounds: 4.37 gives 43.7, then 43, then 4.3.
                rating.text = ((item.satisfactionScore!! * 10).toInt() / 10.0).toString()
            } else {
                hide(rating)
            }
            val acceptorCashback = item.acceptorCashback
            if (!acceptorCashback.isNullOrEmpty()) {
                // Non-numeric cashback text throws NumberFormatException.
                val cashbackAsNumer = acceptorCashback.toDouble()
                // Whole percentages are shown without a decimal part
                if (cashbackAsNumer % 1 == 0.0) {
                    // For "5" the badge shows 5, not 5.0, and "2.5" stays 2.5; both sit between
                    // the same fixed prefix and suffix.
                    cashbackBadge.text =
                        "تا ٪" + cashbackAsNumer.toInt() + " " + "برگشت نقدی"

                } else {
                    cashbackBadge.text = "تا ٪" + cashbackAsNumer + " " + "برگشت نقدی"
                }
                show(cashbackBadge)
            } else {
                hide(cashbackBadge)
            }
            // Reset on each bind so a recycled row reports the item it now shows.
            root.setOnClickListener { itemClickListener.invoke(item) }
        }
    }
}
