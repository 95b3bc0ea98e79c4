/*
 * Base for queue subscriptions whose state is kept in the inherited AtomicInteger. Both offer
 * methods throw UnsupportedOperationException, so items can only leave through the subclass, never
 * be offered in.
 */
package rx.subscriptions;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.fuseable.QueueSubscription;

public abstract class AbstractQueueSubscription<T> extends AtomicInteger implements QueueSubscription<T> {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T first, T second) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
