/*
 * Holds the suspended state of EngineInterceptor.execute between resumptions. The fields keep the
 * interceptor, request, data, partial results and the Ref.ObjectRef boxes for locals that execute
 * changes, and invokeSuspend re-enters execute with this object so it can pick that state back up.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coil.engine

import coil.intercept.EngineInterceptor
import coil.request.a_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.jvm.internal.Ref

/**
 * Ties this object to the execute method of EngineInterceptor for debuggers and stack traces.
 */
@DebugMetadata(
    className = "coil.intercept.EngineInterceptor",
    sourceFile = "EngineInterceptor.kt",
    lineNumbers = [126, 130, 148],
    methodName = "execute",
)
class ExecuteContinuation(
    @JvmField val interceptor: EngineInterceptor,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {

    var interceptorRef: EngineInterceptor? = null
    var request: a_2? = null
    var data: Any? = null
    var result: Any? = null
    var resultRef: Ref.ObjectRef<*>? = null
    var requestRef: Ref.ObjectRef<*>? = null
    var sizeRef: Ref.ObjectRef<*>? = null
    var optionsRef: Ref.ObjectRef<*>? = null
    var suspendResult: Any? = null
    var resultState = 0

    public override fun invokeSuspend(suspendResult: Result<Any?>): Any? {
        this@ExecuteContinuation.suspendResult = suspendResult
        // Sets the highest bit of resultState while keeping its lower bits, before execute runs
        // again.
        resultState = resultState or Int.MIN_VALUE
        return interceptor.execute(null, null, null, null, this@ExecuteContinuation)
    }

}
