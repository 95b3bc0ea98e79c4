/*
 * Makes an exception surface only after one suspension, by resuming with it from a task handed to
 * a dispatcher.
 */
package app.net.coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/** Suspends, then throws this exception when resumed from a dispatched task. */
suspend fun Exception.suspendAndThrow(): Unit = suspendCoroutineUninterceptedOrReturn sc@{ continuation ->
    Dispatchers.a.dispatch(continuation.context) {
        continuation.intercepted().resumeWithException(this)
    }
    // Reports the call as suspended, so the throw happens only later, in the dispatched resume.
    COROUTINE_SUSPENDED
}
