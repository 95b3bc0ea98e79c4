package app.reactive.contract;

import rx.ObservableStream;

/**
 * Implemented by types that can present themselves as an ObservableStream.
 */
public interface ObservableSource<T> {
    ObservableStream<T> asObservable();
}
