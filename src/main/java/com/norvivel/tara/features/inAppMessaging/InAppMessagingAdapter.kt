/*
 * Shows a paged list of in-app messages mixed with separator rows, choosing the row type from the
 * model class. getItemViewType uses a layout resource id as the view type. onCreateViewHolder maps
 * that id back to a message or separator holder, and onBindViewHolder casts the item to match the
 * holder. Link taps in message rows reach itemClickListener with the link string.
 */
package com.norvivel.tara.features.inAppMessaging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.inAppMessaging.MessageUiModel
import com.norvivel.tara.databinding.ItemMessageSeparatorBinding

class InAppMessagingAdapter(
    private val itemClickListener: ((String) -> Unit)
) : PagingDataAdapter<MessageUiModel, RecyclerView.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is InAppMessagingViewHolder -> holder.bind(item as MessageUiModel.MessageModel)
            is SeparatorMessageViewHolder -> holder.bind(item as MessageUiModel.SeparatorModel)
        }
    }

    /**
     * peek reads the item without prompting Paging to load more around this position, unlike
     * getItem. A null placeholder throws here.
     */
    override fun getItemViewType(position: Int): Int =
        when (peek(position)) {
            is MessageUiModel.MessageModel -> R.layout.item_message
            is MessageUiModel.SeparatorModel -> R.layout.item_message_separator
            null -> throw IllegalStateException("Unknown view")
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any view type other than the message layout yields a separator holder.
            R.layout.item_message -> InAppMessagingViewHolder.create(itemClickListener, parent)
            else -> ItemMessageSeparatorBinding.inflate(inflater, parent, false)
                .let(::SeparatorMessageViewHolder)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<MessageUiModel>() {
            // Messages match by id and separators by label; a message never matches a separator.
            override fun areItemsTheSame(oldItem: MessageUiModel, newItem: MessageUiModel): Boolean =
                (oldItem is MessageUiModel.MessageModel && newItem is MessageUiModel.MessageModel && oldItem.id == newItem.id) ||
                        oldItem is MessageUiModel.SeparatorModel && newItem is MessageUiModel.SeparatorModel && oldItem.label == newItem.label

            override fun areContentsTheSame(oldItem: MessageUiModel, newItem: MessageUiModel): Boolean =
                oldItem == newItem
        }
    }
}
