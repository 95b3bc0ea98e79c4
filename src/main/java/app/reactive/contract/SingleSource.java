package app.reactive.contract;

import rx.SingleStream;

/**
 * Implemented by types that can present themselves as a SingleStream.
 */
public interface SingleSource<T> {
    SingleStream<T> asSingle();
}
