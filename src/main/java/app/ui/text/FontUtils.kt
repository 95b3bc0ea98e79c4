package app.ui.text

import android.widget.TextView
import com.norvivel.tara.appUtilities.util.ui.components.FontHolder

/** Sets the app's own typefaces on text views that are not FontTextViews. */
object FontUtils {
    @JvmStatic
    fun applyFont(view: TextView) {
        view.typeface = FontHolder.getInstance(view.context).getFont(FontHolder.IRAN_SANS_MEDIUM)
    }
}

fun TextView.applyFont() = FontUtils.applyFont(this)
