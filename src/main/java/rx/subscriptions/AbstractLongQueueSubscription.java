/*
 * Base for queue subscriptions whose state is kept in the inherited AtomicLong. Both offer methods
 * throw UnsupportedOperationException, so items can only leave through the subclass, never be
 * offered in.
 */
package rx.subscriptions;

import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.internal.fuseable.QueueSubscription;

public abstract class AbstractLongQueueSubscription<T> extends AtomicLong implements QueueSubscription<T> {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T first, T second) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
