/*
 * Shows search history entries in a RecyclerView backed by a mutable list that the adapter owns.
 * submitData replaces the whole list and redraws every row, while removeAt drops a single row.
 * Each holder receives both click callbacks, which are given the row position and the entry.
 */
package com.norvivel.tara.features.merchants.redesign.search

import adapter.BaseRecyclerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto
import com.norvivel.tara.databinding.ItemSearchHistoryBinding

class HistorySearchAdapter(
    private val deleteClickListener: (Int, HistorySearchDto) -> Unit,
    private val itemClickListener: (Int, HistorySearchDto) -> Unit
) : BaseRecyclerAdapter<HistorySearchViewHolder>() {

    val historySearchList: ArrayList<HistorySearchDto> =
        arrayListOf()

    fun getItem(position: Int): HistorySearchDto = historySearchList[position]

    override fun getItemCount(): Int = historySearchList.size

    override fun bindVH(holder: HistorySearchViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    fun removeAt(position: Int) {
        historySearchList.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one shift up, so they are rebound to pick up their new position,
        // which bind passes to the click callbacks. For example, removing row 1 of 4 leaves 3
        // items and rebinds from position 1 onward.
        notifyItemRangeChanged(position, historySearchList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistorySearchViewHolder =
        HistorySearchViewHolder(
            ItemSearchHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), deleteClickListener, itemClickListener
        )

    fun submitData(historySearchData: List<HistorySearchDto>) {
        this.historySearchList.clear()
        this.historySearchList.addAll(historySearchData)
        this.notifyDataSetChanged()
    }
}
