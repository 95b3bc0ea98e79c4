/*
 * Shows the cash-in levels in a RecyclerView list and diffs updates by level number and whole-item
 * equality. Each row's view holder gets the click callback passed to the constructor, and the last
 * row is bound with its divider hidden. A row's divider depends on its position, so
 * onCurrentListChanged rebinds the old last row when new items push it off the end.
 */
package com.norvivel.tara.features.cashIn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.ipg.CashInLevelItem
import com.norvivel.tara.databinding.ItemKycCashInLevelBinding

class KycCashInLevelAdapter(
    private val itemClickListener: (CashInLevelItem?) -> Unit
) :
    ListAdapter<CashInLevelItem, KycCashInLevelViewHolder>(itemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KycCashInLevelViewHolder {
        return KycCashInLevelViewHolder(
            ItemKycCashInLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemClickListener
        )
    }

    var selectedItem: CashInLevelItem? = null

    /**
     * Records the choice and rebinds that row, which is located with equals in currentList.
     */
    fun selectItem(item: CashInLevelItem) {
        selectedItem = item
        notifyItemChanged(currentList.indexOf(item))
    }

    override fun onBindViewHolder(holder: KycCashInLevelViewHolder, position: Int) {
        val levelItem = getItem(position)
        levelItem?.let {
            holder.bind(
                levelItem = levelItem,
                hideDivider = position == itemCount - 1
            )
        }
    }

    override fun onCurrentListChanged(
        previousList: MutableList<CashInLevelItem>,
        currentList: MutableList<CashInLevelItem>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // DiffUtil does not rebind unchanged items, so the former last row would keep its hidden
        // divider. For example, with old levels [1,2,3] and new levels [1,2,3,4], level 3 sits at
        // index 2 rather than the last index 3, so it is rebound and its divider shows again. An
        // empty previous list returns early.
        val previousLast = previousList.lastOrNull() ?: return
        val index = currentList.indexOfFirst { it.level == previousLast.level }
        if (index != -1 && index != currentList.size - 1) notifyItemChanged(index)
    }

    companion object {
        private val itemCallback = object : DiffUtil.ItemCallback<CashInLevelItem>() {

            // The level number is the identity, so a changed item at the same level is updated in
            // place rather than removed and inserted.
            override fun areItemsTheSame(
                oldItem: CashInLevelItem,
                newItem: CashInLevelItem
            ): Boolean {
                return oldItem.level == newItem.level
            }

            override fun areContentsTheSame(
                oldItem: CashInLevelItem,
                newItem: CashInLevelItem
            ): Boolean {
                return oldItem == newItem
            }

        }
    }
}
