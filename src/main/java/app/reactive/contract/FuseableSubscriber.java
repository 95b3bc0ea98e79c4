/*
 * Joins queue-fusion support and a reactive-streams Subscription in one interface.
 */
package app.reactive.contract;

import io.reactivex.internal.fuseable.QueueFuseable;

import org.reactivestreams.Subscription;

public interface FuseableSubscriber<T> extends QueueFuseable<T>, Subscription {
}
