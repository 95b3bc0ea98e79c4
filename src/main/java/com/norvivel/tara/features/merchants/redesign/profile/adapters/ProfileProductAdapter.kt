package com.norvivel.tara.features.merchants.redesign.profile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.merchants.redesign.search.ProfileProductItem
import com.norvivel.tara.databinding.ItemViewShowAllButtonBinding

/**
 * Shows the submitted products followed by one fixed "show all" row that is not part of the
 * submitted list.
 */
class ProfileProductAdapter(
    private val itemClickListener: (ProfileProductItem, Int) -> Unit,
    private val onViewAllClick: () -> Unit
) : ListAdapter<ProfileProductItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private const val TYPE_PRODUCT = 1
        private const val TYPE_SHOW_ALL = 2

        private val diffCallback = object : DiffUtil.ItemCallback<ProfileProductItem>() {
            override fun areItemsTheSame(
                oldItem: ProfileProductItem,
                newItem: ProfileProductItem
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ProfileProductItem,
                newItem: ProfileProductItem
            ): Boolean = oldItem == newItem
        }
    }

    // One extra row at the end for the "show all" button
    override fun getItemCount(): Int = super.getItemCount() + 1

    override fun getItemViewType(position: Int): Int {
        // The last position is always the button, so positions 0 until currentList.size are
        // products. With an empty list the button is the only row.
        return if (position == itemCount - 1) TYPE_SHOW_ALL else TYPE_PRODUCT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_SHOW_ALL) {
            val binding = ItemViewShowAllButtonBinding.inflate(inflater, parent, false)
            ShowAllViewHolder(binding, onViewAllClick)
        } else {
            ProfileProductViewHolder.from(parent, itemClickListener)
        }
    }

    /**
     * Product positions never reach the footer index, so getItem stays within the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileProductViewHolder -> {
                val item = getItem(position) ?: return
                holder.bind(item, position)
            }
            is ShowAllViewHolder -> {
                // The footer is never in the list, so DiffUtil never compares it. Its click is set
                // here on each bind.
                holder.binding.root.setOnClickListener { holder.onClick.invoke() }
            }
        }
    }

    fun submitData(items: List<ProfileProductItem>) {
        // Forwards to submitList. The diff runs off the main thread and the footer stays last.
        submitList(items)
    }

    inner class ShowAllViewHolder(
        val binding: ItemViewShowAllButtonBinding,
        val onClick: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
}
