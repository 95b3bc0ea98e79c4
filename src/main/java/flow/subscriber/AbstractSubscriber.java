/*
 * A BaseObservable whose subclasses deliver a Disposable to the given consumer when they are
 * subscribed to.
 */
package flow.subscriber;

import observables.BaseObservable;

import disposables.Disposable;

import app.function.ThrowingConsumer;

public abstract class AbstractSubscriber<T> extends BaseObservable<T> {

    public abstract void subscribe(ThrowingConsumer<? super Disposable> callback);
}
