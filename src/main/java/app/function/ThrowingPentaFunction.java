/*
 * Type with five input parameters and a result parameter, declaring no methods.
 */
package app.function;

public interface ThrowingPentaFunction<T1, T2, T3, T4, T5, R> {
}
