/*
 * Shows a list of ServiceCondition rows in a RecyclerView and leaves each row's layout to
 * KindnessConditionViewHolder. Every bind also passes the list size fixed at construction, so the
 * holder can tell which row is last. The diff callback treats two conditions as the same row when
 * their text matches. It rebinds a row only when the two objects are not equal.
 */
package com.norvivel.tara.features.service.kindness.conditions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.services.ServiceCondition
import com.norvivel.tara.databinding.ItemKindnessConditionBinding

/**
 * totalListSize is fixed here and is not re-read from submitted lists, so a list of another length
 * still uses this count for the last-row check.
 */
class KindnessConditionAdapter(private val totalListSize: Int) :
    ListAdapter<ServiceCondition, KindnessConditionViewHolder>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: KindnessConditionViewHolder, position: Int) {
        getItem(position)?.let {
            with(holder) {
                bind(it, position, totalListSize)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = KindnessConditionDiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KindnessConditionViewHolder {
        return KindnessConditionViewHolder(
            ItemKindnessConditionBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    private class KindnessConditionDiffCallback : DiffUtil.ItemCallback<ServiceCondition>() {

        override fun areItemsTheSame(
            oldItem: ServiceCondition,
            newItem: ServiceCondition
        ): Boolean {
            // Two conditions with the same text count as one row, even if their descriptions
            // differ.
            return oldItem.text == newItem.text
        }

        override fun areContentsTheSame(
            oldItem: ServiceCondition,
            newItem: ServiceCondition
        ): Boolean {
            // Relies on ServiceCondition's equals to decide whether a matched row needs rebinding.
            return oldItem == newItem
        }

    }
}
