package app.reactive.contract;

import rx.FlowSubscriber;

/**
 * A subscriber that also accepts values through test, which returns a boolean.
 */
public interface ConditionalSubscriber<T> extends FlowSubscriber<T> {
    boolean test(T value);
}
