/*
 * Single-argument consumer whose accept may throw any checked exception.
 */
package app.function;

public interface ThrowingConsumer<T> {

    void accept(T t) throws Exception;
}
