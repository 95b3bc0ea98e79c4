/*
 * Shows a list of WalletItem rows in a RecyclerView. Each row is an ItemWalletBinding inflated in
 * onCreateViewHolder and filled by WalletViewHolder.bind. New data arrives through setItems, and
 * ListAdapter diffs it against the current list with the callback below. Rows keep their identity
 * by groupCode and are rebound only when the items are not equal.
 */
package com.norvivel.tara.features.merchants.redesign.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.profile.WalletItem
import com.norvivel.tara.databinding.ItemWalletBinding

class WalletAdapter : ListAdapter<WalletItem, WalletViewHolder>(diffCallback) {
  companion object {
    private val diffCallback = object : DiffUtil.ItemCallback<WalletItem>() {
      // Two wallets with the same groupCode count as the same row, even if their other fields
      // differ.
      override fun areItemsTheSame(oldItem: WalletItem, newItem: WalletItem): Boolean =
        oldItem.groupCode == newItem.groupCode

      // Relies on WalletItem's equals, so any differing field triggers a rebind.
      override fun areContentsTheSame(oldItem: WalletItem, newItem: WalletItem): Boolean =
        oldItem == newItem
    }
  }

  fun setItems(items: List<WalletItem>) = submitList(items)

  override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
    getItem(position)?.let {
      holder.bind(it)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
    // The parent is given for layout params only. attachToRoot is false because RecyclerView
    // attaches the view itself.
    val binding =
      ItemWalletBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    return WalletViewHolder(binding)
  }
}
