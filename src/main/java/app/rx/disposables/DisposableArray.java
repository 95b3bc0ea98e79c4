/*
 * Keeps a fixed number of Disposable slots that can be filled and swapped atomically. Disposing
 * the array writes the DISPOSED sentinel into every slot and disposes whatever each slot held.
 */
package app.rx.disposables;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReferenceArray;

import io.reactivex.disposables.Disposable;

public final class DisposableArray extends AtomicReferenceArray<Disposable> implements Disposable {
    /**
     * Compare-and-set loop that retries until the new value is swapped in, then disposes the old
     * one, skipping null. If the slot already holds DISPOSED, the new value is disposed at once
     * and false is returned.
     */
    public final boolean replaceAt(int i, Disposable disposable) {
        while (true) {
            Disposable disposable2 = get(i);
            if (disposable2 == DisposableHelper.DISPOSED) {
                disposable.dispose();
                return false;
            } else if (compareAndSet(i, disposable2, disposable)) {
                if (disposable2 != null) {
                    disposable2.dispose();
                }
                return true;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get(0) == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        // Slot 0 marks the whole array as already disposed
        if (get(0) != DisposableHelper.DISPOSED) {
            int length = length();
            for (int i = 0; i < length; i++) {
                Disposable disposable = get(i);
                Disposable disposable2 = DisposableHelper.DISPOSED;
                Disposable andSet;
                if (!(disposable == disposable2 || (andSet = getAndSet(i, disposable2)) == disposable2 || andSet == null)) {
                    Disposable disposable3 = andSet;
                    disposable3.dispose();
                }
            }
        }
    }

    public DisposableArray(int i) {
        super(i);
    }
}
