package toolbar

import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig as AppToolbarConfig

/** The toolbar config of older screens: their left (back) icon is the start icon. */
fun ToolbarConfig(leftIcon: IconDefinition?, title: String, showDivider: Boolean) =
    AppToolbarConfig(startIcon = leftIcon, title = title, showDivider = showDivider)
