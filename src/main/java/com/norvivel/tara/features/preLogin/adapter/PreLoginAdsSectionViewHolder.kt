/*
 * Hosts the ads carousel inside one row of the pre-login list. The holder creates its
 * PreLoginAdsPagerAdapter once and connects it to the ViewPager2 and its indicator at
 * construction; each bind only replaces the pager's list.
 */
package com.norvivel.tara.features.preLogin.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norvivel.tara.data.preLogin.PreLoginSectionItem
import com.norvivel.tara.databinding.ItemPreLoginAdsPagerBinding

class PreLoginAdsSectionViewHolder(binding: ItemPreLoginAdsPagerBinding, val itemClickListener: () -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Although lazy, the adapter is read in init, so it is created as soon as the holder is.
     */
    private val adapter by lazy {
        PreLoginAdsPagerAdapter { itemClickListener() }
    }

    init {
        with(binding) {
            viewPager.adapter = adapter
            indicator.setViewPager2(viewPager)
        }
    }

    fun bind(items: List<PreLoginSectionItem>) {
        adapter.submitList(items)
    }
}
