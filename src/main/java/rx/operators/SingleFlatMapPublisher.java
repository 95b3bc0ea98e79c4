/*
 * Maps a single's success value to a publisher and streams that publisher's items downstream.
 * SingleFlatMapSubscriber subscribes first to the single and, on success, to the mapped publisher,
 * relaying its onNext, onError and onComplete. Downstream receives the subscriber itself as its
 * subscription, so requests and cancel go through it even before the inner publisher exists.
 */
package rx.operators;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import pb.I_2;
import pb.i;
import pb.n;

import app.function.o;

import zb.E0_2;
import zb.a2_2;

public final class SingleFlatMapPublisher<T, R> extends i<R> {

    public final a2_2 source;

    public final E0_2 mapper;

    public SingleFlatMapPublisher(a2_2 source, E0_2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(vf.c_2<? super R> s) {
        SingleFlatMapSubscriber<T, R> parent = new SingleFlatMapSubscriber<T, R>(s, mapper);

        source.c(parent);
    }

    public static final class SingleFlatMapSubscriber<S, T> extends AtomicLong
            implements I_2<S>, n<T>, vf.d {

        public final vf.c_2<? super T> downstream;

        public final o<? super S, ? extends vf.b<? extends T>> mapper;

        public qb.c_2 upstream;

        /**
         * Holds the inner publisher's subscription once it arrives; the AtomicLong this class
         * extends keeps requests made before then.
         */
        public final AtomicReference<vf.d> subscription;

        public SingleFlatMapSubscriber(vf.c_2<? super T> actual,
                                E0_2 mapper) {
            this.downstream = actual;
            this.mapper = mapper;
            this.subscription = new AtomicReference<vf.d>();
        }

        @Override
        public void onSubscribe(qb.c_2 d) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onSuccess(S value) {
            vf.b<? extends T> p;
            try {
                p = mapper.apply(value);
                vb.a_2.b(p, "the mapper returned a null Publisher");
            } catch (Throwable e) {
                Gd.d.n(e);
                downstream.onError(e);
                return;
            }

            p.subscribe(this);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(vf.d s) {
            SubscriptionHelper.deferredSetOnce(subscription, this, s);
        }

        @Override
        public void request(long n) {
            // Before the inner subscription is set, the amount is added to the pending count; e.g.
            // early requests of 3 and 2 are passed on as 5 once deferredSetOnce runs.
            SubscriptionHelper.deferredRequest(subscription, this, n);
        }

        @Override
        public void cancel() {
            upstream.dispose();
            SubscriptionHelper.cancel(subscription);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
