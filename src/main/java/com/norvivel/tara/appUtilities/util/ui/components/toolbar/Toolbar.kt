/*
 * Inflates the toolbar layout into itself and fills it from a ToolbarConfig. Each setConfig call
 * resets every part: it shows or hides the start icon and sets the title's text and gravity. It
 * also empties and refills the extra-view container and the end-icon row. Finally it sets the
 * background to transparent or back to the one present at construction. setTitle changes only the
 * title text.
 */
package com.norvivel.tara.appUtilities.util.ui.components.toolbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.norvivel.tara.databinding.ToolbarBinding

/** The activity's shared toolbar (layout toolbar.xml): start icon, title, extra view, end icons. */
class Toolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Saved here so that setConfig can bring it back after a transparent config.
     */
    private val defaultBackground = background

    fun setTitle(title: String) {
        binding.textTitle.text = title
    }

    /** Shows what [config] names; anything it leaves out is cleared from the previous screen's setup. */
    fun setConfig(config: ToolbarConfig) {
        setIcon(binding.iconStart, config.startIcon)
        binding.textTitle.text = config.title
        binding.textTitle.gravity = if (config.titleGravity == 1) Gravity.CENTER else Gravity.START or Gravity.CENTER_VERTICAL
        binding.layoutExtra.removeAllViews()
        config.extraView?.let { extra ->
            (extra.parent as? ViewGroup)?.removeView(extra)
            binding.layoutExtra.addView(extra)
        }
        binding.layoutEndicons.removeAllViews()
        // Each end icon becomes a new image view that uses the container's default layout params.
        config.icons?.forEach { icon -> binding.layoutEndicons.addView(AppCompatImageView(context).also { setIcon(it, icon) }) }
        if (config.isTransparent) setBackgroundColor(Color.TRANSPARENT) else background = defaultBackground
    }

    private fun setIcon(view: ImageView, icon: IconDefinition?) {
        // A null icon only hides the view; the view keeps its earlier image and click listener.
        view.visibility = if (icon == null) View.GONE else View.VISIBLE
        if (icon == null) return
        // A drawable takes priority over the resource id.
        if (icon.icon != null) view.setImageDrawable(icon.icon) else view.setImageResource(icon.iconResource)
        view.setOnClickListener(icon.clickListener)
    }
}
