/*
 * Binds paged transactions into rows, matching old and new items by id to decide which rows move
 * and which rebind. Each view holder gets the three click callbacks, the mobile value and one
 * main-thread handler shared by every row. clearAll drops everything still queued on that handler,
 * so the owner can stop timed updates that were scheduled through it.
 */
package com.norvivel.tara.features.transactionHistory.ui

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.norvivel.tara.data.transactions.TransactionDto
import com.norvivel.tara.databinding.ItemTransactionBinding

class TransactionAdapter(
    private val transactionDetailsListener: (TransactionDto) -> Unit,
    private val purchaseDetailsListener: (TransactionDto) -> Unit,
    private val ratingListener: (TransactionDto) -> Unit,
    private val mobile: String?
) :
    PagingDataAdapter<TransactionDto, TransactionViewHolder>(diffCallback) {

    /**
     * One main-looper handler for every row, so clearAll can remove all of their pending posts in
     * one call.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<TransactionDto>() {
            override fun areItemsTheSame(oldItem: TransactionDto, newItem: TransactionDto): Boolean {
                // Matching on id keeps a row's identity when its fields change, so it updates in
                // place rather than being removed and inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: TransactionDto, newItem: TransactionDto): Boolean {
                // Any difference by equals makes the row bind again with the new item.
                return oldItem == newItem
            }
        }
    }

    fun clearAll() {
        // Passing null removes every pending callback and message on this handler, whoever posted
        // it.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // With placeholders enabled getItem can return null; binding is then skipped and the row
        // keeps its earlier content.
        getItem(position)?.let { holder.bind(it, position) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionViewHolder = TransactionViewHolder(
        ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        mainHandler,
        transactionDetailsListener,
        purchaseDetailsListener,
        ratingListener,
        mobile
    )
}
