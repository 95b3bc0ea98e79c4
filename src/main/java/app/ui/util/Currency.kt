package app.ui.util

import android.widget.TextView
import java.text.DecimalFormat

/** Shows [value] with thousands grouping ("1,250"); null shows 0. */
fun formatAsCurrency(value: Number?, view: TextView) {
    view.text = DecimalFormat("#,###").format(value ?: 0)
}

/** The grouped text back to its number ("1,250" -> 1250); anything else counts as 0. */
fun String.parseCurrency(): Long = replace(",", "").toLongOrNull() ?: 0L
