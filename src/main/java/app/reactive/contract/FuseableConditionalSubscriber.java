/*
 * Joins queue-fusion support and Disposable in one interface without new methods.
 */
package app.reactive.contract;

import io.reactivex.internal.fuseable.QueueFuseable;

import io.reactivex.disposables.Disposable;

public interface FuseableConditionalSubscriber<T> extends QueueFuseable<T>, Disposable {
}
