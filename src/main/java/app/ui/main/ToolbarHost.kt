package app.ui.main

import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig

/** An activity whose shared toolbar screens configure. */
interface ToolbarHost {
    fun setToolbarConfig(config: ToolbarConfig)
}
