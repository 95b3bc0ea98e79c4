/*
 * Type with six input parameters and a result parameter, declaring no methods.
 */
package app.function;

public interface ThrowingHexaFunction<T1, T2, T3, T4, T5, T6, R> {
}
