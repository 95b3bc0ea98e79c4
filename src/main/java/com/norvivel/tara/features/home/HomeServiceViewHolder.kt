/*
 * Binds one ServiceItem into a home service row: the click callback, the title, an icon loaded
 * with Coil, and the background. The frame's original background state is saved once, when the
 * holder is built. This lets a recycled row that was colored for an earlier item be reset when its
 * new item has no color.
 */
package com.norvivel.tara.features.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.databinding.ItemHomeServiceBinding
import app.ui.util.updateBackgroundColor

class HomeServiceViewHolder(
    private val binding: ItemHomeServiceBinding,
    private val itemClickListener: (view: ServiceItem, position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read before any bind changes the background; it is null if the frame had no background, and
     * then a reset leaves the frame with none.
     */
    private val defaultBackground = binding.frame.background?.constantState

    fun bind(service: ServiceItem) {
        with(binding) {
            frame.setOnClickListener {
                // bindingAdapterPosition is read at click time, not bind time, so it reflects
                // later moves; it can be RecyclerView.NO_POSITION if the row is being removed.
                itemClickListener(service, bindingAdapterPosition)
            }
            title.setText(service.title)
            icon.load(service.icon)
            // With no color given, the frame's background is restored to its default.
            if (!service.backgroundColor.isNullOrEmpty()) {
                try {
                    // If this throws, the frame keeps whatever background the previous bind left
                    // on it.
                    frame.updateBackgroundColor(service.backgroundColor)
                } catch (e: Exception) {
                    // Invalid color values are ignored
                }
            } else {
                // A new drawable is built from the saved state on each reset, because the current
                // background may have been replaced by a color.
                frame.background = defaultBackground?.newDrawable(frame.resources)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            itemClickListener: (view: ServiceItem, position: Int) -> Unit
        ): HomeServiceViewHolder {
            val binding =
                ItemHomeServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomeServiceViewHolder(binding, itemClickListener)
        }
    }
}
