/*
 * Empties a text view's text; a null view is ignored.
 */
package util

import android.widget.TextView

fun clearText(view: TextView?) {
    view?.text = ""
}
