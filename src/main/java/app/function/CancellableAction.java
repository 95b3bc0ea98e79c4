/*
 * Cancellation hook whose cancel step may throw any checked exception.
 */
package app.function;

public interface CancellableAction {

    void cancel() throws Exception;
}
