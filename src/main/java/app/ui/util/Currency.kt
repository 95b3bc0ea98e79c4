package app.ui.util

import android.widget.TextView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Shows [value] with thousands grouping ("1,250"); null shows 0. */
fun formatAsCurrency(value: Number?, view: TextView) {
    view.text = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(value ?: 0)
}

/** The grouped text back to its number ("1,250" -> 1250); anything else counts as 0. */
fun String.parseCurrency(): Long = replace(",", "").toLongOrNull() ?: 0L
