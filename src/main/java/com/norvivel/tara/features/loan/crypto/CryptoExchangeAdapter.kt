/*
 * Shows the exchanges as a single-choice list with a radio icon on each row. submitData replaces
 * the whole list. Each bind draws the row from selectedItemPos. A row tap moves the selection,
 * redraws the old and new rows and passes the tapped item to exchangeClickListener. A terms link
 * appears only for items that have a terms URL, and tapping it hands that URL to
 * termsClickListener.
 */
package com.norvivel.tara.features.loan.crypto

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.config.CryptoExchangeDto
import com.norvivel.tara.databinding.ItemCryptoExchangeBinding
import app.ui.util.hide
import app.ui.util.show

class CryptoExchangeAdapter(
    val exchangeClickListener: (CryptoExchangeDto) -> Unit,
    val termsClickListener: (String) -> Unit
) : RecyclerView.Adapter<CryptoExchangeAdapter.CryptoExchangeViewHolder>() {

    private val items = mutableListOf<CryptoExchangeDto>()

    /**
     * Index of the checked row; -1 means nothing is selected yet. It is kept when submitData runs,
     * so it then points at the same index in the new list.
     */
    var selectedItemPos = -1
    /**
     * Row that was selected before the latest tap, kept so that row can be redrawn as unselected.
     */
    var lastItemSelectedPos = -1

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(listModel: List<CryptoExchangeDto>) {
        items.apply {
            clear()
            addAll(listModel)
        }
        // Every row is redrawn, because the list is swapped wholesale rather than diffed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CryptoExchangeViewHolder {
        return CryptoExchangeViewHolder(
            binding = ItemCryptoExchangeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), context = parent.context
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: CryptoExchangeViewHolder,
        position: Int
    ) {
        val binding = holder.binding

        // Both branches set the icon and isSelected because rows are recycled, so a reused view
        // may still carry the previous row's state.
        if (position == selectedItemPos) {
            binding.imgSelection.setImageResource(R.drawable.tara_ic_radio_selected)
            binding.root.isSelected = true
        } else {
            binding.imgSelection.setImageResource(R.drawable.tara_ic_radio_unselected)
            binding.root.isSelected = false
        }

        val currentItem = items[position]
        binding.apply {
            tvExchange.text = currentItem.title
            imgExchange.load(currentItem.lightIconUrl) { placeholder(R.drawable.ic_placeholder_rounded) }

            // A recycled row may have shown the link before, so it is hidden explicitly when the
            // URL is null or empty.
            if (currentItem.termsAndConditions_url.isNullOrEmpty()) {
                tvTerms.hide()
            } else {
                tvTerms.show()
                tvTerms.setOnClickListener {
                    termsClickListener.invoke(currentItem.termsAndConditions_url)
                }
            }
        }

        // Example: with row 2 selected, tapping row 5 sets lastItemSelectedPos to 2 and
        // selectedItemPos to 5. Rows 2 and 5 then rebind, so 2 shows the unselected icon and 5 the
        // selected one.
        holder.itemView.setOnClickListener {
            lastItemSelectedPos = selectedItemPos
            selectedItemPos = holder.layoutPosition
            notifyItemChanged(lastItemSelectedPos)
            notifyItemChanged(selectedItemPos)
            exchangeClickListener.invoke(currentItem)
        }
    }

    inner class CryptoExchangeViewHolder(
        val binding: ItemCryptoExchangeBinding, context: Context
    ) : RecyclerView.ViewHolder(binding.root)
}
