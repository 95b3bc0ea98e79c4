/*
 * Binds featured acceptors to FeaturedAcceptorViewHolder rows through ListAdapter, which compares
 * each new list against the current one off the main thread and rebinds only changed rows. The
 * single listener is handed to every holder, which calls it with the tapped acceptor.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.FeaturedAcceptor
import com.norvivel.tara.databinding.ItemFeaturedAcceptorBinding

class FeaturedAcceptorAdapter(
    private val itemClickListener: (FeaturedAcceptor) -> Unit
) :
    ListAdapter<FeaturedAcceptor, FeaturedAcceptorViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeaturedAcceptorViewHolder {
        val binding = ItemFeaturedAcceptorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeaturedAcceptorViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: FeaturedAcceptorViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<FeaturedAcceptor>() {
                // Identity is by id, so an acceptor that keeps its id across lists is moved or
                // rebound, not recreated.
                override fun areItemsTheSame(
                    oldItem: FeaturedAcceptor,
                    newItem: FeaturedAcceptor
                ): Boolean =
                    oldItem.id == newItem.id

                // Reached only for items with matching ids; a false result rebinds that row.
                override fun areContentsTheSame(
                    oldItem: FeaturedAcceptor,
                    newItem: FeaturedAcceptor
                ): Boolean =
                    oldItem == newItem
            }
    }
}
