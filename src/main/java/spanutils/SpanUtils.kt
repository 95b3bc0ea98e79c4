package spanutils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.TextView

/** Start and end (exclusive) of the first [part] in [text]; the span that enlarges that part covers them. */
fun matchIntervalOfSpan(text: String, part: String): IntArray {
    val start = text.indexOf(part)
    return intArrayOf(start, start + part.length)
}

/** Shows this text in [textView] with [part] enlarged, as the amount labels beside it are. */
fun String.setSpan(textView: TextView?, part: String?) {
    val text = SpannableString(this)
    if (!part.isNullOrEmpty()) {
        val interval = matchIntervalOfSpan(this, part)
        text.setSpan(RelativeSizeSpan(1.2f), interval[0], interval[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    textView?.text = text
}
