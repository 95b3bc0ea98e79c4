package app.rx.disposables;

import rx.Disposable;

/**
 * Single-method callback that receives a Disposable.
 */
public interface DisposableConsumer {
    void accept(Disposable disposable);
}
