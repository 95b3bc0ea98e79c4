/*
 * Copies elements from source into this producer in order, keeping those the predicate accepts,
 * and returns once source closes.
 */
package filters

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun ProducerScope<Any?>.filterCoroutine(
    source: ReceiveChannel<Any?>,
    predicate: suspend (Any?) -> Boolean
) {
    for (element in source) {
        if (predicate(element)) {
            send(element)
        }
    }
}
