/*
 * Shows popular search strings with ListAdapter, reusing the suggested-search row layout, and
 * passes the clicked string to popularSearchClickListener.
 */
package com.norvivel.tara.features.merchants.redesign.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.databinding.ItemPopularSerachBinding

class PopularSearchAdapter(private val popularSearchClickListener: (String) -> Unit) :
    ListAdapter<String, PopularSearchViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: PopularSearchViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PopularSearchViewHolder =
        PopularSearchViewHolder(
            ItemPopularSerachBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), popularSearchClickListener
        )

    companion object {
        // A string serves as its own identity, so equal text counts as the same item, and a
        // changed string is diffed as one removal plus one insertion.
        private val diffCallback = object : DiffUtil.ItemCallback<String>() {

            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem
        }
    }
}
