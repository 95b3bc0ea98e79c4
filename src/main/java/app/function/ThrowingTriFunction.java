/*
 * Type with three input parameters and a result parameter, declaring no methods.
 */
package app.function;

public interface ThrowingTriFunction<T1, T2, T3, R> {
}
