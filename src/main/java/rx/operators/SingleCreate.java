/*
 * Turns a callback-style source into a single: each subscriber gets its own CreateEmitter, which
 * is handed downstream through onSubscribe before the source runs, so downstream can dispose at
 * any time. The emitter is a one-shot gate: whichever of success or error arrives first swaps in
 * DISPOSED and is delivered, and later signals are dropped. A throw from source.a is sent through
 * emitError; if a signal was already delivered it goes to Nb.a_2.b instead.
 */
package rx.operators;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import pb.G_2;
import pb.H_2;
import pb.I_2;
import pb.J_2;

public final class SingleCreate<T> extends G_2<T> {

    public final J_2<T> source;

    public SingleCreate(J_2<T> source) {
        this.source = source;
    }

    @Override
    public final void e(final I_2<? super T> s) {
        CreateEmitter<T> emitter = new CreateEmitter<T>(s);
        s.onSubscribe(emitter);

        try {
            source.a(emitter);
        } catch (Throwable ex) {
            Gd.d.n(ex);
            if (!emitter.emitError(ex)) {
                Nb.a_2.b(ex);
            }
        }
    }

    public static final class CreateEmitter<T> extends AtomicReference<qb.c_2> implements H_2<T>, qb.c_2 {

        public final I_2<? super T> downstream;

        public CreateEmitter(I_2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void a(T t) {
            if (get() != DisposableHelper.DISPOSED) {
                // getAndSet makes the check atomic: if two threads call a together, only one sees
                // a non-DISPOSED value and emits; the earlier get() just skips the write when
                // already finished.
                qb.c_2 d = getAndSet(DisposableHelper.DISPOSED);
                if (d != DisposableHelper.DISPOSED) {
                    try {
                        if (t == null) {
                            downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                        } else {
                            downstream.onSuccess(t);
                        }
                    } finally {
                        // A resource held before termination is disposed after delivery, even if
                        // downstream throws.
                        if (d != null) {
                            d.dispose();
                        }
                    }
                }
            }
        }

        public boolean emitError(Throwable e) {
            if (e == null) {
                e = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            if (get() != DisposableHelper.DISPOSED) {
                qb.c_2 d = getAndSet(DisposableHelper.DISPOSED);
                if (d != DisposableHelper.DISPOSED) {
                    try {
                        downstream.onError(e);
                    } finally {
                        if (d != null) {
                            d.dispose();
                        }
                    }
                    // Returns true only when this call delivered the error, so the caller knows to
                    // report it elsewhere otherwise.
                    return true;
                }
            }
            return false;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + super.toString() + "}";
        }
    }
}
