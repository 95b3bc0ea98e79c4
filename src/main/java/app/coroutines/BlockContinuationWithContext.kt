/*
 * Uses the same two-step state machine as BlockContinuation, except that the parent constructor
 * also receives an explicit CoroutineContext along with the completion.
 */
package app.coroutines

import app.flow2.FlowProcessingReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class BlockContinuationWithContext(completion: Continuation<Any?>, context: CoroutineContext, val block: FlowProcessingReference) : nc.b(completion, context) {
    // 0: block not started yet, 1: block has run and may resume once, 2: completed
    var label = 0

    override
    fun invokeSuspend(o: Result<Any?>): Any? = when (label) {
        0 -> {
            // The label advances before the block runs, so a resume triggered by the block reaches
            // the value-returning branch.
            label = 1
            o.getOrThrow()
            block(this)
        }
        1 -> {
            label = 2
            o.getOrThrow()
        }
        else -> throw IllegalStateException("This coroutine had already completed")
    }
}
