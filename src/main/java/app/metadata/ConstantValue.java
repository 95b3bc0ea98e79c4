/*
 * A named value that yields its constant as an untyped Object.
 */
package app.metadata;

public interface ConstantValue extends Named {

    Object getValue();

}
