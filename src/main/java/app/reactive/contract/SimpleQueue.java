/*
 * Minimal queue contract; poll may throw a checked exception.
 */
package app.reactive.contract;

public interface SimpleQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T value);

    T poll() throws Exception;
}
