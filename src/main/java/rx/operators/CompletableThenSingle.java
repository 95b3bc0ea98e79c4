/*
 * Runs a completable first and, only after it completes, subscribes the next single and relays
 * that single's result downstream. ThenSingleObserver is the one object handed to the completable
 * and, as the disposable, to downstream; on completion it wraps itself and downstream in a q_2
 * observer for the next single. An error from the completable goes straight downstream, and the
 * next single is then never subscribed.
 */
package rx.operators;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import pb.G_2;
import pb.I_2;
import pb.K_2;

import xb.q_2;

public final class CompletableThenSingle<T> extends G_2<T> {

    public final K_2<T> nextSingle;

    public final pb.a_2 completable;

    public CompletableThenSingle(K_2<T> nextSingle, pb.a_2 completable) {
        this.nextSingle = nextSingle;
        this.completable = completable;
    }

    @Override
    public final void e(final I_2<? super T> s) {
        final ThenSingleObserver<T> parent = new ThenSingleObserver<T>(s, nextSingle);
        completable.subscribe(parent);
    }

    public static final class ThenSingleObserver<T> extends AtomicReference<qb.c_2> implements pb.c_2, qb.c_2 {

        public final I_2<? super T> downstream;

        public final K_2<T> nextSingle;

        public ThenSingleObserver(I_2<? super T> downstream, K_2<T> nextSingle) {
            this.downstream = downstream;
            this.nextSingle = nextSingle;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void onComplete() {
            q_2<T> observer = new q_2<T>(this, downstream);
            nextSingle.c(observer);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(qb.c_2 d) {
            // setOnce accepts only the first upstream disposable, so downstream gets onSubscribe
            // at most once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

    }

}
