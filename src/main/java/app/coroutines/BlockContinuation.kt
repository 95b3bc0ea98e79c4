/*
 * Drives one suspending block as a two-step continuation: the first resume runs the block with
 * this object as its continuation, the second returns the resumed value, and any later resume
 * fails.
 */
package app.coroutines

import app.flow2.FlowProcessingReference
import kotlin.coroutines.Continuation

class BlockContinuation(
    completion: Continuation<Any?>,
    val block: FlowProcessingReference
) : nc.f_2(completion) {
    // 0: block not started yet, 1: block has run and may resume once, 2: completed
    var label = 0

    override
    fun invokeSuspend(o: Result<Any?>): Any? = when (label) {
        0 -> {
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
