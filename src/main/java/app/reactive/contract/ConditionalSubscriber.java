/*
 * Flowable subscriber that adds a boolean test on each value.
 */
package app.reactive.contract;

import io.reactivex.FlowableSubscriber;

public interface ConditionalSubscriber<T> extends FlowableSubscriber<T> {
    boolean test(T value);
}
