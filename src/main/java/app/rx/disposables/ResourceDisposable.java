/*
 * Holds one Disposable in an atomic reference and hands isDisposed and dispose to
 * DisposableHelper, which swaps in its DISPOSED sentinel and disposes the held value.
 */
package app.rx.disposables;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

public final class ResourceDisposable extends AtomicReference<Disposable> implements Disposable {
    public ResourceDisposable(ResourceDisposable initial) {
        lazySet(initial);
    }

    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public ResourceDisposable() {
    }
}
