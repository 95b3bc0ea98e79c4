/*
 * Lists club items in a RecyclerView, diffing updates by event id, and binds each row with the
 * shared icon URL and the buy callback handed to its view holder.
 */
package com.norvivel.tara.features.club

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.club.CustomerClubItem

class CustomerClubAdapter(
    private val buyListener: (CustomerClubItem) -> Unit
) : ListAdapter<CustomerClubItem, CustomerClubViewHolder>(diffCallback) {

    /**
     * Read only at bind time, so a new value reaches rows bound afterwards, not ones already
     * shown.
     */
    var iconUrl: String = ""

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CustomerClubItem>() {
            override fun areItemsTheSame(
                oldItem: CustomerClubItem, newItem: CustomerClubItem
            ): Boolean = oldItem.eventId == newItem.eventId

            override fun areContentsTheSame(
                oldItem: CustomerClubItem, newItem: CustomerClubItem
            ): Boolean = oldItem.equals(newItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CustomerClubViewHolder.create(parent, buyListener)

    override fun onBindViewHolder(holder: CustomerClubViewHolder, position: Int) {
        getItem(position)?.let { paymentRequest ->
            holder.bind(paymentRequest, iconUrl)
        }
    }
}
