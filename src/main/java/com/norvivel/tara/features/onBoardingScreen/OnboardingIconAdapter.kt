/*
 * Shows a list of strings in a RecyclerView, creating an OnboardingIconViewHolder for each row,
 * which loads its string as an image. Because the items are plain strings, DiffCallback treats two
 * equal strings as both the same item and the same content.
 */
package com.norvivel.tara.features.onBoardingScreen

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class OnboardingIconAdapter :
    ListAdapter<String, OnboardingIconViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: OnboardingIconViewHolder, position: Int) {
        val item = this.getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OnboardingIconViewHolder {
        return OnboardingIconViewHolder.from(parent)
    }

    class DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

    }

    companion object {
        /**
         * A single callback instance serves every adapter instance; it holds no state.
         */
        private val diffCallback = DiffCallback()
    }
}
