package app.ui.text

import android.graphics.Color
import android.widget.TextView
import com.norvivel.tara.appUtilities.util.ui.components.FontHolder

/** Sets the app's own typefaces on text views that are not FontTextViews. */
object FontUtils {
    @JvmStatic
    fun applyFont(view: TextView) {
        view.typeface = FontHolder.getInstance(view.context).getFont(FontHolder.IRAN_SANS_MEDIUM)
    }

    /** Shows an amount's text in the given "#RRGGBB" colour (grey, green or red by the row's state). */
    @JvmStatic
    fun setTextAndColor(view: TextView, text: String, colorHex: String) {
        view.text = text
        view.setTextColor(Color.parseColor(colorHex))
    }
}

fun TextView.applyFont() = FontUtils.applyFont(this)
