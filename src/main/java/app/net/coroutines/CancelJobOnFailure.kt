/*
 * Cancels the held job on every invocation, whatever cause is passed.
 */
package app.net.coroutines

class CancelJobOnFailure(val job: AcceptorBlockCallback) : Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
        job.cancel()
    }
}
