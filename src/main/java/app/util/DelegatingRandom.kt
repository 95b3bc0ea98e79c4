/*
 * Adapts a java.util.Random into a Kotlin Random: subclasses supply delegate(), which is called
 * afresh on every draw, and each override draws from it.
 */
package app.util

import kotlin.random.Random

abstract class DelegatingRandom : Random() {
    abstract fun delegate(): java.util.Random
    /**
     * For bitCount 1 to 32 this keeps the top bitCount bits of a random int, so 8 gives 0 to 255.
     * For bitCount 0 the mask (-0 shr 31) is 0, so the result is 0 even though ushr 32 shifts by
     * nothing.
     */
    final override fun nextBits(bitCount: Int): Int = (-bitCount shr 31) and (delegate().nextInt() ushr (32 - bitCount))
    final override fun nextBoolean(): Boolean = delegate().nextBoolean()
    final override fun nextBytes(array: ByteArray): ByteArray = array.also { delegate().nextBytes(it) }
    final override fun nextDouble(): Double = delegate().nextDouble()
    final override fun nextFloat(): Float = delegate().nextFloat()
    final override fun nextInt(): Int = delegate().nextInt()
    final override fun nextInt(until: Int): Int = delegate().nextInt(until)
    final override fun nextLong(): Long = delegate().nextLong()
}
