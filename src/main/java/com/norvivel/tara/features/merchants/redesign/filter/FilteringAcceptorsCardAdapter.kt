/*
 * Adapter for selectable acceptor cards, each backed by an AccountDto. submitData replaces the
 * whole list. Every bind draws the selected border when the position equals selectedItemPos and
 * the default shape otherwise, fills in the title and logo, and forwards clicks to
 * cardClickListener. When hasValue is set, the card whose accountNumber matches it is also drawn
 * as selected and its position is recorded. Callers change selectedItemPos or hasValue and then
 * rebind to redraw.
 */
package com.norvivel.tara.features.merchants.redesign.filter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.databinding.ItemFilteringAcceptorCardBinding

class FilteringAcceptorsCardAdapter(
    val cardClickListener: (AccountDto) -> Unit,
    var cardType: AccountDto?
) :
    RecyclerView.Adapter<FilteringAcceptorsCardAdapter.CardViewHolder>() {
    /**
     * Private list; submitData copies the caller's elements into it, so later changes to the
     * caller's list do not show until it is submitted again.
     */
    private val items = ArrayList<AccountDto>()
    /**
     * -1 means nothing is selected, because no adapter position equals -1.
     */
    var selectedItemPos = -1
    var lastItemSelectedPos = -1
    /**
     * Account matched by accountNumber during binding; null turns the matching off.
     */
    var hasValue: AccountDto? = null

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(listModel: List<AccountDto>) {
        items.clear()
        items.addAll(listModel)
        // Rebinds every visible row, with no item animations.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val binding = holder.binding
        // The background is set on every bind because holders are recycled; without the else
        // branch, a reused view could keep a stale selected border.
        if (position == selectedItemPos)
            binding.constraintCard.background = ContextCompat.getDrawable(
                binding.constraintCard.context,
                R.drawable.shape_border_selected
            )
        else
            binding.constraintCard.background = ContextCompat.getDrawable(
                binding.constraintCard.context,
                R.drawable.acceptor_shape
            )
        val cardWidget = items[position]
        binding.run {
            tvTitleCard.text = cardWidget.accountTitle
            imgCard.load(cardWidget.uiInfo?.orgLogoUrl) {
                placeholder(R.drawable.ic_acceptor)
            }
            // The listener is replaced on each bind so that a recycled view reports the item now
            // bound to it.
            holder.itemView.setOnClickListener {
                cardClickListener(cardWidget)
            }
            // run is inline, so this return leaves onBindViewHolder itself; only the accountNumber
            // matching below is skipped.
            if (hasValue == null)
                return
            // Example: if hasValue has accountNumber "A" and the item at position 3 has "A",
            // binding it draws the border and sets selectedItemPos to 3. Position 3 then stays
            // selected through the check above even after hasValue is cleared.
            if (cardWidget.accountNumber == hasValue?.accountNumber) {
                binding.constraintCard.background = ContextCompat.getDrawable(
                    binding.constraintCard.context,
                    R.drawable.shape_border_selected
                )
                // adapterPosition can be RecyclerView.NO_POSITION (-1) while an update is pending;
                // in that case nothing counts as selected.
                selectedItemPos = holder.adapterPosition
                if (lastItemSelectedPos == -1) {
                    lastItemSelectedPos = selectedItemPos
                } else {
                    lastItemSelectedPos = selectedItemPos
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return CardViewHolder(
            ItemFilteringAcceptorCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), parent.context
        )
    }

    inner class CardViewHolder(
        val binding: ItemFilteringAcceptorCardBinding,
        context: Context?
    ) :
        RecyclerView.ViewHolder(binding.root)
}
