/*
 * Resolver for CallbackToFutureAdapter that, once the adapter attaches its completer, passes the
 * source future, the scheduled executor, the millisecond timeout and that completer to Futures.d.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class DelayedFutureResolver implements CallbackToFutureAdapter.Resolver {
    public final ListenableFuture source;
    public final ScheduledExecutorService executor;
    public final long timeoutMillis;

    public DelayedFutureResolver(final long timeoutMillis, final ScheduledExecutorService executor, final ListenableFuture source) {
        this.source = source;
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // CallbackToFutureAdapter uses the returned object only as a description in the resulting
        // future's toString.
        return Futures.d(this.source, this.executor, this.timeoutMillis, completer);
    }
}
