/*
 * Type with eight input parameters and a result parameter, declaring no methods.
 */
package app.function;

public interface ThrowingOctaFunction<T1, T2, T3, T4, T5, T6, T7, T8, R> {
}
