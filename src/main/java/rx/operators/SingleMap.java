/*
 * Transforms a single's success value with mapper and passes the result on; errors and the
 * upstream disposable go through unchanged.
 */
package rx.operators;

import io.reactivex.internal.functions.Functions;

import pb.G_2;
import pb.I_2;

import app.function.o;

public final class SingleMap<T, R> extends G_2<R> {
    public final G_2 source;
    public final Functions.z_2 mapper;

    public SingleMap(G_2 source, Functions.z_2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void e(final I_2<? super R> t) {
        source.c(new SingleMapObserver<T, R>(t, mapper));
    }

    public static final class SingleMapObserver<T, R> implements I_2<T> {

        public final I_2<? super R> t;

        public final o<? super T, ? extends R> mapper;

        public SingleMapObserver(I_2<? super R> t, Functions.z_2 mapper) {
            this.t = t;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(qb.c_2 d) {
            t.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            R v;
            // A throw from mapper or the null check turns into onError in place of onSuccess.
            try {
                v = mapper.apply(value);
                vb.a_2.b(v, "The mapper function returned a null value.");
            } catch (Throwable e) {
                Gd.d.n(e);
                onError(e);
                return;
            }

            t.onSuccess(v);
        }

        @Override
        public void onError(Throwable e) {
            t.onError(e);
        }
    }
}
