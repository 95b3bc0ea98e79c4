/*
 * Forwards the source elements the predicate accepts, in order, also giving the predicate each
 * element's zero-based position in source.
 */
package filters

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun ProducerScope<Any?>.filterIndexedCoroutine(
    source: ReceiveChannel<Any?>,
    predicate: suspend (index: Int, Any?) -> Boolean
) {
    var index = 0
    for (element in source) {
        // The index counts every element, rejected ones included.
        val currentIndex = index++
        if (predicate(currentIndex, element)) {
            send(element)
        }
    }
}
