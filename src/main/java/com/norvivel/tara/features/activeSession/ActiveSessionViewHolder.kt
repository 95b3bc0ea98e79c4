/*
 * View holder that fills one active-session card with the device icon, user agent and last login
 * time, and attaches a click listener.
 */
package com.norvivel.tara.features.activeSession

import activesession.ui.ActiveSessionClickListener
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.activeSession.ActiveSessionItemDto
import com.norvivel.tara.databinding.ItemActiveSessionBinding
import dates.formatTimestamp
import util.loadDeviceLogo

class ActiveSessionViewHolder(
    private val binding: ItemActiveSessionBinding,
    @JvmField val itemClickListener: (Int, ActiveSessionItemDto) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ActiveSessionItemDto, position: Int) {

        // With a null deviceType, the icon is cleared on the recycled view.
        item.deviceType.let {
            if (it != null) binding.imgLogo.loadDeviceLogo(it) else binding.imgLogo.setImageDrawable(null)
        }
        binding.tvCurrentDeviceName.text = item.userAgent
        // A null create time adds nothing after the label.
        val lastLogin: String = " آخرین ورود " +
                (item.deviceRefreshTokenCreateTime?.formatTimestamp(true) ?: "")

        binding.tvDateTime.text = lastLogin

        // A new listener is built on every bind with the current position and item, so a recycled
        // view reports the session it now shows.
        binding.rootItemActiveSession.setOnClickListener(ActiveSessionClickListener(this, position, item))
    }

    companion object
}
