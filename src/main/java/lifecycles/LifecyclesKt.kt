/*
 * Suspends until the lifecycle is at least STARTED, returning at once if it already is. Otherwise
 * it adds an AcceptorScreenUpdater around the continuation and always removes it afterwards.
 */
package lifecycles

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

@MainThread
suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return

    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            AcceptorScreenUpdater(cont).let {
                observer = it
                addObserver(it)
            }
        }
    } finally {
        // Runs on resume, failure or cancellation alike, so the observer never outlives the wait.
        observer?.let { removeObserver(it) }
    }
}
