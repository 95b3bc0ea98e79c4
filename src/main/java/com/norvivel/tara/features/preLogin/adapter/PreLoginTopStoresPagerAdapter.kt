/*
 * Shows store items as swipeable pages. Each adapter item is one page's list of
 * PreLoginSectionItem, and its view holder owns a nested five-column grid backed by
 * PreLoginTopStoresSectionAdapter. The click callback passed in goes to every page and from there
 * to every store cell. Each page is created as wide as the parent list, so one page fills it.
 */
package com.norvivel.tara.features.preLogin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.preLogin.PreLoginSectionItem
import com.norvivel.tara.databinding.ItemPreLoginTopStoresPageBinding
import app.ui.misc.GridSpacingItemDecoration

class PreLoginTopStoresPagerAdapter(private val itemClickListener: () -> Unit) :
    ListAdapter<List<PreLoginSectionItem>, PreLoginTopStoresPagerAdapter.TopStoresPageViewHolder>(
        diffCallback
    ) {
    class TopStoresPageViewHolder(binding: ItemPreLoginTopStoresPageBinding, itemClickListener: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and kept across rebinds, so a recycled page only receives a new
         * list.
         */
        private val sectionAdapter = PreLoginTopStoresSectionAdapter(itemClickListener)

        init {
            binding.recyclerView.apply {
                layoutManager =
                    GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
                adapter = sectionAdapter
                // With no item animator, swapping a page's list shows no change animations.
                itemAnimator = null
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                isNestedScrollingEnabled = false
                setHasFixedSize(false)
                addItemDecoration(
                    GridSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.dimen_8)),
                )
            }
        }

        fun bind(items: List<PreLoginSectionItem>) {
            sectionAdapter.submitList(items)
        }
    }

    override fun onBindViewHolder(holder: TopStoresPageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val diffCallback = ItemDiffCallback()
    }

    /**
     * Both checks compare whole page lists by equality. A page where any one item differs
     * therefore counts as a different item, not as a changed one.
     */
    private class ItemDiffCallback : DiffUtil.ItemCallback<List<PreLoginSectionItem>>() {
        override fun areItemsTheSame(
            oldItem: List<PreLoginSectionItem>,
            newItem: List<PreLoginSectionItem>,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: List<PreLoginSectionItem>,
            newItem: List<PreLoginSectionItem>,
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TopStoresPageViewHolder {
        val binding = ItemPreLoginTopStoresPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The width is the parent's measured width at creation time, so each page spans the
        // horizontal list.
        binding.root.layoutParams = RecyclerView.LayoutParams(parent.measuredWidth, RecyclerView.LayoutParams.WRAP_CONTENT)

        return TopStoresPageViewHolder(binding, itemClickListener)
    }
}
