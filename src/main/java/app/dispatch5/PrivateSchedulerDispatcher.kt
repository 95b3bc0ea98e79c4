/*
 * Wraps a replaceable CoroutineScheduler as both a coroutine dispatcher and an executor, built
 * from the pool sizes, keep-alive time and name given at construction. Plain dispatch,
 * context-aware dispatch and yield dispatch all forward to whichever scheduler is current.
 * usePrivateScheduler and shutdown take this object's lock to stop that scheduler, and
 * usePrivateScheduler then installs a fresh one with the same settings.
 */
package app.dispatch5

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.scheduling.CORE_POOL_SIZE
import kotlinx.coroutines.scheduling.CoroutineScheduler
import kotlinx.coroutines.scheduling.IDLE_WORKER_KEEP_ALIVE_NS
import kotlinx.coroutines.scheduling.MAX_POOL_SIZE

@OptIn(InternalCoroutinesApi::class)
public open class PrivateSchedulerDispatcher(
    private val corePoolSize: Int = CORE_POOL_SIZE,
    private val maxPoolSize: Int = MAX_POOL_SIZE,
    private val idleWorkerKeepAliveNs: Long = IDLE_WORKER_KEEP_ALIVE_NS,
    private val schedulerName: String = "CoroutineScheduler"
) : ExecutorCoroutineDispatcher() {
    /**
     * Reassigned by usePrivateScheduler; executor and the dispatch methods read this field on each
     * call, so they act on the latest instance.
     */
    private var scheduler = createScheduler()

    override val executor: Executor
        get() = scheduler

    private fun createScheduler() =
        CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    override fun dispatch(context: CoroutineContext, block: Runnable): Unit = scheduler.dispatch(block)

    internal fun dispatchWithContext(block: Runnable, context: TaskContext, tailDispatch: Boolean) {
        scheduler.dispatch(block, context, tailDispatch)
    }

    /**
     * fair = true keeps a yielding coroutine from being favoured over tasks already queued.
     */
    @InternalCoroutinesApi
    public override fun dispatchYield(context: CoroutineContext, block: Runnable): Unit =
        scheduler.dispatch(block, fair = true)

    /**
     * Replaces the current scheduler with a fresh one via [usePrivateScheduler].
     */
    internal fun restore() = usePrivateScheduler()

    /**
     * Waits up to 1000 ms for the old workers before building a replacement from the same
     * constructor values.
     */
    @Suppress("DEPRECATION_ERROR")
    internal fun usePrivateScheduler(): Unit = synchronized(this) {
        // Shutdown old scheduler
        scheduler.shutdown(1000L)
        scheduler = createScheduler()
    }

    /**
     * Closes only the scheduler installed at the time of the call.
     */
    override fun close() = scheduler.close()

    internal fun shutdown(timeout: Long) {
        synchronized(this) { scheduler.shutdown(timeout) }
    }
}
