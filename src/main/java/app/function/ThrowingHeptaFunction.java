/*
 * Type with seven input parameters and a result parameter, declaring no methods.
 */
package app.function;

public interface ThrowingHeptaFunction<T1, T2, T3, T4, T5, T6, T7, R> {
}
