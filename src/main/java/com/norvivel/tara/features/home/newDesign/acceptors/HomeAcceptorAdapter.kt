/*
 * Feeds a list of featured acceptors into a RecyclerView. Each row gets a HomeAcceptorViewHolder
 * that shares one click listener and is bound with the item at its position. DiffUtil matches rows
 * by id and rebinds a matched row only when the old and new items are not equal.
 */
package com.norvivel.tara.features.home.newDesign.acceptors

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.FeaturedAcceptor

internal class HomeAcceptorAdapter(private val itemClickListener: (FeaturedAcceptor, Int) -> Unit) :
    ListAdapter<FeaturedAcceptor, HomeAcceptorViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): HomeAcceptorViewHolder {
        return HomeAcceptorViewHolder.create(itemClickListener, parent)
    }

    override fun onBindViewHolder(holder: HomeAcceptorViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeaturedAcceptor>() {
            override fun areItemsTheSame(
                oldItem: FeaturedAcceptor,
                newItem: FeaturedAcceptor,
            ): Boolean {
                // An acceptor whose id is unchanged is updated in place rather than removed and
                // inserted again.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: FeaturedAcceptor,
                newItem: FeaturedAcceptor,
            ): Boolean {
                // Relies on FeaturedAcceptor's equals, so any field it compares triggers a rebind
                // when changed.
                return oldItem == newItem
            }
        }
    }
}
