/*
 * Shows top-up purchase history rows, each with an operator icon chosen for the current theme, a
 * title and the mobile number. A list-wide remove mode, shouldShowRemove, swaps each row's arrow
 * for a remove or a delete button, chosen by the item's isRemoving flag. Outside that mode a row
 * tap opens the item, throttled per holder. Callers fill the list through submitData, which
 * replaces it wholesale and redraws every row.
 */
package com.norvivel.tara.features.topUp.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvivel.tara.data.charge_net.HistoryItemDto
import com.norvivel.tara.databinding.ItemTopUpHistoryBinding

import theme.isDarkTheme
import app.ui.glide.ImageLoadHelper
import app.ui.util.hide
import app.ui.util.show

class PurchaseHistoryAdapter(
    private val itemClickListener: (HistoryItemDto) -> Unit,
    private val itemRemoveClickListener: (HistoryItemDto, Int) -> Unit,
    private val itemDeleteClickListener: (HistoryItemDto) -> Unit
) : RecyclerView.Adapter<PurchaseHistoryAdapter.HistoryViewHolder>() {

    /**
     * Public, so changes made here outside submitData stay off screen until the adapter is
     * notified.
     */
    @JvmField val data = ArrayList<HistoryItemDto>()

    var shouldShowRemove = false
    /**
     * Stays -1 until a remove button is tapped, then holds that row's adapter position.
     */
    @JvmField var selectedPosition: Int = -1

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        HistoryViewHolder(
            ItemTopUpHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            itemClickListener, itemRemoveClickListener
        )

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val homeItemModel = data[position]
        // Copied at bind time, so this row's click listener keeps the mode it was bound in. A
        // change to shouldShowRemove shows only after rows are rebound, for example through
        // submitData.
        val showRemove = shouldShowRemove
        holder.binding.apply {
            if (icon.context.isDarkTheme()) {
                // A missing theme icon URL is passed on as an empty string.
                ImageLoadHelper.loadImage(
                    icon,
                    homeItemModel.operatorObject.historyDarkIcon ?: "",
                    0,
                    holder.itemView.context,
                    null
                )
            } else {
                ImageLoadHelper.loadImage(
                    icon,
                    homeItemModel.operatorObject.historyLightIcon ?: "",
                    0,
                    holder.itemView.context,
                    null
                )
            }

            title.text = homeItemModel.subTitle
            subtitle.text = homeItemModel.mobile

            // Only isRemoving == true shows delete, so a null flag counts as not removing.
            if (homeItemModel.isRemoving == true) {
                actionDelete.show()
            } else {
                actionDelete.hide()
            }

            if (showRemove) {
                // The strict false check means a row with a null isRemoving gets neither remove
                // nor delete in this mode.
                if (homeItemModel.isRemoving == false) {
                    actionRemove.show()
                } else {
                    actionRemove.hide()
                }

                icArrow.hide()
            } else {
                // Outside remove mode both buttons are hidden, whatever isRemoving says.
                actionRemove.hide()
                actionDelete.hide()
                icArrow.show()
            }

            holder.itemView.setOnClickListener {
                // Items open only outside remove mode; taps closer together than debounceMillis are ignored
                if (!showRemove) {
                    val now = System.currentTimeMillis()
                    // createdTime starts when the holder is created, so a tap within a second of
                    // that is also ignored. Example: created at 5000 ms, a tap at 5600 is dropped,
                    // and a tap at 6100 opens the item and resets createdTime to 6100.
                    if (now - holder.createdTime >= holder.debounceMillis) {
                        holder.createdTime = now
                        holder.itemClickListener.invoke(homeItemModel)
                    }
                }
            }

            actionRemove.setOnClickListener {
                // Read at click time, so it follows moves since binding. It is NO_POSITION (-1)
                // while the row is being removed.
                selectedPosition = holder.bindingAdapterPosition
                holder.itemRemoveClickListener.invoke(homeItemModel, selectedPosition)
            }

            actionDelete.setOnClickListener {
                itemDeleteClickListener.invoke(homeItemModel)
            }
        }
    }

    inner class HistoryViewHolder(
        val binding: ItemTopUpHistoryBinding,
        val itemClickListener: ((HistoryItemDto) -> Unit),
        @JvmField val itemRemoveClickListener: ((HistoryItemDto, Int) -> Unit)
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept per holder, so the throttle carries over to whatever item a recycled holder shows
         * next.
         */
        var createdTime = System.currentTimeMillis()
        val debounceMillis = 1000L
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(listModel: List<HistoryItemDto>) {
        data.clear()
        data.addAll(listModel)
        notifyDataSetChanged()
    }
}
