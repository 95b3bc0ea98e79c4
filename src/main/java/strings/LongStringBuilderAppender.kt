/*
 * Appends a long and then one character to the builder, returning the builder's whole text.
 */
package strings

object LongStringBuilderAppender {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Long, suffix: Char): String =
        builder.append(value).append(suffix).toString()
}
