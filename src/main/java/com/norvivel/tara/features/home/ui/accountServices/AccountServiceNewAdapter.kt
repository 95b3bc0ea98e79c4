/*
 * Feeds a list of UserInfoService items into a card slider, creating AccountServiceViewHolder
 * cards that report clicks through the stored callback. The list lives in the mutable services
 * field. submitData replaces the whole list, and removeItem drops one entry. Each change is
 * followed by the matching adapter notification.
 */
package com.norvivel.tara.features.home.ui.accountServices

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.databinding.ItemAccountServiceBinding
import com.github.islamkhsh.CardSliderAdapter

class AccountServiceNewAdapter(
    private val serviceClickListener: (UserInfoService) -> Unit
) : CardSliderAdapter<AccountServiceViewHolder>() {
    /**
     * Adapts a three-argument listener to the one-argument callback, so every click passes
     * ACTION_CLICK, the clicked service and -1.
     */
    constructor(listener: (String, UserInfoService?, Int) -> Unit) : this({ listener(ACTION_CLICK, it, -1) })
    companion object { const val ACTION_CLICK = "ACTION_CLICK" }
    var badgeCount: Int? = null
    val services: ArrayList<UserInfoService> = arrayListOf()

    fun getItem(position: Int): UserInfoService = services[position]

    override fun getItemCount(): Int = services.size

    fun removeItem(position: Int) {
        services.removeAt(position)
        notifyItemRemoved(position)
        // Items after the removed position move down one index, so this rebinds them and keeps
        // each click handler tied to the right service.
        notifyItemRangeChanged(position, services.size)
    }

    override fun bindVH(holder: AccountServiceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountServiceViewHolder =
        AccountServiceViewHolder(
            ItemAccountServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            serviceClickListener
        )
    @SuppressLint("NotifyDataSetChanged")
    fun submitData(accountsData: List<UserInfoService>) {
        services.clear()
        services.addAll(accountsData)
        // The whole list is swapped, so no finer-grained change can be reported.
        notifyDataSetChanged()
    }

}
