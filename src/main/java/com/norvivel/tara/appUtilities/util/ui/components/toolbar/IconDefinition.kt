package com.norvivel.tara.appUtilities.util.ui.components.toolbar

import android.graphics.drawable.Drawable
import android.view.View

/**
 * An empty companion object lets extension factories be declared as IconDefinition.Companion
 * functions.
 */
class IconDefinition(
    val iconResource: Int = 0,
    val icon: Drawable? = null,
    val clickListener: View.OnClickListener,
) {
    companion object
}
