/*
 * Binds a tag row: it sets the name, picks the dark or light image from the current night-mode
 * flag, and passes clicks to tagClickListener through setSafeOnClickListener.
 */
package com.norvivel.tara.features.merchants.redesign.tag

import android.content.res.Configuration
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.databinding.ItemTagBinding
import app.ui.util.setSafeOnClickListener

class TagViewHolder(
    private val binding: ItemTagBinding,
    val tagClickListener: (TagItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(tag: TagItem) {
        binding.root.setSafeOnClickListener(1000) { tagClickListener(tag) }
        binding.apply {
            tvTitleTag.text = tag.name
            val mode = itemView.resources.configuration.uiMode
            // Masking keeps only the night bits of uiMode, so other bits such as the device type
            // do not affect the match below.
            val nightModeFlags = mode and Configuration.UI_MODE_NIGHT_MASK

            when (nightModeFlags) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    imgTag.load(tag.darkImage)
                }

                Configuration.UI_MODE_NIGHT_NO -> {
                    imgTag.load(tag.lightImage)
                }

                // When night mode is undefined, the row falls back to the light image, the same as
                // day mode.
                Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    imgTag.load(tag.lightImage)
                }
            }
        }
    }
}
