/*
 * Type with nine input parameters and a result parameter, declaring no methods.
 */
package app.function;

public interface ThrowingNonaFunction<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
}
