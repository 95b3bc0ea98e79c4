package app.ui.text

/** The start and the exclusive end of part's first occurrence in text. */
fun getIndices(text: String, part: String): IntArray = text.indexOf(part).let { intArrayOf(it, it + part.length) }
