package app.reactive.contract;

import io.reactivex.Flowable;

/**
 * Implemented by types that can present themselves as a Flowable.
 */
public interface FlowableSource<T> {
    Flowable<T> asFlowable();
}
