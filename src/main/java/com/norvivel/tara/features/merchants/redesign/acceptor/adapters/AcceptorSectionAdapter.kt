/*
 * Shows acceptor sections through ListAdapter, which diffs each submitted list off the main thread
 * and rebinds only the rows that changed. Both listeners pass unchanged into every
 * AcceptorSectionViewHolder: one for a tapped featured acceptor plus two strings, and one for a
 * section's show-all.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.AcceptorSection
import com.norvivel.tara.data.merchants.redesign.FeaturedAcceptor
import com.norvivel.tara.databinding.ItemAcceptorSectionBinding

class AcceptorSectionAdapter(
    private val itemClickListener: (FeaturedAcceptor, String, String) -> Unit,
    private val showAllClickListener: (AcceptorSection) -> Unit
) :
    ListAdapter<AcceptorSection, AcceptorSectionViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AcceptorSectionViewHolder {
        val binding = ItemAcceptorSectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AcceptorSectionViewHolder(binding, itemClickListener, showAllClickListener)
    }

    override fun onBindViewHolder(holder: AcceptorSectionViewHolder, position: Int) {
        // Binds only a non-null item; otherwise the holder keeps its previous content.
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AcceptorSection>() {
            override fun areItemsTheSame(
                oldItem: AcceptorSection,
                newItem: AcceptorSection
            ): Boolean {
                // Sections are matched by key, so a section that keeps its key is updated in
                // place, not removed and reinserted.
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(
                oldItem: AcceptorSection,
                newItem: AcceptorSection
            ): Boolean {
                // Any difference that equals reports rebinds the row, which rebuilds its inner
                // list.
                return oldItem == newItem
            }
        }
    }
}
