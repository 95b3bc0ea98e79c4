/*
 * Shows a list of top-up amounts as selectable buttons and tracks which row is selected.
 * submitData replaces the whole list. onBindViewHolder styles each row from selectedItemPos and
 * formats its amount. A row click records the old and new selection and then passes that row's
 * item to the constructor callback. The adapter notifies no rows after a click, so the selected
 * style only appears once the affected rows are bound again.
 */
package com.norvivel.tara.features.simCardCharge

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.charge.AvailableAmountListDto
import com.norvivel.tara.databinding.ItemChargeAmountBinding
import app.format.formatRial
class ChangeAmountAdapter(
    @JvmField val chargeAmountClickListener: (data: AvailableAmountListDto) -> Unit
) :
    RecyclerView.Adapter<ChangeAmountAdapter.ChargeAmountViewHolder>() {

    /**
     * -1 means no row is selected, so every row binds with the unselected style;
     * lastItemSelectedPos keeps the position that was selected before the latest click.
     */
    @JvmField var selectedItemPos = -1
    @JvmField var lastItemSelectedPos = -1

    private val items = ArrayList<AvailableAmountListDto>()

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(listModel: List<AvailableAmountListDto>) {
        items.clear()
        items.addAll(listModel)
        notifyDataSetChanged()
    }

    inner class ChargeAmountViewHolder(val binding: ItemChargeAmountBinding, context: Context) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargeAmountViewHolder {
        val binding =
            ItemChargeAmountBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ChargeAmountViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ChargeAmountViewHolder, position: Int) {
        holder.binding.apply {
            // Both branches set the color, background and font because holders are recycled;
            // without this, a row once drawn as selected would keep that style at another
            // position.
            if (position == selectedItemPos) {
                tvChargeAmount.setTextColor(tvChargeAmount.resources.getColor(R.color.white))
                tvChargeAmount.background =
                    ContextCompat.getDrawable(
                        tvChargeAmount.context,
                        R.drawable.layer_list_selected_button
                    )
                tvChargeAmount.setFont(1)
            } else {
                tvChargeAmount.setTextColor(tvChargeAmount.resources.getColor(R.color.atom_secondary_color))
                tvChargeAmount.background =
                    ContextCompat.getDrawable(
                        tvChargeAmount.context,
                        R.drawable.layer_list_unselected_button
                    )
                tvChargeAmount.setFont(3)
            }

            val item = items[position]

            tvChargeAmount.text = item.realAmount.toString().formatRial()

            holder.itemView.setOnClickListener {
                // adapterPosition is read at click time rather than reusing the bound position,
                // which can be stale if rows have moved since binding.
                lastItemSelectedPos = selectedItemPos
                selectedItemPos = holder.adapterPosition
                chargeAmountClickListener(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
