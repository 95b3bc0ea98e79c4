/*
 * Fills one service row. The row's background and shadow are chosen from the service name. The
 * icon is a local drawable or a URL picked by the current night mode, and a tap on the icon
 * reports the service and its current adapter position to the callback.
 */
package com.norvivel.tara.features.home.newDesign.serviceOptions

import android.content.res.Configuration
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.databinding.ItemServiceoptionsBinding

class ServiceOptionsViewHolder(
    private val binding: ItemServiceoptionsBinding,
    val serviceClickListener: (UserInfoService, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(service: UserInfoService?) {
        service?.let {
            // Only the "purchase" service gets the primary colour with no shadow. Every other
            // service gets the background colour with the shadow switched on, so each bind sets
            // both properties.
            if (service.name == "purchase") {
                binding.imgServiceOptions.setBgColor(ContextCompat.getColor(itemView.context,R.color.figmaPrimary_700))
                binding.imgServiceOptions.isShadowEnabled = false
            } else {
                binding.imgServiceOptions.setBgColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.figma_background
                    )
                )
                binding.imgServiceOptions.isShadowEnabled = true
            }

            binding.txtTitle.text = service.ui?.title
            // "card_Rule" always shows the bundled drawable whatever the theme. Any other name
            // loads its icon from a URL.
            if (service.name == "card_Rule") {
                binding.imgServiceOptions.loadResource(R.drawable.ic_credit_success)
            } else {
                // Masking uiMode leaves only the night bits. UI_MODE_NIGHT_UNDEFINED matches
                // neither branch, so in that case no icon is loaded at all. The same happens when
                // the matching URL is null.
                when (binding.root.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        Log.e("getConfiguration", "" + service.ui?.lightIconUrl)
                        service.ui?.lightIconUrl?.let { image ->
                            binding.imgServiceOptions.loadUrl(image)
                        }

                    }

                    Configuration.UI_MODE_NIGHT_YES -> {
                        Log.e("getConfiguration", "" + service.ui?.darkIconUrl)
                        service.ui?.darkIconUrl?.let { image ->
                            binding.imgServiceOptions.loadUrl(image)
                        }

                    }
                }
            }
            // adapterPosition is read when the tap happens, not when the row is bound, so it
            // follows later moves. For a row no longer in the adapter it is
            // RecyclerView.NO_POSITION (-1).
            binding.imgServiceOptions.setOnClickListener {
                serviceClickListener.invoke(
                    service,
                    adapterPosition
                )
            }
        }
    }
}
