package app.reactive.contract;

import rx.FlowableStream;

/**
 * Implemented by types that can present themselves as a FlowableStream.
 */
public interface FlowableSource<T> {
    FlowableStream<T> asFlowable();
}
