/*
 * Wraps a downstream FlowCollector so that every value is delivered through emitInContext with the
 * stored context.
 */
package flow

import coroutines.emitInContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

class ContextPreservingCollector<T>(
    collector: FlowCollector<T>,
    context: CoroutineContext
) : FlowCollector<T> {
    val context = context
    /**
     * Computed once at construction and reused by every emit, instead of being derived again for
     * each value.
     */
    val threadState = threadContextElements(context)
    val collector: suspend (T) -> Unit = { value ->
        collector.emit(value)
    }

    // Emits into the downstream collector inside [context] without dispatching
    override suspend fun emit(value: T) {
        emitInContext(context, value, threadState, collector)
    }
}
