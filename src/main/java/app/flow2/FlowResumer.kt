/*
 * Continuation that ignores the result it is resumed with and starts the subscription's
 * flowProcessing as a new coroutine. The subscription acts as that coroutine's completion, and
 * interception dispatches the start through this continuation's context.
 */
package app.flow2

import kotlinx.coroutines.reactive.FlowSubscription
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

class FlowResumer(
    override val context: CoroutineContext,
    private val flowSubscription: FlowSubscription<*>
) : Continuation<Unit> {
    override fun resumeWith(result: Result<Unit>) {
        try {
            FlowProcessingReference(flowSubscription)
                .createCoroutineUnintercepted(flowSubscription)
                .intercepted()
                .resumeCancellableWith(Result.success(Unit))
        } catch (exception: Throwable) {
            // If starting fails, the subscription is completed with the failure before the
            // exception is rethrown.
            flowSubscription.resumeWith(Result.failure(exception))
            throw exception
        }
    }
}
