/*
 * Feeds exchange rows to LoanCryptoHistoryViewHolder through a ListAdapter. Submitted lists are
 * diffed on a background thread, and only changed rows are updated. Each view holder gets the
 * click listener when it is created, and that listener receives the bound item on a tap.
 */
package com.norvivel.tara.features.loan.crypto

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.config.CryptoExchangeDto

class LoanCryptoHistoryAdapter(
    private val itemClickListener: (CryptoExchangeDto) -> Unit
) : ListAdapter<CryptoExchangeDto, LoanCryptoHistoryViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanCryptoHistoryViewHolder {
        return LoanCryptoHistoryViewHolder.create(itemClickListener,parent)
    }

    override fun onBindViewHolder(holder: LoanCryptoHistoryViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    companion object {
        /**
         * Identity and content are checked separately. Rows with the same groupCode are treated as
         * one item, which is then rebound if its content differs.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<CryptoExchangeDto> =
            object : DiffUtil.ItemCallback<CryptoExchangeDto>() {
                override fun areItemsTheSame(
                    oldItem: CryptoExchangeDto,
                    newItem: CryptoExchangeDto
                ): Boolean {
                    // Two entries with equal groupCode count as the same row, even if other fields
                    // differ.
                    return oldItem.groupCode == newItem.groupCode
                }

                override fun areContentsTheSame(
                    oldItem: CryptoExchangeDto,
                    newItem: CryptoExchangeDto
                ): Boolean {
                    // Relies on CryptoExchangeDto's equals. When it returns false, the row is
                    // rebound in place rather than removed and reinserted.
                    return oldItem == newItem
                }
            }
    }
}
