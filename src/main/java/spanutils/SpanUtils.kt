package spanutils

/** Start and end (exclusive) of the first [part] in [text]; the span that enlarges that part covers them. */
fun matchIntervalOfSpan(text: String, part: String): IntArray {
    val start = text.indexOf(part)
    return intArrayOf(start, start + part.length)
}
