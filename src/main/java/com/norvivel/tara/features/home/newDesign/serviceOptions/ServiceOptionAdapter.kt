/*
 * Supplies a RecyclerView with rows for a list of UserInfoService items. Each row is inflated from
 * ItemServiceoptionsBinding and handed to ServiceOptionsViewHolder along with the one click
 * callback the adapter was built with. When a new list is submitted, the diff callback decides
 * which rows move, change or stay.
 */
package com.norvivel.tara.features.home.newDesign.serviceOptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.databinding.ItemServiceoptionsBinding

class ServiceOptionAdapter(private val serviceClickListener: (UserInfoService, Int) -> Unit) :
    ListAdapter<UserInfoService, ServiceOptionsViewHolder>(SERVICE_OPTION_DIFF) {

    override fun onBindViewHolder(viewHolder: ServiceOptionsViewHolder, position: Int) {
        getItem(position)?.let { viewHolder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ServiceOptionsViewHolder {
        val binding = ItemServiceoptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceOptionsViewHolder(binding, serviceClickListener)
    }

    companion object {
        private val SERVICE_OPTION_DIFF = object : DiffUtil.ItemCallback<UserInfoService>() {
            override fun areItemsTheSame(
                oldItem: UserInfoService,
                newItem: UserInfoService
            ): Boolean {
                // A row keeps its identity while its name stays the same, so a service whose title
                // changes is updated in place instead of being removed and inserted.
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: UserInfoService,
                newItem: UserInfoService
            ): Boolean {
                // This relies on UserInfoService's own equals to detect a changed row.
                return oldItem == newItem
            }

        }
    }
}
