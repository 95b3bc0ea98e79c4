package app.reactive.contract;

import io.reactivex.Single;

/**
 * Implemented by types that can present themselves as a Single.
 */
public interface SingleSource<T> {
    Single<T> asSingle();
}
