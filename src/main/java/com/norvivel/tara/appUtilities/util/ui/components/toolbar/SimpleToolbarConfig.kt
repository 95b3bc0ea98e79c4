/*
 * Builds a ToolbarConfig from a start icon, title and optional icons, passing fixed values for the
 * rest.
 */
package com.norvivel.tara.appUtilities.util.ui.components.toolbar

class SimpleToolbarConfig(
    startIcon: IconDefinition,
    title: String,
    icons: List<IconDefinition>? = null
) : ToolbarConfig(
    startIcon,
    title,
    0,
    null,
    false,
    false,
    icons
)
