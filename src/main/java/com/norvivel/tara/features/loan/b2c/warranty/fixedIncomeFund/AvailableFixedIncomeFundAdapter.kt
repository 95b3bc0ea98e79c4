/*
 * Shows the funds in a RecyclerView, each row with its title and a logo picked by the current
 * theme, and highlights one selected row in green. submitData replaces the whole list and redraws
 * every row. A row click first passes the fund to itemClickListener, then moves the highlight by
 * redrawing only the old and new rows. Selection is kept as positions, not as fund items, and
 * submitData does not reset it.
 */
package com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.loan.AvailableFixedIncomeFundItemResponse
import com.norvivel.tara.databinding.ItemAvailableFixedIncomeFundBinding
import theme.isDarkTheme

@SuppressLint("NotifyDataSetChanged")
class AvailableFixedIncomeFundAdapter(
    val itemClickListener: (AvailableFixedIncomeFundItemResponse) -> Unit
) :
    RecyclerView.Adapter<AvailableFixedIncomeFundAdapter.FundViewHolder>() {
    private val items = ArrayList<AvailableFixedIncomeFundItemResponse>()
    /**
     * Position of the green row; each bind compares against it, and at NO_POSITION (-1) no row
     * matches, so every row is light.
     */
    var selectedItemPos = RecyclerView.NO_POSITION
    /**
     * Previous highlight, kept so its row can be redrawn back to light when another row is
     * clicked.
     */
    var lastItemSelectedPos = RecyclerView.NO_POSITION

    override fun getItemCount() = items.size

    fun submitData(listModel: List<AvailableFixedIncomeFundItemResponse>) {
        items.clear()
        items.addAll(listModel)
        notifyDataSetChanged()
    }

    inner class FundViewHolder(
        val binding: ItemAvailableFixedIncomeFundBinding,
        context: Context
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: FundViewHolder, position: Int) {
        holder.apply {
            with(binding) {
                // Both branches must set the background because views are recycled, so a reused
                // view could otherwise keep a green background.
                if (position == selectedItemPos) {
                    constraint.background = ContextCompat.getDrawable(constraint.context,
                        R.drawable.bottom_sheet_background_green)
                } else {
                    constraint.background = ContextCompat.getDrawable(constraint.context,
                        R.drawable.bottom_sheet_background_light)
                }
                items[position]?.let { data ->
                    tvTitle.text = data.title
                    if (imgIcon.context.isDarkTheme()) {
                        imgIcon.load(data.darkLogo)
                    } else {
                        imgIcon.load(data.lightLogo)
                    }
                    //Click Listener
                    itemView.setOnClickListener {
                        itemClickListener.invoke(data)
                        // Read at click time instead of the bound position, which may be stale if
                        // rows moved after binding.
                        selectedItemPos = holder.adapterPosition
                        notifyItemChanged(lastItemSelectedPos)
                        lastItemSelectedPos = selectedItemPos
                        notifyItemChanged(selectedItemPos)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundViewHolder {
        val binding = ItemAvailableFixedIncomeFundBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FundViewHolder(binding, parent.context)
    }
}
