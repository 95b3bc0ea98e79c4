package app.net

import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher

/**
 * Runs the formatter after every edit and writes its result back. The separators it inserted are
 * marked, so the next pass gives the formatter the user's characters without them.
 */
class FormatWatcher(private val formatter: EditableFormatter) : TextWatcher {
    private class SeparatorMark

    private var writing = false
    private var passes = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (writing) return
        val pass = ++passes
        val plain = StringBuilder(s)
        s.getSpans(0, s.length, SeparatorMark::class.java).sortedByDescending { s.getSpanStart(it) }
            .forEach { plain.delete(s.getSpanStart(it), s.getSpanEnd(it)) }
        val text = EditableText(plain)
        formatter.format(text)
        // The formatter set the field's text itself; that edit has had its own pass.
        if (pass != passes) return
        writing = true
        try {
            s.getSpans(0, s.length, SeparatorMark::class.java).forEach { s.removeSpan(it) }
            val shown = text.toString()
            if (shown != s.toString()) s.replace(0, s.length, shown)
            var at = 0
            text.segments.forEach { segment ->
                at += segment.content.length
                if (segment.separator.isNotEmpty()) {
                    s.setSpan(SeparatorMark(), at, at + segment.separator.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    at += segment.separator.length
                }
            }
        } finally {
            writing = false
        }
    }
}
