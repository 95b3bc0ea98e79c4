/*
 * Lets one vf.d after another be set as the current one while keeping a single count of
 * outstanding demand, so each newly set one is asked for what is still owed. The inherited integer
 * is a work counter: the caller that raises it from 0 changes requested and subscription directly.
 * Callers that find it busy leave their change in nextSubscription, pendingRequests or
 * pendingProduced for drain to apply. So requested and subscription are only touched while the
 * counter is held. When cancelOnReplace is true, a replaced one is cancelled.
 */
package rx.subscriptions;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SubscriptionArbiter extends AtomicInteger implements vf.d {
    public final boolean cancelOnReplace;
    /**
     * Demand not yet produced. Long.MAX_VALUE means unbounded, and that value is never reduced.
     */
    public long requested;
    public vf.d subscription;
    public volatile boolean cancelled;
    public final AtomicReference<vf.d> nextSubscription;
    public final AtomicLong pendingProduced;
    public final AtomicLong pendingRequests;
    /**
     * Set once request reaches Long.MAX_VALUE, after which request and produced return at once.
     */
    public boolean unbounded;

    public SubscriptionArbiter(boolean cancelOnReplace) {
        this.cancelOnReplace = cancelOnReplace;
        this.nextSubscription = new AtomicReference<>();
        this.pendingRequests = new AtomicLong();
        this.pendingProduced = new AtomicLong();
    }

    // Applies pending requests, produced counts and subscription swaps; the final request is issued outside the loop.
    public final void drain() {
        int missed = 1;
        vf.d requestTarget = null;
        long requestAmount = 0;
        do {
            // Each pending slot is swapped out only when it is non-empty, so an empty slot costs
            // just a read.
            vf.d nextSubs = this.nextSubscription.get();
            if (nextSubs != null) {
                nextSubs = this.nextSubscription.getAndSet(null);
            }
            long requests = this.pendingRequests.get();
            if (requests != 0) {
                requests = this.pendingRequests.getAndSet(0L);
            }
            long produced = this.pendingProduced.get();
            if (produced != 0) {
                produced = this.pendingProduced.getAndSet(0L);
            }
            vf.d current = this.subscription;
            // After cancel, both the current one and any waiting replacement are cancelled and no
            // request is made.
            if (this.cancelled) {
                if (current != null) {
                    current.cancel();
                    this.subscription = null;
                }
                if (nextSubs != null) {
                    nextSubs.cancel();
                }
            } else {
                long r = this.requested;
                if (r != Long.MAX_VALUE) {
                    r = A4.b.e(r, requests);
                    if (r != Long.MAX_VALUE) {
                        // Produced items come off the combined demand: if it is 10 and 12 were
                        // produced, -2 is reported and clamped to 0.
                        long remaining = r - produced;
                        if (remaining < 0) {
                            SubscriptionHelper.reportMoreProduced(remaining);
                            remaining = 0;
                        }
                        r = remaining;
                    }
                    this.requested = r;
                }
                // A waiting replacement becomes current and is asked for the whole remaining
                // demand. Without a replacement, only the newly added requests go to the current
                // one, since it was already asked for the rest.
                if (nextSubs != null) {
                    if (current != null && this.cancelOnReplace) {
                        current.cancel();
                    }
                    this.subscription = nextSubs;
                    if (r != 0) {
                        requestAmount = A4.b.e(requestAmount, r);
                        requestTarget = nextSubs;
                    }
                } else if (current != null && requests != 0) {
                    requestAmount = A4.b.e(requestAmount, requests);
                    requestTarget = current;
                }
            }
            // Subtracts the work this pass handled, and a non-zero result means more calls arrived
            // meanwhile, so the loop runs again.
            missed = addAndGet(-missed);
        } while (missed != 0);
        // The request is made once, after the counter is released.
        if (requestAmount != 0) {
            requestTarget.request(requestAmount);
        }
    }

    @Override
    public void cancel() {
        // The flag is set before the increment so whichever thread drains sees it, and a busy
        // thread cancels on its next pass.
        if (!this.cancelled) {
            this.cancelled = true;
            if (getAndIncrement() == 0) {
                drain();
            }
        }
    }

    public final void produced(long n) {
        if (this.unbounded) {
            return;
        }
        // Fast path: with no one else working, requested is reduced in place, so requested 5 and n
        // 3 leaves 2. If calls queued work meanwhile, the decrement is non-zero and drain applies
        // it.
        if (get() == 0 && compareAndSet(0, 1)) {
            long r = this.requested;
            if (r != Long.MAX_VALUE) {
                long requested = r - n;
                if (requested < 0) {
                    SubscriptionHelper.reportMoreProduced(requested);
                    requested = 0;
                }
                this.requested = requested;
            }
            if (decrementAndGet() == 0) {
                return;
            }
            drain();
            return;
        }
        // Busy path: n is left in pendingProduced for the working thread's drain.
        A4.b.c(this.pendingProduced, n);
        if (getAndIncrement() != 0) {
            return;
        }
        drain();
    }

    public final void setSubscription(vf.d s) {
        // After cancel, a newly given one is cancelled at once instead of stored.
        if (this.cancelled) {
            s.cancel();
            return;
        }
        vb.a_2.b(s, "s is null");
        if (get() == 0 && compareAndSet(0, 1)) {
            vf.d current = this.subscription;
            if (current != null && this.cancelOnReplace) {
                current.cancel();
            }
            this.subscription = s;
            long requested = this.requested;
            // Requested is read while the counter is held, and the request to the new one is made
            // after any queued drain.
            if (decrementAndGet() != 0) {
                drain();
            }
            if (requested != 0) {
                s.request(requested);
                return;
            }
            return;
        }
        // Busy path: only the latest waiting one is kept, and one it displaces is cancelled when
        // cancelOnReplace is set.
        vf.d current = this.nextSubscription.getAndSet(s);
        if (current != null && this.cancelOnReplace) {
            current.cancel();
        }
        if (getAndIncrement() != 0) {
            return;
        }
        drain();
    }

    public void onSubscribe(vf.d s) {
        setSubscription(s);
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n) && !this.unbounded) {
            // Fast path: demand is added and the current one is asked for n directly. If none is
            // set yet, the demand waits in requested for setSubscription.
            if (get() == 0 && compareAndSet(0, 1)) {
                long r = this.requested;
                if (r != Long.MAX_VALUE) {
                    long newRequested = A4.b.e(r, n);
                    this.requested = newRequested;
                    if (newRequested == Long.MAX_VALUE) {
                        this.unbounded = true;
                    }
                }
                vf.d current = this.subscription;
                if (decrementAndGet() != 0) {
                    drain();
                }
                if (current != null) {
                    current.request(n);
                    return;
                }
                return;
            }
            // Busy path: n waits in pendingRequests, and drain forwards it.
            A4.b.c(this.pendingRequests, n);
            if (getAndIncrement() != 0) {
                return;
            }
            drain();
        }
    }
}
