/*
 * Shows one date separator row. create inflates the separator layout for the parent, and bind
 * writes the separator's label into the date text view.
 */
package com.norvivel.tara.features.inAppMessaging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.inAppMessaging.MessageUiModel
import com.norvivel.tara.databinding.ItemMessageSeparatorBinding

class SeparatorMessageViewHolder(private val binding: ItemMessageSeparatorBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(separatorModel: MessageUiModel.SeparatorModel) {
        binding.labelDate.setText(separatorModel.label)
    }

    companion object {
        fun create(parent: ViewGroup): SeparatorMessageViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself; the parent is
            // passed only so layout params resolve.
            val view = ItemMessageSeparatorBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return SeparatorMessageViewHolder(view)
        }
    }
}
