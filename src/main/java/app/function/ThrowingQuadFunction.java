/*
 * Type with four input parameters and a result parameter, declaring no methods.
 */
package app.function;

public interface ThrowingQuadFunction<T1, T2, T3, T4, R> {
}
