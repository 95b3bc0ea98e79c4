/*
 * Single-method callback that receives a Disposable and returns nothing.
 */
package app.rx.disposables;

import io.reactivex.disposables.Disposable;

public interface DisposableConsumer {
    void accept(Disposable disposable);
}
