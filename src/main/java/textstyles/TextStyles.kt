package textstyles

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norvivel.tara.R

/** The original price and its currency on a discounted product card: bold, dark grey. */
fun TextView.boldDarkGrey() {
    setTypeface(typeface, Typeface.BOLD)
    setTextColor(ContextCompat.getColor(context, R.color.darkGrey))
}
