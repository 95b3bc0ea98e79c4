/*
 * Delivers one fixed value to a subscriber, either on the first valid request or by a single poll
 * when fused. The inherited integer holds the state: 0 means not yet delivered, 1 delivered or
 * cleared, and 2 cancelled.
 */
package rx.subscriptions;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.fuseable.QueueSubscription;

public final class ScalarSubscription<T> extends AtomicInteger implements QueueSubscription<T> {
    public final org.reactivestreams.Subscriber<? super T> downstream;
    public final T value;

    public ScalarSubscription(Object value, org.reactivestreams.Subscriber downstream) {
        this.downstream = downstream;
        this.value = (T) value;
    }

    @Override
    public final void cancel() {
        lazySet(2);
    }

    @Override
    public final void clear() {
        lazySet(1);
    }

    @Override
    public final boolean isEmpty() {
        // Empty in every state except 0, so a cancelled, cleared or already polled subscription
        // reports no value.
        return get() != 0;
    }

    @Override
    public final boolean offer(T item) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T first, T second) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final T poll() {
        if (get() == 0) {
            lazySet(1);
            return this.value;
        }
        return null;
    }

    @Override
    public final void request(long n) {
        // Only the first valid request wins the swap from 0 to 1, and the amount requested does
        // not matter. Later requests, or a request after poll or cancel, emit nothing.
        if (SubscriptionHelper.validate(n) && compareAndSet(0, 1)) {
            T item = this.value;
            org.reactivestreams.Subscriber<? super T> downstream = this.downstream;
            downstream.onNext(item);
            // Completion is skipped if cancel ran during onNext and set the state to 2.
            if (get() != 2) {
                downstream.onComplete();
            }
        }
    }

    @Override
    public final int requestFusion(int mode) {
        // Grants only the bit-1 mode: for example mode 3 returns 1 and mode 2 returns 0.
        return mode & 1;
    }
}
