/*
 * Shows favorite bills as rows with an icon, title and bill identifier, in either a normal mode
 * (arrow, tap to open) or a remove mode set by shouldShowRemove. In remove mode a row shows a
 * remove button, swapped for a delete button once its item is marked isRemoving. The three
 * callbacks hand the item out for open, remove (with its position) and delete. submitData replaces
 * the list and redraws all rows.
 */
package com.norvivel.tara.features.bill.favoriteBills

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.bill.FavoriteBillItem
import com.norvivel.tara.databinding.ItemFavoriteBillBinding
import app.ui.util.ViewUtils2 as ViewUtils
class FavoriteBillAdapter(
    private val itemClickListener: (FavoriteBillItem) -> Unit,
    private val itemRemoveClickListener: (FavoriteBillItem, Int) -> Unit,
    val itemDeleteClickListener: (FavoriteBillItem) -> Unit
) :
    RecyclerView.Adapter<FavoriteBillAdapter.FavoriteBillViewHolder>() {

    val data = arrayListOf<FavoriteBillItem>()

    var shouldShowRemove = false
    var selectedPosition = -1

    fun submitData(listModel: List<FavoriteBillItem>) {
        data.run {
            clear()
            addAll(listModel)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavoriteBillViewHolder {
        val binding = ItemFavoriteBillBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FavoriteBillViewHolder(binding, itemClickListener, itemRemoveClickListener)
    }

    override fun onBindViewHolder(holder: FavoriteBillViewHolder, position: Int) {
        val item = data[position]
        // The mode is read once per bind, so a change to shouldShowRemove shows only after rows
        // are bound again.
        val shouldRemove = shouldShowRemove

        holder.binding.run {
            icon.load(item.iconUrl) {
                placeholder(R.drawable.generic_bill)
            }
            title.text = item.title
            subtitle.text = item.billIdentifier
            if (item.isRemoving) {
                ViewUtils.show(actionDelete)
            } else {
                ViewUtils.hide(actionDelete)
            }

            if (shouldRemove) {
                if (!item.isRemoving) {
                    ViewUtils.show(actionRemove)
                } else {
                    ViewUtils.hide(actionRemove)
                }
                ViewUtils.hide(icArrow)
            } else {
                ViewUtils.hide(actionRemove)
                // Delete is hidden here as well, so an item still marked isRemoving shows no
                // delete button outside remove mode.
                ViewUtils.hide(actionDelete)
                ViewUtils.show(icArrow)
            }
            holder.itemView.setOnClickListener {
                // Ignore clicks while in remove mode and debounce rapid taps
                if (!shouldRemove) {
                    val now = System.currentTimeMillis()
                    // A tap is accepted only if more than 1000 ms have passed since the last
                    // accepted tap or since the holder was built. For example, with the holder
                    // built at t=0, a tap at 800 ms is dropped, while one at 1200 ms opens the
                    // item and resets the mark.
                    if (now - holder.createdAtMillis > holder.debounceMillis) {
                        holder.createdAtMillis = now
                        holder.itemClickListener.invoke(item)
                    }
                }
            }
            actionRemove.setOnClickListener {
                // The position is read at click time, so it reflects moves made since binding.
                holder.itemRemoveClickListener.invoke(item, holder.bindingAdapterPosition)
            }
            actionDelete.setOnClickListener {
                itemDeleteClickListener.invoke(item)
            }
        }
    }

    inner class FavoriteBillViewHolder(
        val binding: ItemFavoriteBillBinding,
        val itemClickListener: (FavoriteBillItem) -> Unit,
        val itemRemoveClickListener: (FavoriteBillItem, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        var createdAtMillis = System.currentTimeMillis()
        val debounceMillis = 1000L
    }

}
