/*
 * Fills one account-service card from a UserInfoService and is used by both adapters. It sets the
 * title and subtitle text, colours the subtitle, picks an icon URL by the device's night-mode
 * setting and loads it with Coil, and installs a click handler that passes the service back.
 * Because holders are recycled, each visual property is set on both branches or cleared before it
 * is reassigned.
 */
package com.norvivel.tara.features.home.ui.accountServices

import app.format.AppUtils
import android.content.res.Configuration
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.databinding.ItemAccountServiceBinding

class AccountServiceViewHolder(
    private val binding: ItemAccountServiceBinding,
    val serviceClickListener: (UserInfoService) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(service: UserInfoService?) {
        // A null service skips all the work, so the views keep whatever the previous binding left
        // in them.
        service?.let { s ->
            with(binding) {
                title.text = s.ui?.title
                description.text = s.ui?.subtitle
                // Only the service named "cashReward" gets a red subtitle; every other name resets
                // the colour, so a recycled card does not stay red.
                if (s.name == "cashReward") {
                    description.setTextColor(
                        ContextCompat.getColor(
                            description.context,
                            R.color.error_red
                        )
                    )
                } else {
                    description.setTextColor(
                        ContextCompat.getColor(
                            description.context,
                            R.color.disable_text_color
                        )
                    )
                }
                // Clear the icon first so a recycled holder never shows the previous row's icon.
                icon.load(null as String?)
                // Masking uiMode keeps only the night bits: "no" selects lightIconUrl and "yes"
                // selects darkIconUrl. Any other value matches neither branch, and the icon stays
                // cleared.
                if (root.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_NO) {
                    Log.e("getConfiguration","${s.ui?.lightIconUrl}")
                    s.ui?.run {
                        lightIconUrl?.let { url ->
                            if (AppUtils.isValidUrl(url)) {
                                icon.load(url) {
                                    placeholder(R.drawable.ic_circle_progress)
                                }
                            }
                        }
                    }

                }
                else if (root.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                    Log.e("getConfiguration","${s.ui?.darkIconUrl}")
                    s.ui?.run {
                        darkIconUrl?.let { url ->
                            if (AppUtils.isValidUrl(url)) {
                                icon.load(url) {
                                    placeholder(R.drawable.ic_circle_progress)
                                }
                            }
                        }
                    }

                }

                // The listener is replaced on each bind so that it captures the service currently
                // shown, not the one from an earlier binding.
                root.setOnClickListener {
                    serviceClickListener.invoke(s)
                }
            }
        }
    }

    companion object

}
