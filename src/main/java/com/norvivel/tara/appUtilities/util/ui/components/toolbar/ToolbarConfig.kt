package com.norvivel.tara.appUtilities.util.ui.components.toolbar

import android.view.View

/**
 * What the main toolbar shows for a screen: start icon, title (gravity 1 centres it), an extra
 * view, end icons, transparency, divider and the toolbar type.
 */
open class ToolbarConfig(
    val startIcon: IconDefinition? = null,
    val title: String = "",
    val titleGravity: Int = 0,
    val extraView: View? = null,
    val isTransparent: Boolean = false,
    val showDivider: Boolean = true,
    val icons: List<IconDefinition>? = null,
    val toolbarType: Int = 0,
) {
    /** The forms older screens use: their start (iconStart), right or left icon is the start icon. */
    constructor(iconStart: IconDefinition?, title: String, showDivider: Boolean) : this(startIcon = iconStart, title = title, showDivider = showDivider)
    constructor(rightIcon: IconDefinition?, title: String) : this(startIcon = rightIcon, title = title)
}
