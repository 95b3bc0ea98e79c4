/*
 * Single-method supplier producing a value of type T per get call.
 */
package app.format2;

public interface Supplier2<T> {
	T get();
}
