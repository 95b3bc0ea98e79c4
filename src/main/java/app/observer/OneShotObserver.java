/*
 * Forwards a value to the wrapped observer only when it atomically flips the gate's pending flag
 * from true to false, so each pending event reaches at most one delivery.
 */
package app.observer;

import androidx.lifecycle.Observer;

public final class OneShotObserver implements Observer {
    public final SingleLiveEvent gate;
    public final Observer delegate;

    public OneShotObserver(SingleLiveEvent gate, Observer delegate) {
        this.gate = gate;
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.gate.pending.compareAndSet(true, false)) {
            this.delegate.onChanged(value);
        }

    }
}
