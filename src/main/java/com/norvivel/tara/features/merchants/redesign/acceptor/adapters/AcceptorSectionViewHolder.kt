/*
 * Binds one section: its title, a horizontal strip of featured acceptors with faded edges, and a
 * show-all button only when the section allows it. Each bind makes a new layout manager and
 * FeaturedAcceptorAdapter for the strip, and taps on the strip's items go up with the section's
 * key and title as strings.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.AcceptorSection
import com.norvivel.tara.data.merchants.redesign.FeaturedAcceptor
import com.norvivel.tara.databinding.ItemAcceptorSectionBinding
import app.ui.util.hide
import app.ui.util.show

class AcceptorSectionViewHolder(
    private val binding: ItemAcceptorSectionBinding,
    val itemClickListener: (FeaturedAcceptor, String, String) -> Unit,
    val showAllClickListener: (AcceptorSection) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last bound section, read at tap time so that a tap names the current one.
     */
    var acceptorSection: AcceptorSection? = null

    fun bind(acceptorSection: AcceptorSection) {
        this.acceptorSection = acceptorSection
        binding.title.text = acceptorSection.title
        // A section with a null page throws NullPointerException here.
        val data = acceptorSection.page!!.items

        val manager = LinearLayoutManager(
            itemView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.acceptorSectionList.layoutManager = manager
        binding.acceptorSectionList.setHorizontalFadingEdgeEnabled(true)
        binding.acceptorSectionList.setFadingEdgeLength(
            itemView.resources.getDimensionPixelSize(
                R.dimen.cardview_listItem_margin
            )
        )

        // Clicks use the section currently bound to this holder
        val queryAdapter = FeaturedAcceptorAdapter { featuredAcceptor ->
            this.acceptorSection?.let {
                // toString turns a null key or title into the text "null", so the listener always
                // gets two strings.
                itemClickListener.invoke(featuredAcceptor, it.key.toString(), it.title.toString())
            }
        }

        queryAdapter.submitList(data)
        binding.acceptorSectionList.adapter = queryAdapter

        // A null showAll counts as false and hides the button.
        if (acceptorSection.showAll == true) {
            binding.actionShowAll.show()
            binding.actionShowAll.setOnClickListener { showAllClickListener.invoke(acceptorSection) }
        } else binding.actionShowAll.hide()
    }
}
