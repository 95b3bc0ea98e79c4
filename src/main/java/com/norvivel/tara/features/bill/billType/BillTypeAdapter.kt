/*
 * Shows bill types as a single-choice list. submitData replaces the rows, and onBindViewHolder
 * draws each row's name, icon and a checked or unchecked mark from selectedItemPos. A row tap
 * moves the selection, redraws the previous and new rows, and passes the tapped item to the
 * listener given in the constructor.
 */
package com.norvivel.tara.features.bill.billType

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.bill.BillTypeItemResponse
import com.norvivel.tara.databinding.ItemBillTypeBinding

class BillTypeAdapter(
    val billTypeClickListener: (item: BillTypeItemResponse) -> Unit
) :
    RecyclerView.Adapter<BillTypeAdapter.BillTypeViewHolder>() {

    private val items: ArrayList<BillTypeItemResponse> = arrayListOf()
    /**
     * Row currently drawn as checked; -1 means none, so every row starts unchecked.
     */
    var selectedItemPos = -1
    var lastItemSelectedPos = -1
    /**
     * Stays true until the first tap, which seeds selectedItemPos with the tapped row so that no
     * -1 is handed to notifyItemChanged.
     */
    var isFirst = true

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(listModel: List<BillTypeItemResponse>) {
        items.clear()
        items.addAll(listModel)
        // Every row is rebound, since the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class BillTypeViewHolder(
        val binding: ItemBillTypeBinding,
        context: Context
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BillTypeViewHolder, position: Int) {
        with(holder.binding) {
            if (selectedItemPos == position) {
                imgSelectionStatus.setImageResource(R.drawable.ic_checked)
            } else {
                imgSelectionStatus.setImageResource(R.drawable.ic_circle_unchecked)
            }
            val item = items[position]
            tvBillName.text = item.name
            imgBill.load(item.iconUrl) {
                placeholder(R.drawable.ic_logo_main)
            }

            // The position comes from holder.adapterPosition at tap time, not from the bind-time
            // position. Example: tapping row 2 and then row 5 sets last to 2 and selected to 5, so
            // row 2 redraws unchecked and row 5 checked. On the first tap, both notify calls hit
            // the same row.
            holder.itemView.setOnClickListener {
                if (isFirst) {
                    selectedItemPos = holder.adapterPosition
                    isFirst = false
                }
                lastItemSelectedPos = selectedItemPos
                selectedItemPos = holder.adapterPosition
                notifyItemChanged(lastItemSelectedPos)
                notifyItemChanged(selectedItemPos)
                billTypeClickListener(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillTypeViewHolder {
        return BillTypeViewHolder(
            ItemBillTypeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), parent.context
        )
    }
}
