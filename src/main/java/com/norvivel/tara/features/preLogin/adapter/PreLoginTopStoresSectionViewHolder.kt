/*
 * Holds one top-stores section: a horizontal list of pages, each a grid from
 * PreLoginTopStoresPagerAdapter. A PagerSnapHelper makes a swipe settle on a whole page. bind
 * trims the incoming items and splits them into pages before handing them to the pager.
 */
package com.norvivel.tara.features.preLogin.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.norvivel.tara.data.preLogin.PreLoginSectionItem
import com.norvivel.tara.databinding.ItemPreLoginTopStoreGridBinding

class PreLoginTopStoresSectionViewHolder(binding: ItemPreLoginTopStoreGridBinding, private val itemClickListener: () -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    private val snapHelper: SnapHelper = PagerSnapHelper()
    private val pagerAdapter: PreLoginTopStoresPagerAdapter = PreLoginTopStoresPagerAdapter(itemClickListener)

    init {
        with(binding) {
            recyclerView.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = pagerAdapter
                itemAnimator = null // Disable item change animation
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                isNestedScrollingEnabled = false
            }

            snapHelper.attachToRecyclerView(recyclerView)
        }
    }

    fun bind(items: List<PreLoginSectionItem>) {
        // Split into pages with 10 items each page
        items.take(30).chunked(10).let {
            pagerAdapter.submitList(it)
        }
    }

    companion object
}
