/*
 * Adds the strike-through paint flag to a text view and keeps its other flags.
 */
package textutil

import android.graphics.Paint
import android.widget.TextView

fun TextView.strikeThrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
