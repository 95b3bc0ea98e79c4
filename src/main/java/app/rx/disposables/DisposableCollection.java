package app.rx.disposables;

import rx.Disposable;

/**
 * deleteAndDispose also disposes the item, while remove only detaches it.
 */
public interface DisposableCollection {
    boolean deleteAndDispose(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean add(Disposable disposable);
}
