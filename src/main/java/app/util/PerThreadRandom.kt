/*
 * Gives each thread its own java.util.Random, created by the thread-local on that thread's first
 * draw, so threads share no generator state.
 */
package app.util

import java.util.Random

class PerThreadRandom : DelegatingRandom() {

    class RandomThreadLocal : ThreadLocal<Random>() {
        public override fun initialValue() = Random()
    }

    @JvmField
    val threadRandom = RandomThreadLocal()

    override fun delegate(): Random = threadRandom.get()

}
