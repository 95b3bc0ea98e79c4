/*
 * Wraps a CancellableAction so that disposing runs its cancel at most once: getAndSet(null) lets
 * only one thread take the action, and a null value also serves as the disposed state.
 */
package app.rx.disposables;

import app.function.CancellableAction;

import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicReference;

import plugins.ErrorHandler;

import io.reactivex.disposables.Disposable;

public final class SubscriptionDisposable extends AtomicReference<CancellableAction> implements Disposable {
    public SubscriptionDisposable(CancellableAction cancellableAction) {
        super(cancellableAction);
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        CancellableAction cancellableAction;
        if (get() != null && (cancellableAction = getAndSet(null)) != null) {
            try {
                cancellableAction.cancel();
            } catch (Exception e) {
                // Fatal errors propagate to the caller, while other exceptions thrown by cancel
                // are sent to ErrorHandler.
                Exceptions.throwIfFatal(e);
                ErrorHandler.onError(e);
            }
        }
    }
}
