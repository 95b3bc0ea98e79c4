/*
 * Resolver for CallbackToFutureAdapter that stores a source future, a scheduled executor, an extra
 * argument, a flag and a millisecond timeout, and on attachCompleter forwards all of them with the
 * completer to Futures.a, returning its result.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class TimedFutureResolver implements CallbackToFutureAdapter.Resolver {
    public final ListenableFuture source;
    public final ScheduledExecutorService executor;
    public final Object argument;
    public final boolean flag;
    public final long timeoutMillis;

    /**
     * The constructor takes the timeout first and the source last, an order unlike the field
     * declarations, so positional call sites must follow this signature.
     */
    public TimedFutureResolver(final long timeoutMillis, final ScheduledExecutorService executor, final Object argument, final boolean flag, final ListenableFuture source) {
        this.source = source;
        this.executor = executor;
        this.argument = argument;
        this.flag = flag;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        return Futures.a(this.source, this.executor, this.argument, this.flag, this.timeoutMillis, completer);
    }
}
