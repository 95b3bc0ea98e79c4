/*
 * Shows UserInfoService items in a list with the same card holder. DiffUtil works out the changes
 * when a new list is submitted: entries are matched by name, and matched entries are redrawn only
 * when they are no longer equal.
 */
package com.norvivel.tara.features.home.ui.accountServices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.databinding.ItemAccountServiceBinding

class AccountServicesAdapter(
    private val serviceClickListener: (UserInfoService) -> Unit
) : ListAdapter<UserInfoService, AccountServiceViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: AccountServiceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountServiceViewHolder =
        AccountServiceViewHolder(
            ItemAccountServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            serviceClickListener
        )

    private class ServiceDiffCallback : DiffUtil.ItemCallback<UserInfoService>() {
        // Two services with the same name count as the same row even if other fields changed, so
        // the row is updated in place instead of removed and reinserted.
        override fun areItemsTheSame(
            oldItem: UserInfoService,
            newItem: UserInfoService,
        ): Boolean = oldItem.name == newItem.name

        // Relies on UserInfoService equality, so any field that equals compares triggers a rebind.
        override fun areContentsTheSame(
            oldItem: UserInfoService,
            newItem: UserInfoService,
        ): Boolean = (oldItem == newItem)
    }

    companion object {
        /**
         * One callback instance is shared by every adapter instance.
         */
        private val diffCallback = ServiceDiffCallback()
    }
}
