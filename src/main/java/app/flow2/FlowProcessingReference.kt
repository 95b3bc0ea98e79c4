/*
 * Wraps a FlowSubscription's flowProcessing call as a suspend function object so it can be started
 * as a coroutine.
 */
package app.flow2

import kotlinx.coroutines.reactive.FlowSubscription

class FlowProcessingReference(
    private val receiver: FlowSubscription<*>
) : suspend () -> Unit {
    override suspend fun invoke() = receiver.flowProcessing()
}
