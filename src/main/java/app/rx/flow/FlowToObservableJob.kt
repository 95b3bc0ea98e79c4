/*
 * Bridges a coroutine Flow into an RxJava ObservableEmitter. Each collected value goes to onNext,
 * and normal completion calls onComplete. A failure is offered to tryOnError, and if the emitter
 * no longer accepts it, the error goes to handleUndeliverableException together with the coroutine
 * context. invokeJob is an extension on CoroutineScope, so it must be called inside a scope.
 */
package app.rx.flow

import errors.handleUndeliverableException
import io.reactivex.ObservableEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

internal class FlowToObservableJob(
    private val flow: Flow<Any>,
    private val emitter: ObservableEmitter<Any>,
) {
    class FlowObserverEmitter<T : Any>(
        private val emitter: ObservableEmitter<T>,
    ) : FlowCollector<T> {
        /**
         * A value is passed straight to onNext on the collecting coroutine, with no buffering.
         */
        override suspend fun emit(value: T) = emitter.onNext(value)
    }

    suspend fun CoroutineScope.invokeJob() {
        val error = try {
            flow.collect(FlowObserverEmitter(emitter))
            emitter.onComplete()
            // The return skips the error handling below, so onComplete is the last signal after a
            // normal finish.
            return
        } catch (e: Throwable) {
            e
        }

        // The kotlinx CancellationException is an alias for this java.util.concurrent type, so
        // coroutine cancellation is caught by this check and not reported as an error.
        if (error !is CancellationException) {
            // tryOnError returns false when the downstream is already disposed or finished, and
            // only then is the error sent elsewhere.
            if (!emitter.tryOnError(error)) {
                handleUndeliverableException(error, coroutineContext)
            }
        } else {
            // a cancelled collection completes the observable normally
            emitter.onComplete()
        }
    }
}
