/*
 * Shows a list of Int drawable resource IDs in a RecyclerView through
 * OnboardingIconLocalViewHolder. DiffCallback compares the IDs by value, so equal IDs count as
 * both the same item and the same content.
 */
package com.norvivel.tara.features.onBoardingScreen

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class OnboardingIconLocalAdapter :
    ListAdapter<Int, OnboardingIconLocalViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: OnboardingIconLocalViewHolder, position: Int) {
        val item = this.getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OnboardingIconLocalViewHolder {
        return OnboardingIconLocalViewHolder.from(parent)
    }

    class DiffCallback : DiffUtil.ItemCallback<Int>() {
        override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
            return oldItem == newItem
        }

    }

    companion object {
        /**
         * Shared by all adapter instances; the callback keeps no state.
         */
        private val diffCallback = DiffCallback()
    }
}
