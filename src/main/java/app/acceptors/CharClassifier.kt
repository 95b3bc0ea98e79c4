package app.acceptors

import java.lang.reflect.Method

/**
 * The DataMatrix character rules of zxing's HighLevelEncoder, which keeps them package-private:
 * the encoders here call the library's own implementation through reflection.
 */
object CharClassifier {
    private val encoder = Class.forName("com.google.zxing.datamatrix.encoder.HighLevelEncoder")

    private fun method(name: String, vararg types: Class<*>): Method =
        encoder.getDeclaredMethod(name, *types).apply { isAccessible = true }

    private val isDigit = method("isDigit", Char::class.javaPrimitiveType!!)
    private val isExtendedAscii = method("isExtendedASCII", Char::class.javaPrimitiveType!!)
    private val lookAheadTest = method("lookAheadTest", CharSequence::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)

    fun isDigit(c: Char): Boolean = isDigit.invoke(null, c) as Boolean

    fun isExtendedChar(c: Char): Boolean = isExtendedAscii.invoke(null, c) as Boolean

    /** The encodation mode to switch to at [pos], given the current [mode] (0 = ASCII). */
    fun detectMode(message: CharSequence, pos: Int, mode: Int): Int = lookAheadTest.invoke(null, message, pos, mode) as Int
}
