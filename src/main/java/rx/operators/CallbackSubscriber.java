/*
 * Observer that keeps its upstream disposable, passes itself downstream as the handle, and
 * disposes upstream whenever it is disposed.
 */
package rx.operators;

import io.reactivex.internal.disposables.DisposableHelper;

import pb.E_2;
import pb.I_2;

import xb.i;

public final class CallbackSubscriber<T> extends i<T>
        implements I_2<T> {

    public qb.c_2 upstream;

    public CallbackSubscriber(E_2 d) {
        super(d);
    }

    @Override
    public void onSubscribe(qb.c_2 disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;

            d.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        upstream.dispose();
    }

    @Override
    public void onError(Throwable e) {
        // If any bit of 0x36 is set in the state, the error goes to Nb.a_2.b instead of d;
        // otherwise the state becomes 2 before forwarding.
        if ((get() & 0x36) != 0) {
            Nb.a_2.b(e);
            return;
        }
        lazySet(2);
        d.onError(e);
    }
}
