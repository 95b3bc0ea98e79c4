package views

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.util.ViewUtils2
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig

/** The toolbar calls of older screens. */
object ToolbarUtils {
    fun setup(fragment: Fragment, config: ToolbarConfig) = fragment.setToolbarConfig(config)

    /** Shows the main toolbar, whose start icon (set by setup) goes back. */
    fun setupBack(fragment: Fragment) = fragment.showMainToolbar()
}

/** The empty state view of older screens. */
object EmptyViewUtils {
    fun show(view: View?) = ViewUtils2.show(view)
}
