package app.net

/**
 * The text of a formatted field as its formatter edits it: the user's characters, in segments,
 * and after each segment the separator that the formatter inserted there. Indices count the
 * user's characters only; toString() gives the text as shown.
 */
class EditableText(text: CharSequence) : CharSequence {

    class Segment(@JvmField val content: StringBuilder, @JvmField var separator: String = "") {
        fun delete(start: Int, end: Int) {
            content.delete(start, end)
        }
    }

    /** Character [offset] of segments[index]; past the last character, index is segments.size. */
    class Position(@JvmField val index: Int, @JvmField val offset: Int, @JvmField val segment: Segment?)

    @JvmField
    var segments: Array<Segment> = arrayOf(Segment(StringBuilder(text)))

    override val length: Int get() = segments.sumOf { it.content.length }

    override fun get(index: Int): Char = positionAt(index).let { it.segment!!.content[it.offset] }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
        plain().subSequence(startIndex, endIndex)

    fun positionAt(charIndex: Int): Position {
        var rest = charIndex
        segments.forEachIndexed { i, segment ->
            if (rest < segment.content.length) return Position(i, rest, segment)
            rest -= segment.content.length
        }
        return Position(segments.size, rest, null)
    }

    fun replaceChar(old: Char, new: Char) {
        segments.forEach { s -> for (i in s.content.indices) if (s.content[i] == old) s.content.setCharAt(i, new) }
    }

    /** Puts a separator before user character [charIndex], splitting its segment there. */
    fun insert(charIndex: Int, separator: String) {
        val list = segments.toMutableList()
        var rest = charIndex
        for ((i, segment) in list.withIndex()) {
            val len = segment.content.length
            if (rest <= len) {
                if (rest == len) {
                    segment.separator = separator + segment.separator
                } else {
                    list.add(i + 1, Segment(StringBuilder(segment.content.substring(rest)), segment.separator))
                    segment.content.setLength(rest)
                    segment.separator = separator
                }
                segments = list.toTypedArray()
                return
            }
            rest -= len
        }
    }

    fun plain(): String = segments.joinToString("") { it.content }

    override fun toString(): String = segments.joinToString("") { it.content.toString() + it.separator }
}
