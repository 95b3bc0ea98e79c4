package app.reactive.contract;

import io.reactivex.Observable;

/**
 * Implemented by types that can present themselves as an Observable.
 */
public interface ObservableSource<T> {
    Observable<T> asObservable();
}
