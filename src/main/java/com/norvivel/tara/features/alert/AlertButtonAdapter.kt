/*
 * Renders ActionDto lists as rows through ListAdapter diffing: it inflates ItemAlertBinding rows
 * and passes the click callback to AlertButtonViewHolder, which binds each item.
 */
package com.norvivel.tara.features.alert

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.alert.ActionDto
import com.norvivel.tara.databinding.ItemAlertBinding

class AlertButtonAdapter(private val alertButtonClickListener: (btn: ActionDto) -> Unit) :
        ListAdapter<ActionDto, AlertButtonViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: AlertButtonViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertButtonViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemAlertBinding.inflate(layoutInflater, parent, false)

        return AlertButtonViewHolder(binding, alertButtonClickListener)
    }

    private companion object {

        /**
         * Identity is the id, so an action whose other fields change keeps its row and is rebound
         * in place. Content equality uses ==.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ActionDto>() {
            override fun areItemsTheSame(oldItem: ActionDto, newItem: ActionDto) =
                    oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ActionDto, newItem: ActionDto) =
                    oldItem == newItem
        }
    }

}
