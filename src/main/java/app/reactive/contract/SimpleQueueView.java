/*
 * Subtype of SimpleQueue that declares no methods of its own.
 */
package app.reactive.contract;

public interface SimpleQueueView<T> extends SimpleQueue<T> {
}
