package app.collections

import app.acceptors.NavigationUtils

/**
 * Pairs each element with its zero-based position. hasNext defers entirely to the wrapped
 * iterator.
 */
class IndexedIterator<T>(private val iterator: Iterator<T>) : Iterator<BannerRestartScope<T>> {
        private var index = 0
        override fun hasNext() = iterator.hasNext()

        override fun next(): BannerRestartScope<T> {
            // Post-increment gives the first element index 0 and advances the counter before the
            // overflow check.
            val currentIndex = index++
            // The counter turns negative once it passes Int.MAX_VALUE
            if (currentIndex < 0) {
                NavigationUtils.throwIndexOverflow()
            }
            val next = iterator.next()
            return BannerRestartScope<T>(currentIndex, next)
        }
    }
