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
)
