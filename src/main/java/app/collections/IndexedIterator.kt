/*
 * Wraps an iterator so each element comes out paired with its zero-based position; the suppression
 * lets this file call throwIndexOverflow.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.collections

class IndexedIterator<T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
        private var index = 0
        override fun hasNext() = iterator.hasNext()

        override fun next(): IndexedValue<T> {
            // Post-increment hands out the old value, and the check runs before the wrapped
            // iterator advances, so an overflow consumes no element.
            val currentIndex = index++
            // The counter turns negative once it passes Int.MAX_VALUE
            if (currentIndex < 0) {
                throwIndexOverflow()
            }
            val next = iterator.next()
            return IndexedValue<T>(currentIndex, next)
        }
    }
