/*
 * Holds at most one value that arrives later through emit or onSuccess. It hands the value to the
 * subscriber once both the value and a request exist, in whichever order they arrive.
 * Compare-and-set on the inherited integer lets emit and request race without delivering twice. In
 * fused mode the value is instead kept for one poll, and emit also signals onNext.
 */
package rx.subscriptions;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public class SingleAsyncSubscription<T> extends AbstractQueueSubscription<T> {
    public final org.reactivestreams.Subscriber<? super T> downstream;
    public T value;

    public SingleAsyncSubscription(org.reactivestreams.Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void cancel() {
        set(4);
        this.value = null;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.value = null;
    }

    // States: 0 no request/value, 1 value without request, 2 request without value,
    // 3 delivered, 4 cancelled, 8 fused, 16 fused with value, 32 fused and consumed.
    public final void emit(T item) {
        int state = get();
        org.reactivestreams.Subscriber<? super T> downstream = this.downstream;
        while (true) {
            if (state != 8) {
                // The mask is zero only for states 0 and 2, so an item is dropped when a value is
                // already held, or after delivery, cancel or fused consumption.
                if ((state & (-3)) != 0) {
                    return;
                }
                // A request is already waiting: for example, request(5) earlier left state 2, so
                // the item goes out at once and the state moves to 3.
                if (state == 2) {
                    lazySet(3);
                    downstream.onNext(item);
                    if (get() != 4) {
                        downstream.onComplete();
                        return;
                    }
                    return;
                }
                // The value is stored before the swap from 0 to 1 so a request that then sees
                // state 1 finds it. If the swap fails, a request or cancel changed the state. The
                // loop retries with the new state, and a cancel drops the value.
                this.value = item;
                if (!compareAndSet(0, 1)) {
                    state = get();
                    if (state == 4) {
                        this.value = null;
                        return;
                    }
                } else {
                    return;
                }
            } else {
                this.value = item;
                lazySet(16);
                downstream.onNext(item);
                if (get() != 4) {
                    downstream.onComplete();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        // Only state 16 holds a value for poll.
        return get() != 16;
    }

    public void onSuccess(T item) {
        emit(item);
    }

    @Override
    public final T poll() {
        // A fused poll takes the value once and moves to 32, after which isEmpty is true and poll
        // returns null.
        if (get() == 16) {
            lazySet(32);
            T item = this.value;
            this.value = null;
            return item;
        }
        return null;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            while (true) {
                int state = get();
                // The mask is zero only for states 0 and 1, so repeated requests, and requests
                // after delivery, cancel or fusion, do nothing.
                if ((state & (-2)) != 0) {
                    return;
                }
                if (state == 1) {
                    // Winning the swap from 1 to 3 claims the stored value, and a null value
                    // delivers nothing. Losing the swap returns without retrying.
                    if (compareAndSet(1, 3)) {
                        T item = this.value;
                        if (item != null) {
                            this.value = null;
                            org.reactivestreams.Subscriber<? super T> downstream = this.downstream;
                            downstream.onNext(item);
                            if (get() != 4) {
                                downstream.onComplete();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else if (compareAndSet(0, 2)) {
                    return;
                }
            }
        }
    }

    @Override
    public final int requestFusion(int mode) {
        // Only the bit-2 mode is granted, and state 8 then makes emit keep the value for poll.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }
}
