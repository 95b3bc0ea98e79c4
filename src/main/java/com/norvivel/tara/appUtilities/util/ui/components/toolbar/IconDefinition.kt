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
    /** The form older screens use: a resource id and a click block (insets are not applied). */
    constructor(iconId: Int, onClick: () -> Unit, insets: android.graphics.Rect? = null) : this(iconId, null, View.OnClickListener { onClick() })

    companion object
}
