/*
 * Adds, removes, or removes and disposes a Disposable in a container, each call reporting success.
 */
package app.rx.disposables;

import io.reactivex.disposables.Disposable;

public interface DisposableCollection {
    boolean deleteAndDispose(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean add(Disposable disposable);
}
