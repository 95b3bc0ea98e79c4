package styling

import android.widget.TextView
import androidx.fragment.app.Fragment

/** Colours the text of a step view from a colour resource, as the loan and authorization hubs do inline. */
object IntToStringHelper {
    @JvmStatic
    fun applyTextColor(fragment: Fragment, color: Int, view: TextView) = view.setTextColor(fragment.resources.getColor(color))
}
