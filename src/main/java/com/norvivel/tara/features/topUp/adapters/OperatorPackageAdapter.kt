/*
 * Shows internet packages in a RecyclerView through a ListAdapter, which diffs new lists off the
 * main thread. Two packages count as the same row when their bundleId matches, and as unchanged
 * when they are equal. Every view holder gets one shared listener that finds the clicked package's
 * index in the current list and reports both index and package to onItemClick.
 */
package com.norvivel.tara.features.topUp.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.norvivel.tara.data.charge_net.internet.PackageDto
import com.norvivel.tara.features.topUp.viewHolders.OperatorPackageViewHolder

class OperatorPackageAdapter(
    private val onItemClick: (Int, PackageDto) -> Unit
) : ListAdapter<PackageDto, OperatorPackageViewHolder>(diffCallback) {
    /**
     * indexOf returns the first equal package, so duplicates report the first one's index; a
     * package no longer in the list gives -1.
     */
    private val itemClickListener: (PackageDto) -> Unit = { onItemClick(currentList.indexOf(it), it) }
    var selectedIndex = 0

    fun setData(list: ArrayList<PackageDto>?) = submitList(list)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PackageDto>() {

            override fun areItemsTheSame(oldItem: PackageDto, newItem: PackageDto): Boolean {
                return oldItem.bundleId == newItem.bundleId
            }

            override fun areContentsTheSame(oldItem: PackageDto, newItem: PackageDto): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperatorPackageViewHolder {
        return OperatorPackageViewHolder.from(parent, itemClickListener)
    }

    override fun onBindViewHolder(holder: OperatorPackageViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }
}
